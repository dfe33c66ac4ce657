/*
 * Builds SupportViewModel instances for the dependency-injection graph. create wraps the two
 * providers, get pulls one DispatcherProvider and one WeekDaySupportUseCase from them on each
 * call, and newInstance passes both straight to the SupportViewModel constructor. Nothing is
 * cached here, so each get call yields a new view model.
 */
package com.lorlatec.cirro.screens.support.viewmodel;

import com.lorlatec.cirro.domain.WeekDaySupportUseCase;
import com.lorlatec.cirro.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<WeekDaySupportUseCase> weekDaySupportUseCaseProvider;

  public SupportViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeekDaySupportUseCase> weekDaySupportUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.weekDaySupportUseCaseProvider = weekDaySupportUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // The providers are resolved in argument order, the dispatcher first and then the use case.
    return newInstance(dispatcherProvider.get(), weekDaySupportUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<WeekDaySupportUseCase> weekDaySupportUseCaseProvider) {
    return new SupportViewModel_Factory(dispatcherProvider, weekDaySupportUseCaseProvider);
  }

  // Can also be called directly when both dependencies are already at hand, skipping the
  // providers.
  public static SupportViewModel newInstance(DispatcherProvider dispatcherProvider,
      WeekDaySupportUseCase weekDaySupportUseCase) {
    return new SupportViewModel(dispatcherProvider, weekDaySupportUseCase);
  }
}
