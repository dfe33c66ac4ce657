/*
 * Creates a WeekDaySupportUseCase from a FirebaseApi: get() takes the API from its provider and
 * calls the use case's constructor through newInstance, with no null check on the result because a
 * constructor cannot return null.
 */
package com.lorlatec.cirro.domain;

import com.lorlatec.cirro.data.remote.FirebaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeekDaySupportUseCase_Factory implements Factory<WeekDaySupportUseCase> {
  private final Provider<FirebaseApi> firebaseApiProvider;

  public WeekDaySupportUseCase_Factory(Provider<FirebaseApi> firebaseApiProvider) {
    this.firebaseApiProvider = firebaseApiProvider;
  }

  @Override
  public WeekDaySupportUseCase get() {
    // Each call builds a fresh use case, and no instance is kept.
    return newInstance(firebaseApiProvider.get());
  }

  public static WeekDaySupportUseCase_Factory create(Provider<FirebaseApi> firebaseApiProvider) {
    return new WeekDaySupportUseCase_Factory(firebaseApiProvider);
  }

  public static WeekDaySupportUseCase newInstance(FirebaseApi firebaseApi) {
    return new WeekDaySupportUseCase(firebaseApi);
  }
}
