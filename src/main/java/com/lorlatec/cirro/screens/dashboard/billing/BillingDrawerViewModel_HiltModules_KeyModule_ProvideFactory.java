/*
 * Supplies the KeyModule marker as a Boolean to Dagger's map binding. create always returns the
 * single instance in InstanceHolder, which the JVM builds the first time that holder is used. get
 * forwards to provide, which always yields true.
 */
package com.lorlatec.cirro.screens.dashboard.billing;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingDrawerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingDrawerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingDrawerViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the instance until create first reads INSTANCE.
  private static final class InstanceHolder {
    private static final BillingDrawerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingDrawerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
