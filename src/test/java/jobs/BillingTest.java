/*
 * Drives buying, the exit prompt and the more-games page through tetrimino's static calls, then
 * checks what reaches the native side. ShadowTetrimino's queue holds those calls, and the stub
 * SDKs hold the answers in static fields. Each test changes a stub's answer between calls and puts
 * it back to the stub's default at the end. A later test therefore starts unpaid and unsupported.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import cn.cmgame.billing.api.GameInterface;
import cn.game189.sms.SMS;
import com.ea.product.billing.AppBilling;
import com.ea.product.billing.AppBillingManager;
import com.ea.product.tetrimino.tetrimino;
import nativelib.ShadowTetrimino;

/** Jobs 2 to 5 and 9: buying, exit and more games, through the game's static calls. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	private static tetrimino start() {
		// setup() runs create, start and resume, so the game's startup calls, such as the music
		// flag, have already been queued. Clearing the queue keeps them from being read as a
		// billing or exit result.
		tetrimino activity = Robolectric.buildActivity(tetrimino.class).setup().get();
		ShadowTetrimino.told.clear();
		return activity;
	}

	private static String nextNativeCall() throws InterruptedException {
		// Billing results reach the native side on the GL thread, not on the test's thread, so
		// this waits for them. On a timeout poll gives null and the assertEquals fails instead of
		// hanging.
		return ShadowTetrimino.told.poll(10, TimeUnit.SECONDS);
	}

	private static void answerExitDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs whatever the click posted to the main looper, so the exit result is in the
		// queue before it is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void chinaMobilePurchaseReachesNativeSideOnGlThread() throws Exception {
		start();

		tetrimino.billing(true, "001", "bomb", false);
		// The stub's default code is 2, so the first purchase fails. Code 1 succeeds, and code 3
		// fails again.
		assertEquals("billing false 001 on GL thread", nextNativeCall());
		GameInterface.setBillingResultCode(1);
		tetrimino.billing(true, "002", "bomb", false);
		assertEquals("billing true 002 on GL thread", nextNativeCall());
		GameInterface.setBillingResultCode(3);
		tetrimino.billing(true, "003", "bomb", false);
		assertEquals("billing false 003 on GL thread", nextNativeCall());
		// Restores the stub's default code 2 for later tests.
		GameInterface.setBillingResultCode(2);
	}

	@Test
	public void chinaTelecomBackendBillsExitsAtOnceAndHasNoMusicOrMoreGames() throws Exception {
		tetrimino activity = start();
		AppBillingManager manager = AppBillingManager.getAppBillingManager();
		// The activity serves as the activity, the billing listener and the exit listener, in that
		// order.
		manager.initBilling(AppBillingManager.BILL_TYPE_CT, activity, activity, activity);

		tetrimino.billing(true, "001", "bomb", true);
		// SMS starts at ANSWER_FAIL. ANSWER_OK then pays, and ANSWER_CANCEL counts as unpaid.
		assertEquals("billing false 001 on GL thread", nextNativeCall());
		SMS.setAnswer(SMS.ANSWER_OK);
		tetrimino.billing(true, "002", "bomb", true);
		assertEquals("billing true 002 on GL thread", nextNativeCall());
		SMS.setAnswer(SMS.ANSWER_CANCEL);
		tetrimino.billing(true, "003", "bomb", true);
		assertEquals("billing false 003 on GL thread", nextNativeCall());
		SMS.setAnswer(SMS.ANSWER_FAIL);

		// This backend leaves music off and shows nothing for more games. It also exits without a
		// dialog: it reports "exit true" and the process is killed.
		assertFalse(manager.musicIsEnable());
		tetrimino.moreGames();
		assertNull(ShadowToast.getTextOfLatestToast());
		tetrimino.exit();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("exit true", nextNativeCall());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void exitKillsOnlyOnConfirm() throws Exception {
		start();

		tetrimino.exit();
		// The default China Mobile backend shows the stub's exit dialog. The negative button
		// reports false and leaves the process running.
		answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("exit false", nextNativeCall());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		tetrimino.exit();
		answerExitDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals("exit true", nextNativeCall());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void moreGamesShowsTheSdkPage() {
		start();

		tetrimino.moreGames();
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unsupportedBillingTypeKeepsEarlierBackend() {
		tetrimino activity = start();
		AppBillingManager manager = AppBillingManager.getAppBillingManager();
		AppBilling earlier = manager.getBilling();

		manager.initBilling(7, activity, activity, activity);
		assertEquals(7, manager.getBillType());
		assertSame(earlier, manager.getBilling());
		// get(0) also proves this is the first line logged under the tag since the activity was
		// built.
		assertEquals("不支持的计费方式", ShadowLog.getLogsForTag(AppBilling.APP_BILLING_TAG).get(0).msg);
	}
}
