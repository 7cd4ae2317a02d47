package com.mobile.waao;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.hebo.waao";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 47;
    public static final String VERSION_NAME = "2.0.15";
    public static final String BRANCH = "master";
    public static final boolean IS_CLEAN_BUILD = true;
    public static final String COMMIT_MESSAGE = "lihua first  commit1";
    public static final String BUILD_TIME = "0630-1724";
}
