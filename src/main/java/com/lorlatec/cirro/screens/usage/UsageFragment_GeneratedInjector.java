/*
 * Declares the hook that injects dependencies into a UsageFragment instance.
 */
package com.lorlatec.cirro.screens.usage;

public interface UsageFragment_GeneratedInjector {
  void injectUsageFragment(UsageFragment usageFragment);
}
