/*
 * Stand-in for the social-share and sign-in SDK, which can't be had: only the members that the game
 * calls. Nothing is posted: share answers as a platform that took the post, or fails when a test's
 * own call says so.
 */
package com.baidu.sharesdk;

import android.app.Activity;
import android.content.Context;

import com.baidu.sharesdk.ui.BaiduSocialShareUserInterface;

public class BaiduSocialShare {

	private static BaiduSocialShare instance;
	private static boolean sharingFails = false;

	private final BaiduSocialShareUserInterface userInterface = new BaiduSocialShareUserInterface();

	public static BaiduSocialShare getInstance(Context context, String appKey) {
		if (instance == null) {
			instance = new BaiduSocialShare();
		}
		return instance;
	}

	/** For tests only: whether the next shares fail. */
	public static void setSharingFails(boolean fails) {
		sharingFails = fails;
	}

	public BaiduSocialShareUserInterface getSocialShareUserInterfaceInstance() {
		return userInterface;
	}

	public void share(Activity activity, String platform, ShareContent content, ShareListener listener) {
		if (sharingFails) {
			listener.onError(new BaiduShareException("sharing to " + platform + " failed"));
		} else {
			listener.onApiComplete("{\"success\":\"" + platform + "\"}");
		}
	}
}
