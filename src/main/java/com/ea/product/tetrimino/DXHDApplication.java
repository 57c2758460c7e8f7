/*
 * Loads the native library megjb when the application process starts, before any activity.
 */
package com.ea.product.tetrimino;

import android.app.Application;

public class DXHDApplication extends Application {
	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
