/*
 * Supplies a Gson instance by calling ApiModule.INSTANCE.providesGson() and null-checking the
 * result. The factory needs no inputs, so create() always hands back one shared instance.
 */
package com.lorlatec.cirro.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson();
  }

  public static ApiModule_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    // Throws NullPointerException if the module method returns null, so a null Gson never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesGson());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the single
   * factory is built on first use.
   */
  private static final class InstanceHolder {
    private static final ApiModule_ProvidesGsonFactory INSTANCE = new ApiModule_ProvidesGsonFactory();
  }
}
