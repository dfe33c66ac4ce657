/*
 * Offers one factory that wraps R.id.loginFragment in ActionOnlyNavDirections, so navigating with
 * it passes no arguments.
 */
package com.lorlatec.cirro;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavGraphRegistrationDirections {
  private NavGraphRegistrationDirections() {
  }

  public static NavDirections loginFragment() {
    return new ActionOnlyNavDirections(R.id.loginFragment);
  }
}
