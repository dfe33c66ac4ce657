/*
 * Binds the feedback_rater_widget layout: a ConstraintLayout with ten rating buttons and two text
 * views, minLabel and maxLabel. Both inflate methods lead into bind. bind looks up all twelve
 * children one by one, stops at the first missing id and throws a NullPointerException naming it;
 * otherwise it passes them all to the private constructor. Fields and lookups follow name order,
 * not numeric order, so btnRate10 sits between btnRate1 and btnRate2, and code that wants the
 * buttons in numeric order has to arrange them itself.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FeedbackRaterWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten rating buttons are held in separate fields rather than a collection.
   */
  @NonNull
  public final Button btnRate1;

  @NonNull
  public final Button btnRate10;

  @NonNull
  public final Button btnRate2;

  @NonNull
  public final Button btnRate3;

  @NonNull
  public final Button btnRate4;

  @NonNull
  public final Button btnRate5;

  @NonNull
  public final Button btnRate6;

  @NonNull
  public final Button btnRate7;

  @NonNull
  public final Button btnRate8;

  @NonNull
  public final Button btnRate9;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final TextView minLabel;

  /**
   * Arguments arrive in the same name order as the fields, so btnRate10 is the third parameter.
   * Adding or reordering a button means changing this signature and the call in bind together.
   */
  private FeedbackRaterWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRate1,
      @NonNull Button btnRate10, @NonNull Button btnRate2, @NonNull Button btnRate3,
      @NonNull Button btnRate4, @NonNull Button btnRate5, @NonNull Button btnRate6,
      @NonNull Button btnRate7, @NonNull Button btnRate8, @NonNull Button btnRate9,
      @NonNull TextView maxLabel, @NonNull TextView minLabel) {
    this.rootView = rootView;
    this.btnRate1 = btnRate1;
    this.btnRate10 = btnRate10;
    this.btnRate2 = btnRate2;
    this.btnRate3 = btnRate3;
    this.btnRate4 = btnRate4;
    this.btnRate5 = btnRate5;
    this.btnRate6 = btnRate6;
    this.btnRate7 = btnRate7;
    this.btnRate8 = btnRate8;
    this.btnRate9 = btnRate9;
    this.maxLabel = maxLabel;
    this.minLabel = minLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRaterWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the widget detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRaterWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attachToRoot false lets the root take layout params from
    // it. Attaching stays under the attachToParent flag, which in turn needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_rater_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRaterWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id of the lookup in progress, so a break reports that view. For example, if
    // btnRate2 and btnRate9 are both missing, the search stops at btnRate2 and the views after it
    // are never looked up.
    missingId: {
      id = R.id.btnRate1;
      Button btnRate1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate1 == null) {
        break missingId;
      }

      // btnRate10 is looked up second because the order is by name. If only btnRate10 is missing,
      // the message names it and btnRate2 through btnRate9 are never checked.
      id = R.id.btnRate10;
      Button btnRate10 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate10 == null) {
        break missingId;
      }

      id = R.id.btnRate2;
      Button btnRate2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate2 == null) {
        break missingId;
      }

      id = R.id.btnRate3;
      Button btnRate3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate3 == null) {
        break missingId;
      }

      id = R.id.btnRate4;
      Button btnRate4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate4 == null) {
        break missingId;
      }

      id = R.id.btnRate5;
      Button btnRate5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate5 == null) {
        break missingId;
      }

      id = R.id.btnRate6;
      Button btnRate6 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate6 == null) {
        break missingId;
      }

      id = R.id.btnRate7;
      Button btnRate7 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate7 == null) {
        break missingId;
      }

      id = R.id.btnRate8;
      Button btnRate8 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate8 == null) {
        break missingId;
      }

      id = R.id.btnRate9;
      Button btnRate9 = ViewBindings.findChildViewById(rootView, id);
      if (btnRate9 == null) {
        break missingId;
      }

      // maxLabel comes before minLabel for the same name-order reason.
      id = R.id.maxLabel;
      TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLabel == null) {
        break missingId;
      }

      id = R.id.minLabel;
      TextView minLabel = ViewBindings.findChildViewById(rootView, id);
      if (minLabel == null) {
        break missingId;
      }

      // The cast requires the widget's root to be a ConstraintLayout.
      return new FeedbackRaterWidgetBinding((ConstraintLayout) rootView, btnRate1, btnRate10,
          btnRate2, btnRate3, btnRate4, btnRate5, btnRate6, btnRate7, btnRate8, btnRate9, maxLabel,
          minLabel);
    }
    // The name is resolved only on the failure path, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
