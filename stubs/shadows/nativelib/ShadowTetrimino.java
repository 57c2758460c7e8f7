/*
 * Stand-in for the game's native library (libtetrimino) under Robolectric: bodies for tetrimino's
 * native methods that keep what the game was told, for tests to read.
 */
package nativelib;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import com.ea.product.tetrimino.tetrimino;

@Implements(tetrimino.class)
public class ShadowTetrimino extends ShadowActivity {

	/** One line a call, such as "billing true 001", marked when it came on the GL thread. */
	public static final BlockingQueue<String> told = new LinkedBlockingQueue<String>();

	static void tell(String call) {
		told.add(Thread.currentThread().getName().startsWith("GLThread") ? call + " on GL thread" : call);
	}

	@Implementation
	protected static void nativeSetMusicOnOff(boolean bON) {
		tell("music " + bON);
	}

	@Implementation
	protected static void nativeBillingResult(boolean bSuccess, String info) {
		tell("billing " + bSuccess + " " + info);
	}

	@Implementation
	protected static void nativeExitResult(boolean bExit) {
		tell("exit " + bExit);
	}
}
