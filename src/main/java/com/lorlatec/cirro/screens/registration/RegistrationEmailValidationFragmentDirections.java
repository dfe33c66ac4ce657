/*
 * Exposes one navigation action from the email validation registration screen: the registration
 * graph's shared route to the login screen.
 */
package com.lorlatec.cirro.screens.registration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphRegistrationDirections;

public class RegistrationEmailValidationFragmentDirections {
  private RegistrationEmailValidationFragmentDirections() {
  }

  @NonNull
  public static NavDirections loginFragment() {
    return NavGraphRegistrationDirections.loginFragment();
  }
}
