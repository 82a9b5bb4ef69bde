package com.galleto.zhenshikongxi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
