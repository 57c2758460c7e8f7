/*
 * Stand-in for the social-share SDK's error, which can't be had.
 */
package com.baidu.sharesdk;

public class BaiduShareException extends Exception {
	public BaiduShareException(String message) {
		super(message);
	}
}
