package com.example.gmtools;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
