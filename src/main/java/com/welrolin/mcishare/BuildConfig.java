package com.welrolin.mcishare;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welrolin.mcishare";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 10;
  public static final String VERSION_NAME = "1.0.5";
  public static final String BASE_URL = "https://backend.example/";
  public static final boolean DEV_MODE = false;
}
