package com.lorlatec.cirro.screens.dashboard.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers BillingDrawerViewModel with Hilt's view model map; the class itself is only a holder
 * and is never instantiated.
 */
public final class BillingDrawerViewModel_HiltModules {
  private BillingDrawerViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The boolean value is unused; the map entry only marks the class as a Hilt view model.
    @Provides
    @IntoMap
    @LazyClassKey(BillingDrawerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the view model under its class key so the Hilt factory can create it by class.
    @Binds
    @IntoMap
    @LazyClassKey(BillingDrawerViewModel.class)
    public abstract ViewModel binds(BillingDrawerViewModel vm);
  }
}
