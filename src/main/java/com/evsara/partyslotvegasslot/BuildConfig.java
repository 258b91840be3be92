package com.evsara.partyslotvegasslot;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
