package com.cyreto.compass.zaojiao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyreto.compass.zaojiao";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "appStore";
  public static final int VERSION_CODE = 205;
  public static final String VERSION_NAME = "2.0.5";
}
