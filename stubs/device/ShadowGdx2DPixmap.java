// Stand-in for libGDX's native image decoder (gdx2d), for running under Robolectric: reads only the
// image's width and height (javax.imageio) and returns a blank pixel buffer of that size.
package device;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	private static final int[] BYTES = { 4, 1, 2, 3, 4, 2, 2 }; // by GDX2D_FORMAT_*, 1..6

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len, int format) {
		try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(buffer, offset, len))) {
			Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			if (!readers.hasNext())
				return null;
			ImageReader r = readers.next();
			r.setInput(in);
			// A request for the file's own format (0) becomes only RGB888 or RGBA8888 here,
			// whereas native gdx2d also keeps one- and two-channel images as they are.
			if (format == 0)
				format = r.getImageTypes(0).next().getColorModel().hasAlpha() ? Gdx2DPixmap.GDX2D_FORMAT_RGBA8888
						: Gdx2DPixmap.GDX2D_FORMAT_RGB888;
			ByteBuffer b = newPixmap(nativeData, r.getWidth(0), r.getHeight(0), format);
			r.dispose();
			return b;
		} catch (Exception e) {
			return null;
		}
	}

	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		nativeData[0] = 1;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return ByteBuffer.allocateDirect(width * height * BYTES[format]);
	}
}
