// Stand-in for a libGDX native part, for running under Robolectric: BufferUtils.newDisposableByteBuffer
// (a native method, made a no-op by instrumentation) hands out a plain direct ByteBuffer.
package device;

import com.badlogic.gdx.utils.BufferUtils;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int size) {
		// The buffer is freed by garbage collection, whereas libGDX allocates native memory that
		// disposeUnsafeByteBuffer must free.
		return ByteBuffer.allocateDirect(size);
	}
}
