/*
 * Wraps the Baidu social share SDK behind a lazily created singleton. init must run first, since
 * it stores the activity and creates the share and menu objects the other methods use.
 * showShareMenu fetches its text and link from native code and shows the menu. On completion it
 * maps the chosen platform to a numeric type passed to tetrimino.share, and share maps that number
 * back to the platform name. Errors and final results go to tetrimino.shareResult and
 * nativeShareResult.
 */
package com.ea.product.share;

import android.app.Activity;
import android.os.Bundle;

import com.baidu.sharesdk.BaiduShareException;
import com.baidu.sharesdk.BaiduSocialShare;
import com.baidu.sharesdk.ShareContent;
import com.baidu.sharesdk.ShareListener;
import com.baidu.sharesdk.ui.BaiduSocialShareUserInterface;
import com.ea.product.tetrimino.tetrimino;

public class ShareManager {
	private String APP_KEY = "YOUR_APP_KEY";

	private BaiduSocialShare socialShare;
	private BaiduSocialShareUserInterface userInterface;
	private static ShareManager instance;

	public void init(Activity activity) {
		socialShare = BaiduSocialShare.getInstance(activity, APP_KEY);
		this.activity = activity;
		userInterface = socialShare.getSocialShareUserInterfaceInstance();
	}

	public static ShareManager getInstance() {
		if (instance == null) {
			instance = new ShareManager();
		}
		return instance;
	}

	public BaiduSocialShare getSocialShare() {
		return socialShare;
	}

	public void setSocialShare(BaiduSocialShare socialShare) {
		this.socialShare = socialShare;
	}

	/**
	 * These fields are set and read only through the accessors; showShareMenu reads its values
	 * from native code instead.
	 */
	private String Content = "";
	private String Url = "";
	private Activity activity = null;

	public String getContent() {
		return Content;
	}

	public String getUrl() {
		return Url;
	}

	public void setContent(String Content) {
		this.Content = Content;
	}

	public void setUrl(String Url) {
		this.Url = Url;
	}

	public void showShareMenu() {
		// Declared final so the listener below can hand this same content on to tetrimino.share.
		final ShareContent content = new ShareContent();
		content.setContent(nativeGetShareContent());
		content.setUrl(nativeGetShareUrl());
		userInterface.showShareMenu(activity, content, "box_style",
				new ShareListener() {
					@Override
					public void onAuthComplete(Bundle values) {
						System.out.println("showShareMenu onAuthComplete.");
					}

					@Override
					public void onApiComplete(String responses) {
						System.out.println(responses);
						String sucString = "\"success\":\"";
						// For a response ending in "success":"sinaweibo"}, indexStart finds that
						// key and indexEnd finds the quote after sinaweibo, so res is sinaweibo
						// and type 0 is used.
						int indexStart = responses.lastIndexOf(sucString);
						int indexEnd = responses.lastIndexOf("\"");
						String res = responses.substring(
								indexStart + sucString.length(), indexEnd);
						if ("qqweibo".equals(res)) {
							tetrimino.share(content, 1);
						} else if ("sinaweibo".equals(res)) {
							tetrimino.share(content, 0);
						}
					}

					@Override
					public void onError(BaiduShareException error) {
						System.out.println("showShareMenu error.");
						tetrimino.shareResult(false, error.toString());
					}
				});
	}

	public void share(ShareContent content, int shareType, ShareListener listener) {
		// Type 1 is qqweibo and type 0 is sinaweibo, matching showShareMenu; any other value
		// shares nothing.
		if (shareType == 1) {
			socialShare.share(activity, "qqweibo", content, listener);
			System.out.println("qqweibo");
		} else if (shareType == 0) {
			socialShare.share(activity, "sinaweibo", content, listener);
			System.out.println("sinaweibo");
		}
	}

	/**
	 * 结束分享
	 * 
	 */
	public void shareResult(boolean bSuccess, String info) {
		System.out.println("shareResult " + info);
		// Passes the outcome to native code. info carries whatever message the caller supplied.
		nativeShareResult(bSuccess, info);
	}
	
	private static native String nativeGetShareContent();
	private static native String nativeGetShareUrl();
	public static native void nativeShareResult(boolean bSuccess, String info);
}
