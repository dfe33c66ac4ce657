/*
 * Fills the analyticsContext field of a BaseActivity through Dagger's MembersInjector contract. An
 * instance keeps a Provider, and injectMembers asks it for a value on each call and hands that
 * value to the static setter. The static create and injectAnalyticsContext methods let a caller
 * build the injector, or set the field directly without one.
 */
package com.lorlatec.cirro.base;

import analytics.framework.context.AnalyticsContext;

import com.melroria.core.base.BasePresenter;
import com.melroria.core.base.BaseScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseActivity_MembersInjector<S extends BaseScreen, P extends BasePresenter<S>>
    implements MembersInjector<BaseActivity<S, P>> {
  private final Provider<AnalyticsContext> analyticsContextProvider;

  public BaseActivity_MembersInjector(Provider<AnalyticsContext> analyticsContextProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
  }

  public static <S extends BaseScreen, P extends BasePresenter<S>> MembersInjector<BaseActivity<S, P>> create(
      Provider<AnalyticsContext> analyticsContextProvider) {
    return new BaseActivity_MembersInjector<>(analyticsContextProvider);
  }

  @Override
  public void injectMembers(BaseActivity<S, P> instance) {
    // get() runs on every call, so whether activities share one AnalyticsContext depends on the
    // provider's scope.
    injectAnalyticsContext(instance, analyticsContextProvider.get());
  }

  public static <S extends BaseScreen, P extends BasePresenter<S>> void injectAnalyticsContext(
      BaseActivity<S, P> instance, AnalyticsContext analyticsContext) {
    instance.analyticsContext = analyticsContext;
  }
}
