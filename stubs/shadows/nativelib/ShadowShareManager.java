/*
 * Stand-in for the game's native library (libtetrimino) under Robolectric: bodies for
 * ShareManager's native methods, giving the share text and link and keeping the share's outcome.
 */
package nativelib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.ea.product.share.ShareManager;

@Implements(ShareManager.class)
public class ShadowShareManager {

	@Implementation
	protected static String nativeGetShareContent() {
		return "我在玩俄罗斯方块";
	}

	@Implementation
	protected static String nativeGetShareUrl() {
		return "http://example.com/tetrimino";
	}

	@Implementation
	protected static void nativeShareResult(boolean bSuccess, String info) {
		ShadowTetrimino.tell("share " + bSuccess + " " + info);
	}
}
