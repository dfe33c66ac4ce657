/*
 * Declares the one method a Dagger component implements to inject a SplashFragment.
 */
package com.lorlatec.cirro.screens;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
