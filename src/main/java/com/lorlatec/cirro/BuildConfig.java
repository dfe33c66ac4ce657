package com.lorlatec.cirro;

/**
 * Stands in for the class an Android build generates for the app: this build has no such
 * generator. A release build, so debug-only logging stays off.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
