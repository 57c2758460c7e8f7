package com.ea.product.billing;

/**
 * Gets the outcome of a purchase: info is the item's billing code, ret the backend's code.
 */
public interface AppBillingListener {
	public void billingResult(boolean bSuccess, String info, int ret);
}
