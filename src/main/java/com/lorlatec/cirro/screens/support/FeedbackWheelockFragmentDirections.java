/*
 * Supplies the one navigation action out of the feedback screen, to the thank-you screen, as a
 * NavDirections object that carries an action id and no arguments.
 */
package com.lorlatec.cirro.screens.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

public class FeedbackWheelockFragmentDirections {
  private FeedbackWheelockFragmentDirections() {
  }

  public static NavDirections actionFeedbackWheelockFragmentToFeedbackThankYouFragment() {
    return new ActionOnlyNavDirections(R.id.action_feedbackWheelockFragment_to_feedbackThankYouFragment);
  }
}
