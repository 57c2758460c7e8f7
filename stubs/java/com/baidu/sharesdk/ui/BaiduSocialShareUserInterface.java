/*
 * Stand-in for the social-share SDK's share menu, which can't be had: a plain list of platforms.
 */
package com.baidu.sharesdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.baidu.sharesdk.BaiduShareException;
import com.baidu.sharesdk.ShareContent;
import com.baidu.sharesdk.ShareListener;

public class BaiduSocialShareUserInterface {

	private static final String[] PLATFORMS = { "sinaweibo", "qqweibo", "renren" };

	public void showShareMenu(Activity activity, ShareContent content, String style,
			final ShareListener listener) {
		new AlertDialog.Builder(activity)
				.setItems(PLATFORMS, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onApiComplete("{\"success\":\"" + PLATFORMS[which] + "\"}");
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						listener.onError(new BaiduShareException("share menu cancelled"));
					}
				})
				.show();
	}
}
