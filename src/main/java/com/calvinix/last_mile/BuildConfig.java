package com.calvinix.last_mile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calvinix.last_mile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 380;
  public static final String VERSION_NAME = "3.6.4";
}
