/*
 * Selects and holds one carrier billing backend for the app, shared through a lazily created
 * singleton. initBilling picks the CMCC_Billing or CT_Billing implementation from the bill type,
 * and billing, exit, musicIsEnable and moreGames then forward to it, so a successful initBilling
 * must come first.
 */
package com.ea.product.billing;

import android.app.Activity;
import android.util.Log;

public class AppBillingManager {


	public static final int BILL_TYPE_NONE = -1;
	public static final int BILL_TYPE_CMCC = 0;
	public static final int BILL_TYPE_CT   = 1;

	
	private static AppBillingManager appBillingManager=null;
	
	private AppBillingManager() {
		billType = BILL_TYPE_NONE;
		appBilling =null;
	}

	
	/**
	 * The instance is created on the first call, and later calls return the same one.
	 */
	public static AppBillingManager getAppBillingManager() {
		if (appBillingManager == null) {
			appBillingManager = new AppBillingManager();						
		}
		return appBillingManager;
	}
	
	/**
	 * Any type other than BILL_TYPE_CMCC or BILL_TYPE_CT is still stored as billType, but it
	 * leaves appBilling as it was and only logs.
	 */
	public void initBilling(int billType,Activity activity,AppBillingListener billingListener,AppBillingExitListener appBillingExitListener){
		setBillType(billType);
		if(this.billType==BILL_TYPE_CMCC){
			appBilling = new CMCC_Billing(activity,billingListener,appBillingExitListener);
		}else if(this.billType==BILL_TYPE_CT){
			appBilling = new CT_Billing(activity,billingListener,appBillingExitListener);
		}
		else{
			Log.d(AppBilling.APP_BILLING_TAG, "不支持的计费方式");
		}			
	}
	
	
	public void billing(boolean consumable,String consumcode,String consumName,boolean useSMS){
		appBilling.billing(consumable, consumcode, consumName, useSMS);
	}
	
	private int billType;
	public int getBillType() {
		return billType;
	}


	private void setBillType(int billType) {
		this.billType = billType;
	}

	private AppBilling appBilling = null;
	
	public AppBilling getBilling(){
		return appBilling;
	}
	
	public void exit(){
		appBilling.onExit();
	}
	
	public boolean musicIsEnable(){
		return appBilling.musicIsEnable();
	}
	
	public void moreGames(){
		appBilling.moreGames();
	}
}
