package com.ea.product.billing;

import android.app.Activity;

/**
 * Base of the billing backends. It keeps the activity and the two listeners that the backend
 * reports to; a backend that needs its SDK set up calls init itself.
 */
public abstract class AppBilling {

	public static final String APP_BILLING_TAG = "AppBilling";

	private Activity activity;
	private AppBillingListener appBillingListener;
	private AppBillingExitListener appBillingExitListener;

	public AppBilling(Activity activity,AppBillingListener billingListener,AppBillingExitListener appBillingExitListener){
		this.activity = activity;
		this.appBillingListener = billingListener;
		this.appBillingExitListener = appBillingExitListener;
	}

	public Activity getActivity() {
		return activity;
	}

	public AppBillingListener getAppBillingListener() {
		return appBillingListener;
	}

	public AppBillingExitListener getAppBillingExitListener() {
		return appBillingExitListener;
	}

	public abstract void init();

	public abstract void moreGames();

	public abstract void onExit();

	public abstract boolean musicIsEnable();

	public abstract boolean billing(boolean consumable, String consumcode, String consumName, boolean useSMS);
}
