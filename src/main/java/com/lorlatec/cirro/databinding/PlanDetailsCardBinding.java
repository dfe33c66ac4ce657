/*
 * Gives typed access to the plan_details_card layout, a ConstraintLayout root holding two
 * Guidelines and three title/value text view pairs. The pairs are named five hundred, one thousand
 * and two thousand. inflate builds the hierarchy and always passes it to bind. bind looks up all
 * eight children in order and either returns an instance with every field set or throws a
 * NullPointerException naming the first missing id. The guidelines are required just like the text
 * views, so removing one from the layout makes bind fail.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PlanDetailsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so it is found through the same child lookup as the text
   * views.
   */
  @NonNull
  public final Guideline planDetailsFirstGuideline;

  @NonNull
  public final TextView planDetailsFiveHundredTitle;

  @NonNull
  public final TextView planDetailsFiveHundredValue;

  @NonNull
  public final TextView planDetailsOneThousandTitle;

  @NonNull
  public final TextView planDetailsOneThousandValue;

  @NonNull
  public final Guideline planDetailsSecondGuideline;

  @NonNull
  public final TextView planDetailsTwoThousandTitle;

  @NonNull
  public final TextView planDetailsTwoThousandValue;

  private PlanDetailsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline planDetailsFirstGuideline,
      @NonNull TextView planDetailsFiveHundredTitle,
      @NonNull TextView planDetailsFiveHundredValue,
      @NonNull TextView planDetailsOneThousandTitle,
      @NonNull TextView planDetailsOneThousandValue,
      @NonNull Guideline planDetailsSecondGuideline,
      @NonNull TextView planDetailsTwoThousandTitle,
      @NonNull TextView planDetailsTwoThousandValue) {
    this.rootView = rootView;
    this.planDetailsFirstGuideline = planDetailsFirstGuideline;
    this.planDetailsFiveHundredTitle = planDetailsFiveHundredTitle;
    this.planDetailsFiveHundredValue = planDetailsFiveHundredValue;
    this.planDetailsOneThousandTitle = planDetailsOneThousandTitle;
    this.planDetailsOneThousandValue = planDetailsOneThousandValue;
    this.planDetailsSecondGuideline = planDetailsSecondGuideline;
    this.planDetailsTwoThousandTitle = planDetailsTwoThousandTitle;
    this.planDetailsTwoThousandValue = planDetailsTwoThousandValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind to cast. parent is used only
    // for layout params unless attachToParent is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.plan_details_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is first guideline, five hundred pair, one thousand pair, second guideline, two
    // thousand pair. A card missing only planDetailsTwoThousandValue passes the first seven checks
    // before failing on the last.
    missingId: {
      id = R.id.planDetailsFirstGuideline;
      Guideline planDetailsFirstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsFirstGuideline == null) {
        break missingId;
      }

      id = R.id.planDetailsFiveHundredTitle;
      TextView planDetailsFiveHundredTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsFiveHundredTitle == null) {
        break missingId;
      }

      id = R.id.planDetailsFiveHundredValue;
      TextView planDetailsFiveHundredValue = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsFiveHundredValue == null) {
        break missingId;
      }

      id = R.id.planDetailsOneThousandTitle;
      TextView planDetailsOneThousandTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsOneThousandTitle == null) {
        break missingId;
      }

      id = R.id.planDetailsOneThousandValue;
      TextView planDetailsOneThousandValue = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsOneThousandValue == null) {
        break missingId;
      }

      id = R.id.planDetailsSecondGuideline;
      Guideline planDetailsSecondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsSecondGuideline == null) {
        break missingId;
      }

      id = R.id.planDetailsTwoThousandTitle;
      TextView planDetailsTwoThousandTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTwoThousandTitle == null) {
        break missingId;
      }

      id = R.id.planDetailsTwoThousandValue;
      TextView planDetailsTwoThousandValue = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTwoThousandValue == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast then throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new PlanDetailsCardBinding((ConstraintLayout) rootView, planDetailsFirstGuideline,
          planDetailsFiveHundredTitle, planDetailsFiveHundredValue, planDetailsOneThousandTitle,
          planDetailsOneThousandValue, planDetailsSecondGuideline, planDetailsTwoThousandTitle,
          planDetailsTwoThousandValue);
    }
    // Converts the stored id to its package:type/entry resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
