/*
 * Stand-in for the China Telecom SMS billing SDK's listener, which can't be had.
 */
package cn.game189.sms;

public interface SMSListener {
	public void smsOK(String feeTag);

	public void smsFail(String feeTag, int resultCode);

	public void smsCancel(String feeTag, int resultCode);
}
