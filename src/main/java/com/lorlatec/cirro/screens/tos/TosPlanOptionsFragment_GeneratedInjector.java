/*
 * Declares the hook through which the injection framework fills the dependencies of a
 * TosPlanOptionsFragment.
 */
package com.lorlatec.cirro.screens.tos;

public interface TosPlanOptionsFragment_GeneratedInjector {
  void injectTosPlanOptionsFragment(TosPlanOptionsFragment tosPlanOptionsFragment);
}
