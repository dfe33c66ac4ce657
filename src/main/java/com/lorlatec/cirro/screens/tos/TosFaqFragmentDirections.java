/*
 * Provides the one argument-free action from the FAQ screen back to the terms-of-service intro
 * screen, as NavDirections.
 */
package com.lorlatec.cirro.screens.tos;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class TosFaqFragmentDirections {
  private TosFaqFragmentDirections() {
  }

  public static NavDirections actionFragmentTosFaqToFragmentTosIntro() {
    return new ActionOnlyNavDirections(R.id.action_fragment_tos_faq_to_fragment_tos_intro);
  }
}
