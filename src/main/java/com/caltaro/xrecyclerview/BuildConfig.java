package com.caltaro.xrecyclerview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.caltaro.xrecyclerview";
  public static final String BUILD_TYPE = "microservice";
}
