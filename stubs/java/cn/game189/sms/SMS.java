/*
 * Stand-in for the China Telecom SMS billing SDK, which can't be had: only the member that the game
 * calls. No SMS is sent: checkFee answers unpaid unless a test's own call sets another answer.
 */
package cn.game189.sms;

import android.app.Activity;

public class SMS {

	public static final int ANSWER_OK = 0;
	public static final int ANSWER_FAIL = 1;
	public static final int ANSWER_CANCEL = 2;

	private static int answer = ANSWER_FAIL;

	/** For tests only: how the next fee checks end. */
	public static void setAnswer(int nextAnswer) {
		answer = nextAnswer;
	}

	public static void checkFee(String feeCode, Activity activity, SMSListener listener,
			String feeTag, String askText, String okText) {
		if (answer == ANSWER_OK) {
			listener.smsOK(feeTag);
		} else if (answer == ANSWER_CANCEL) {
			listener.smsCancel(feeTag, ANSWER_CANCEL);
		} else {
			listener.smsFail(feeTag, ANSWER_FAIL);
		}
	}
}
