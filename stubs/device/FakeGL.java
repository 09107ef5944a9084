// Stand-in for the device's OpenGL ES 1.0 driver, for running under Robolectric: every GL10 call
// does nothing and returns its type's default value.
package device;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL10;

public final class FakeGL {
	private FakeGL() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (p, m, a) -> {
			if (m.getDeclaringClass() == Object.class)
				return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? 0 : "FakeGL";
			Class<?> t = m.getReturnType();
			// Out arguments are left untouched, so names a driver would fill in, as glGenTextures
			// does, stay 0.
			return t.isPrimitive() && t != void.class ? Array.get(Array.newInstance(t, 1), 0) : null;
		});
	}
}
