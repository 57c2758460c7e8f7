/*
 * Stand-in for the China Mobile game billing SDK, which can't be had: only the members that the
 * game calls. No payment is made: doBilling answers unpaid unless a test's own call sets another
 * code.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class GameInterface {

	public interface IPayCallback {
		public void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		public void onConfirmExit();

		public void onCancelExit();
	}

	/** The failure code: 1 would be success. */
	private static int billingResultCode = 2;
	private static boolean musicEnabled = true;

	/** For tests only: the code that the next purchases report. */
	public static void setBillingResultCode(int resultCode) {
		billingResultCode = resultCode;
	}

	/** For tests only: the SDK's sound setting. */
	public static void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Activity activity, boolean useSms, boolean consumable,
			final String billingIndex, final IPayCallback callback) {
		final int resultCode = billingResultCode;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callback.onResult(resultCode, billingIndex, null);
			}
		});
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("退出游戏?")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}

	/** Shows a notice in place of the more-games page. */
	public static void viewMoreGames(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}
}
