package com.talmezo.sliceice;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
