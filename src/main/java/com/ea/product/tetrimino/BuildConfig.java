package com.ea.product.tetrimino;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
