package com.lorlatec.cirro.screens;

/**
 * Generated entry point definition for the {@link com.lorlatec.cirro.screens.MainActivity}.
 * <p>
 * This can be used to access the injector in Android entry points
 * (e.g. {@link android.app.Activity}, {@link android.app.Service}, etc.).
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Dagger calls this to fill the injected fields of the given MainActivity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
