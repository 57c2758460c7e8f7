/*
 * A thread that posts an empty message, with what 0, to tetrimino.myHandler, looping until the
 * send completes without throwing.
 */
package com.ea.product.share;

import com.ea.product.tetrimino.tetrimino;

public class ShareThread extends Thread {
	tetrimino activity = null;

	public ShareThread(tetrimino activity) {
		this.activity = activity;
	}

	public void run() {
		while (true) {
			try {
				tetrimino.myHandler.sendEmptyMessage(0);
				break;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
