package com.prilanex.pullpinsavefish;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hyper.fight.gzjy.meta";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1000002;
  public static final String VERSION_NAME = "1.0.0.2";
}
