/*
 * Stand-in for the social-share SDK's listener, which can't be had.
 */
package com.baidu.sharesdk;

import android.os.Bundle;

public interface ShareListener {
	public void onAuthComplete(Bundle values);

	public void onApiComplete(String responses);

	public void onError(BaiduShareException e);
}
