/*
 * A thread whose run posts one empty message, with what 0, to tetrimino.myHandler and prints any
 * exception.
 */
package com.ea.product.share;

import com.ea.product.tetrimino.tetrimino;

public class MyThread extends Thread {
	private tetrimino activity = null;

	public MyThread(tetrimino activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			tetrimino.myHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
