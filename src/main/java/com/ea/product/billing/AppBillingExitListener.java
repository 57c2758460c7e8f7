package com.ea.product.billing;

/**
 * Gets the player's answer to the backend's exit prompt: true to exit.
 */
public interface AppBillingExitListener {
	public void onExitBilling(boolean bExit);
}
