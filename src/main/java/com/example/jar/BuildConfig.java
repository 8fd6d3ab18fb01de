package com.example.jar;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
