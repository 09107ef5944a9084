// Stand-in for the phone, for running the game under Robolectric: a 480x800 display whose GL thread
// is played by this class (FakeGL as the driver), a touch screen, BACK/MENU keys, and a log of what a
// player would see (screens with their tappable objects, toasts, dialogs, started intents).
// It holds no game logic: it only drives the activity and reads what the game shows.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.talmezo.common.BaseObject;
import com.talmezo.common.GameObject;
import com.talmezo.common.GameObjectText;
import com.talmezo.common.Layer;
import com.talmezo.common.screens.Screen;
import com.talmezo.common.screens.ScreenTransition;
import com.talmezo.sliceice.Assets;
import com.talmezo.sliceice.SliceIceAndroid;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

public class Device {
	public static final int W = 480, H = 800;

	/** A tappable object of the current screen: its label and its centre in view pixels. */
	public static final class Target {
		public final String label;
		public final int x, y;

		Target(String label, int x, int y) {
			this.label = label;
			this.x = x;
			this.y = y;
		}

		@Override
		public String toString() {
			return label + "@" + x + "," + y;
		}
	}

	private final GL10 gl = FakeGL.create();
	private final List<String> lines = new ArrayList<>();
	private final Map<Dialog, String> dialogs = new IdentityHashMap<>();
	private ActivityController<SliceIceAndroid> controller;
	private SliceIceAndroid activity;
	private AndroidGraphics graphics;
	private Screen shown;
	private int toasts;
	private boolean finished;
	private volatile boolean closed;

	/** Starts the app as a fresh process would: activity, GL surface (runs Engine.create), first frame. */
	public Device start() throws Exception {
		Assets.singleton = null; // a new process has no game left from an earlier run in this JVM
		return launch();
	}

	/** Starts the activity anew in a process that still holds the game, as after the activity was destroyed. */
	public Device launch() throws Exception {
		GdxNativesLoader.disableNativesLoading = true;
		controller = Robolectric.buildActivity(SliceIceAndroid.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		Method setupGL = AndroidGraphics.class.getDeclaredMethod("setupGL", GL10.class);
		setupGL.setAccessible(true);
		setupGL.invoke(graphics, gl);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		graphics.onSurfaceChanged(gl, W, H);
		Thread glThread = new Thread(this::glThread, "GL stand-in");
		glThread.setDaemon(true);
		glThread.start();
		frame();
		return this;
	}

	/** Draws the frames the GL thread owes while the main thread waits in AndroidGraphics.pause/destroy. */
	private void glThread() {
		try {
			while (!closed) {
				if (flag("pause") || flag("destroy"))
					graphics.onDrawFrame(gl);
				Thread.sleep(5);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean flag(String name) throws Exception {
		Field f = AndroidGraphics.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.getBoolean(graphics);
	}

	/** Stops the GL stand-in thread. */
	public void close() {
		closed = true;
	}

	/**
	 * One frame: game update and render, then 16 ms of the main looper. Robolectric's clock, which
	 * only the looper advances, is also what libGDX's frame time reads, so each frame lasts 16 ms.
	 */
	public void frame() throws Exception {
		graphics.onDrawFrame(gl);
		idle(16);
	}

	public void frames(int n) throws Exception {
		for (int i = 0; i < n; i++)
			frame();
	}

	/** Draws frames until a screen of that class name shows, at most max frames. */
	public boolean until(String screenName, int max) throws Exception {
		for (int i = 0; i < max && !screenName.equals(screenName()); i++)
			frame();
		return screenName.equals(screenName());
	}

	private void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		observe();
	}

	// ---- touch screen and keys

	public void tap(int x, int y) throws Exception {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x, y);
		touch(t, MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the centre of the first tappable object whose label contains the text (case ignored). */
	public void tap(String label) throws Exception {
		Target t = find(label);
		if (t == null)
			throw new AssertionError("nothing tappable like '" + label + "' on " + screenName() + ": " + targets());
		tap(t.x, t.y);
	}

	public void drag(int x1, int y1, int x2, int y2) throws Exception {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 5; i++)
			touch(t, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5);
		touch(t, MotionEvent.ACTION_UP, x2, y2);
	}

	private void touch(long down, int action, int x, int y) throws Exception {
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
		frame();
	}

	public void back() throws Exception {
		key(KeyEvent.KEYCODE_BACK);
	}

	public void menu() throws Exception {
		key(KeyEvent.KEYCODE_MENU);
	}

	private void key(int code) throws Exception {
		// These key events have a down time and event time of 0, unlike a phone's, which are
		// stamped with uptimeMillis.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		frame();
	}

	/** Types into the text-input dialog that Gdx.input.getTextInput shows, and presses OK. */
	public void type(String text) throws Exception {
		idle(0);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		if (d == null || !d.isShowing())
			throw new AssertionError("no text input dialog is showing");
		List<View> edits = new ArrayList<>();
		views(d.getWindow().getDecorView(), edits);
		for (View v : edits)
			if (v instanceof EditText)
				((EditText) v).setText(text);
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		frame();
	}

	// ---- activity life

	/** Pauses the activity; AndroidApplication.onPause waits for the GL stand-in thread's frame. */
	public void pause() throws Exception {
		controller.pause();
		idle(0);
	}

	/** Resumes the activity and recreates the GL surface the way the GL thread would, then draws. */
	public void resume() throws Exception {
		controller.resume();
		Mesh.invalidateAllMeshes(activity);
		Texture.invalidateAllTextures(activity);
		graphics.onSurfaceChanged(gl, W, H);
		frame();
	}

	/** Plays one action line: tap X Y, drag X1 Y1 X2 Y2, back, menu, type TEXT, frames N, pause, resume. */
	public void act(String line) throws Exception {
		line = line.trim();
		if (line.isEmpty() || line.startsWith("#"))
			return;
		String[] w = line.split("\\s+");
		switch (w[0]) {
		case "tap": tap(Integer.parseInt(w[1]), Integer.parseInt(w[2])); break;
		case "drag": drag(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4])); break;
		case "back": back(); break;
		case "menu": menu(); break;
		case "type": type(line.substring(4).trim()); break;
		case "frames": frames(Integer.parseInt(w[1])); break;
		case "pause": pause(); break;
		case "resume": resume(); break;
		default: throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	// ---- what the player sees

	public SliceIceAndroid getActivity() {
		return activity;
	}

	public ActivityController<SliceIceAndroid> getController() {
		return controller;
	}

	/** All lines printed so far. */
	public List<String> getLines() {
		return lines;
	}

	public Screen getScreen() {
		return Assets.singleton == null || Assets.singleton.ScreenManager == null ? null
				: Assets.singleton.ScreenManager.getCurrentScreen();
	}

	public String screenName() {
		Screen s = getScreen();
		return s == null ? null : s.getClass().getSimpleName();
	}

	private void print(String s) {
		lines.add(s);
		System.out.println("[device] " + s);
	}

	private void observe() {
		Screen s = getScreen();
		if (s != null && s != shown && !(s instanceof ScreenTransition)) {
			shown = s;
			print("screen " + screenName() + " " + targets());
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			print("toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			String text = d.isShowing() ? d.getClass().getSimpleName() + " " + texts(d.getWindow().getDecorView()) : null;
			if (text != null && !text.equals(dialogs.get(d)))
				print("dialog " + text);
			dialogs.put(d, text);
		}
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;) {
			Intent in = i.getParcelableExtra(Intent.EXTRA_INTENT);
			if (Intent.ACTION_CHOOSER.equals(i.getAction()) && in != null)
				print("intent " + in.getAction() + " \"" + in.getStringExtra(Intent.EXTRA_TEXT) + "\"");
			else
				print("intent " + i.getAction() + " " + i.getDataString());
		}
		if (activity.isFinishing() && !finished) {
			finished = true;
			print("activity finishing");
		}
	}

	private static void views(View v, List<View> out) {
		out.add(v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				views(((ViewGroup) v).getChildAt(i), out);
	}

	private static List<String> texts(View root) {
		List<View> all = new ArrayList<>();
		views(root, all);
		List<String> out = new ArrayList<>();
		for (View v : all)
			if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
				out.add("\"" + ((TextView) v).getText() + "\"");
		return out;
	}

	/** The first tappable object on the current screen whose label contains the text, case ignored. */
	public Target find(String label) {
		for (Target t : targets())
			if (t.label.toLowerCase().contains(label.toLowerCase()))
				return t;
		return null;
	}

	/**
	 * Objects of the current screen that take a tap (an Event set, visible, enabled) with their centre
	 * on the display. A label is the text, or the atlas region / texture name plus the text lying on it.
	 */
	public List<Target> targets() {
		List<Target> out = new ArrayList<>();
		Screen s = getScreen();
		if (s == null)
			return out;
		try {
			Map<Object, float[]> objects = new LinkedHashMap<>(); // object -> camera offset x, y (no game object overrides equals)
			for (Class<?> c = s.getClass(); c != Object.class; c = c.getSuperclass())
				for (Field f : c.getDeclaredFields())
					if (Layer.class.isAssignableFrom(f.getType())) {
						f.setAccessible(true);
						boolean main = f.getName().equals("mMainLayer");
						collect((Layer) f.get(s), main ? offset(s.mCamera) : new float[2], objects);
					}
			Field eventF = GameObject.class.getDeclaredField("mEvent"), textF = GameObjectText.class.getDeclaredField("text");
			eventF.setAccessible(true);
			textF.setAccessible(true);
			for (Map.Entry<Object, float[]> e : objects.entrySet()) {
				GameObject g = (GameObject) e.getKey();
				if (eventF.get(g) == null || !g.mVisible || !g.mEnabled)
					continue;
				Rectangle r = new Rectangle(g.getBoundingRectangle());
				int x = Math.round(r.x + r.width / 2 - e.getValue()[0]), y = Math.round(H - (r.y + r.height / 2 - e.getValue()[1]));
				if (x < 0 || x > W || y < 0 || y > H)
					continue;
				String label = g instanceof GameObjectText ? "\"" + textF.get(g) + "\""
						: g.mRegion != null ? g.mRegion.toString() : g.mTexture != null ? g.mTexture.toString() : g.getClass().getSimpleName();
				for (Object o : objects.keySet())
					if (o instanceof GameObjectText && o != g && ((GameObject) o).mVisible && r.contains(((GameObject) o).getCenterPos()))
						label += " \"" + textF.get(o) + "\"";
				out.add(new Target(label, x, y));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		out.sort((a, b) -> a.y != b.y ? a.y - b.y : a.x - b.x);
		return out;
	}

	private static float[] offset(OrthographicCamera c) {
		return new float[] { c.position.x - c.viewportWidth * c.zoom / 2, c.position.y - c.viewportHeight * c.zoom / 2 };
	}

	private static void collect(Layer layer, float[] off, Map<Object, float[]> out) throws ReflectiveOperationException {
		if (layer == null)
			return;
		Field f = Layer.class.getDeclaredField("mChildren");
		f.setAccessible(true);
		for (BaseObject b : (Collection<BaseObject>) f.get(layer))
			if (b instanceof Layer)
				collect((Layer) b, off, out);
			else if (b instanceof GameObject)
				out.putIfAbsent(b, off);
	}
}
