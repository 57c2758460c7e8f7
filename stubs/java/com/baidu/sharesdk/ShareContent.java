/*
 * Stand-in for the social-share SDK's post content, which can't be had.
 */
package com.baidu.sharesdk;

public class ShareContent {
	private String content;
	private String url;

	public void setContent(String content) {
		this.content = content;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
