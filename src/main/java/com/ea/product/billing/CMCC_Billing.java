/*
 * Implements AppBilling on top of the cn.cmgame GameInterface library. Construction initializes
 * the library for the activity. Purchases, the more-games screen, exit confirmation and the music
 * setting are then passed to GameInterface, and results are routed to the listeners handed to the
 * superclass.
 */
package com.ea.product.billing;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

public class CMCC_Billing extends AppBilling {

	public CMCC_Billing(Activity activity,AppBillingListener billingListener,AppBillingExitListener appBillingExitListener){
		super(activity,billingListener,appBillingExitListener);
		init();
	}
	@Override
	public boolean billing(boolean consumable, String consumcode, String consumName, boolean useSMS) {
		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			@Override
			public void onResult(int resultCode, String billingIndex, Object obj) {
				// A resultCode of 1 reports success and 2 reports failure, both with -1 as the
				// code; any other value reports failure with code 0.
				switch (resultCode) {
				case 1:
					getAppBillingListener().billingResult(true,billingIndex,-1);
					break;
				case 2:
					getAppBillingListener().billingResult(false,billingIndex,-1);
					break;
				default:
					getAppBillingListener().billingResult(false,billingIndex,0);
					break;
				}				
			}
		};
		GameInterface.doBilling(getActivity(), useSMS, consumable, consumcode, payCallback);
		// A true return only means the request was issued; the outcome arrives later through
		// payCallback.
		return true;
	}

	@Override
	public void init() {
		GameInterface.initializeApp(getActivity());		
	}

	@Override
	public void moreGames() {
		GameInterface.viewMoreGames(getActivity());
	}

	@Override
	public void onExit() {
		GameInterface.exit(getActivity(), new GameInterface.GameExitCallback() {
			public void onCancelExit() {
				getAppBillingExitListener().onExitBilling(false);
			}
			public void onConfirmExit() {
				getAppBillingExitListener().onExitBilling(true);
			}
		});
	}
	@Override
	public boolean musicIsEnable() {
		return GameInterface.isMusicEnabled();

	}
	

}
