/*
 * Builds the game activity and checks what startup sets up: the application class, the GL view,
 * China Mobile billing, the share SDK and the music flag sent to the native side. The music flag
 * is read from the stub SDK's static sound setting.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.cmgame.billing.api.GameInterface;
import com.ea.product.billing.AppBillingManager;
import com.ea.product.share.ShareManager;
import com.ea.product.tetrimino.DXHDApplication;
import com.ea.product.tetrimino.tetrimino;
import nativelib.ShadowTetrimino;

/** Job 1, the start, and job 6, the music flag. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Before
	public void forgetNativeCalls() {
		// Clearing before each build makes the startup music call the first entry in the queue.
		ShadowTetrimino.told.clear();
	}

	@Test
	public void startsWithGlViewChinaMobileBillingMusicAndShare() {
		tetrimino activity = Robolectric.buildActivity(tetrimino.class).setup().get();

		assertTrue(RuntimeEnvironment.getApplication() instanceof DXHDApplication);
		View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof Cocos2dxGLSurfaceView);
		// This reads GLSurfaceView's private chooser. The stub activity and view set none, so red
		// 5 and stencil 8 come from the game's own code.
		Object configChooser = ReflectionHelpers.getField(content, "mEGLConfigChooser");
		assertEquals(5, (int) ReflectionHelpers.getField(configChooser, "mRedSize"));
		assertEquals(8, (int) ReflectionHelpers.getField(configChooser, "mStencilSize"));
		assertEquals(AppBillingManager.BILL_TYPE_CMCC, AppBillingManager.getAppBillingManager().getBillType());
		// A plain poll does not wait, so the music call must have been made during setup itself.
		assertEquals("music true", ShadowTetrimino.told.poll());
		assertNotNull(ShareManager.getInstance().getSocialShare());
	}

	@Test
	public void soundSettingOffReachesNativeSide() {
		GameInterface.setMusicEnabled(false);
		Robolectric.buildActivity(tetrimino.class).setup();
		// Restores the static setting before the assertion, so a failure still leaves later tests
		// with music on.
		GameInterface.setMusicEnabled(true);

		assertEquals("music false", ShadowTetrimino.told.poll());
	}
}
