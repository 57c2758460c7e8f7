/*
 * Opens the share menu through the game and through its two worker threads, and checks what
 * reaches the native side for each menu choice. A failing share and a cancelled menu are checked
 * too. Results are read with a plain poll, so a choice that tells the native side nothing gives
 * null.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.baidu.sharesdk.BaiduSocialShare;
import com.ea.product.share.MyThread;
import com.ea.product.share.ShareThread;
import com.ea.product.tetrimino.tetrimino;
import nativelib.ShadowTetrimino;

/** Jobs 7 and 8: the share menu and what each choice reaches on the native side. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Used only by the worker threads, which need an activity to show the menu on.
	 */
	private tetrimino activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(tetrimino.class).setup().get();
		ShadowTetrimino.told.clear();
	}

	private static AlertDialog menuAfterIdle() {
		// The menu is shown through work posted to the main looper, so it exists only after
		// idling.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static String choose(int platform) {
		tetrimino.share();
		// Item indexes follow the stub's list: 0 sinaweibo, 1 qqweibo, 2 renren.
		shadowOf(menuAfterIdle()).clickOnItem(platform);
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowTetrimino.told.poll();
	}

	@Test
	public void menuChoiceSharesToWeiboAndErrorsFail() {
		assertEquals("share true {\"success\":\"qqweibo\"}", choose(1));
		assertEquals("share true {\"success\":\"sinaweibo\"}", choose(0));
		assertNull(choose(2));

		BaiduSocialShare.setSharingFails(true);
		// This text comes from BaiduSocialShare.share, so a menu choice reaches share with the
		// chosen platform. Its failure reaches the native side as the exception's toString.
		assertEquals("share false com.baidu.sharesdk.BaiduShareException: sharing to qqweibo failed", choose(1));
		BaiduSocialShare.setSharingFails(false);

		tetrimino.share();
		// Cancelling fires the menu's cancel listener, which reports an error rather than a
		// choice.
		menuAfterIdle().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("share false com.baidu.sharesdk.BaiduShareException: share menu cancelled",
				ShadowTetrimino.told.poll());
	}

	@Test
	public void workerThreadsOpenTheMenu() throws Exception {
		Thread thread = new MyThread(activity);
		thread.start();
		// join ensures the thread has posted the menu before idling shows it. assertNotSame then
		// proves each thread opened its own dialog.
		thread.join();
		AlertDialog first = menuAfterIdle();
		assertNotNull(first);

		thread = new ShareThread(activity);
		thread.start();
		thread.join();
		AlertDialog second = menuAfterIdle();
		assertNotNull(second);
		assertNotSame(first, second);
	}
}
