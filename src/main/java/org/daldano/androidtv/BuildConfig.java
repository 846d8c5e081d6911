package org.daldano.androidtv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "org.praflix.androidtv";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEVELOPMENT = false;
  public static final int VERSION_CODE = 2026020905;
  public static final String VERSION_NAME = "Praflix_V20260209_05";
}
