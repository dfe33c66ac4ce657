/*
 * Supplies SplashViewModel instances to Dagger. get asks the held LoginService provider for a
 * service and hands it to newInstance, so each call builds a new view model.
 */
package com.lorlatec.cirro.screens;

import com.melroria.core.services.login.LoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<LoginService> loginServiceProvider;

  public SplashViewModel_Factory(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(loginServiceProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<LoginService> loginServiceProvider) {
    return new SplashViewModel_Factory(loginServiceProvider);
  }

  // Static path that builds the view model from a service already at hand, without going through
  // the provider.
  public static SplashViewModel newInstance(LoginService loginService) {
    return new SplashViewModel(loginService);
  }
}
