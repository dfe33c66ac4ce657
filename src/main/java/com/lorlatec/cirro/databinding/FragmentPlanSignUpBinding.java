/*
 * Gives typed references to the plan sign-up screen: the terms checkbox and its text, the sign-up
 * button, a background view and three included sections. The inflate overloads build
 * R.layout.fragment_plan_sign_up and pass the root to bind. bind checks eight ids in order, wraps
 * each included section in its own binding, and calls the private constructor only when every view
 * was found. A missing view makes bind throw, so a returned binding has no null fields.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentPlanSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so callers can read or change its checked state directly.
   */
  @NonNull
  public final CheckBox agreeTermsCheckBox;

  @NonNull
  public final TextView agreeTermsText;

  @NonNull
  public final LinearLayout checkboxLayout;

  /**
   * Included sections such as the account details and the terms block are reached through their
   * own bindings held here.
   */
  @NonNull
  public final PlanAccountDetailsLayoutBinding planAccountDetailsLayout;

  @NonNull
  public final PlanTermsAndConditionsBinding planTermsAndConditions;

  @NonNull
  public final CirroButton signUpButton;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  @NonNull
  public final View whiteBackground;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private FragmentPlanSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeTermsCheckBox, @NonNull TextView agreeTermsText,
      @NonNull LinearLayout checkboxLayout,
      @NonNull PlanAccountDetailsLayoutBinding planAccountDetailsLayout,
      @NonNull PlanTermsAndConditionsBinding planTermsAndConditions,
      @NonNull CirroButton signUpButton, @NonNull ToolbarBackArrowBinding toolbarLayout,
      @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.agreeTermsCheckBox = agreeTermsCheckBox;
    this.agreeTermsText = agreeTermsText;
    this.checkboxLayout = checkboxLayout;
    this.planAccountDetailsLayout = planAccountDetailsLayout;
    this.planTermsAndConditions = planTermsAndConditions;
    this.signUpButton = signUpButton;
    this.toolbarLayout = toolbarLayout;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the inflater is never asked to attach.
    View root = inflater.inflate(R.layout.fragment_plan_sign_up, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanSignUpBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Eight lookups run in the order below; each one assigns id before searching so that a break
    // leaves id naming the failure.
    missingId: {
      id = R.id.agreeTermsCheckBox;
      // The CheckBox type comes from this local, so a view of another class under this id throws
      // ClassCastException here rather than breaking.
      CheckBox agreeTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeTermsText;
      TextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.planAccountDetailsLayout;
      View planAccountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planAccountDetailsLayout == null) {
        break missingId;
      }
      // The included section's root is wrapped in its own binding before the next lookup runs.
      PlanAccountDetailsLayoutBinding binding_planAccountDetailsLayout = PlanAccountDetailsLayoutBinding.bind(planAccountDetailsLayout);

      id = R.id.planTermsAndConditions;
      View planTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (planTermsAndConditions == null) {
        break missingId;
      }
      PlanTermsAndConditionsBinding binding_planTermsAndConditions = PlanTermsAndConditionsBinding.bind(planTermsAndConditions);

      id = R.id.signUpButton;
      CirroButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // whiteBackground is checked last, so a layout missing only this view still runs every
      // earlier lookup and nested bind before failing.
      id = R.id.whiteBackground;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens after all lookups succeed; a root of another
      // class throws here.
      return new FragmentPlanSignUpBinding((ConstraintLayout) rootView, agreeTermsCheckBox,
          agreeTermsText, checkboxLayout, binding_planAccountDetailsLayout,
          binding_planTermsAndConditions, signUpButton, binding_toolbarLayout, whiteBackground);
    }
    // Only the first missing id is named. If agreeTermsText and signUpButton are both missing,
    // agreeTermsText is checked first and is the only one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
