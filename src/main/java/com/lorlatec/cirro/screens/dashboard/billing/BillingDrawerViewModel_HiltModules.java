/*
 * Registers BillingDrawerViewModel with Hilt's view-model lookup in two parts: a key declaration
 * and a binding from that key to the instance.
 */
package com.lorlatec.cirro.screens.dashboard.billing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BillingDrawerViewModel_HiltModules {
  private BillingDrawerViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, this module adds the class to Hilt's key set;
   * the returned true is only a marker that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingDrawerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component, this module maps the same class key to the view model
   * itself, so both modules must name the same class for the lookup to match.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // With @Binds, Dagger returns the BillingDrawerViewModel under the ViewModel type, so no
    // method body is needed.
    @Binds
    @IntoMap
    @LazyClassKey(BillingDrawerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingDrawerViewModel vm);
  }
}
