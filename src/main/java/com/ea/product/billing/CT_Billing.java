/*
 * Implements AppBilling with the cn.game189 SMS library. Purchases go through SMS.checkFee with a
 * confirmation prompt built from consumName. Each SMSListener outcome is logged and forwarded to
 * the billing listener. init and moreGames do nothing, music is reported as disabled, and exit is
 * confirmed at once.
 */
package com.ea.product.billing;

import android.app.Activity;
import android.util.Log;

import cn.game189.sms.SMS;
import cn.game189.sms.SMSListener;

public class CT_Billing extends AppBilling {

	public CT_Billing(Activity activity,AppBillingListener billingListener,AppBillingExitListener appBillingExitListener){
		super(activity,billingListener,appBillingExitListener);
	}
	@Override
	public void init() {
	}

	@Override
	public void moreGames() {
	}

	@Override
	public void onExit() {
		// No dialog is shown; the exit listener is told straight away that the user confirmed.
		getAppBillingExitListener().onExitBilling(true);
	}

	@Override
	public boolean musicIsEnable() {
		return false;
	}

	@Override
	public boolean billing(boolean consumable, String consumcode,
			String consumName, boolean useSMS) {		
		Log.d(APP_BILLING_TAG, "电信计费开始...");
		SMS.checkFee(consumcode, getActivity(), new SMSListener(){
			@Override
			public void smsOK(final String feetag) {
				Log.d(APP_BILLING_TAG, "电信扣费成功:"+feetag);
				getAppBillingListener().billingResult(true,feetag,0);
			}
			@Override
			public void smsFail(final String feetag,final int resultCode) {
				Log.d(APP_BILLING_TAG, "电信扣费失败:"+feetag +"错误码:"+resultCode);
				getAppBillingListener().billingResult(false,feetag,resultCode);
			}
			@Override
			public void smsCancel(final String feetag,final int resultCode) {
				Log.d(APP_BILLING_TAG, "电信扣费失败,用户点击取消"+feetag+"错误码:"+resultCode);
				// A cancel is reported the same way as a failure, told apart only by resultCode.
				getAppBillingListener().billingResult(false,feetag,resultCode);

			}
		}, consumcode, "是否购买"+consumName+"?", "购买成功");
		return true;
	}
	
	

}
