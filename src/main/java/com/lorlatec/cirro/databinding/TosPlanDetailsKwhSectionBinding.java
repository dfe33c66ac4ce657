/*
 * Binds the views of the tos_plan_details_kwh_section layout: a ConstraintLayout root holding a
 * title, a value and a price-unit TextView for each of three tiers named five hundred, one
 * thousand and two thousand. inflate builds the view tree and hands it to bind. bind looks up all
 * nine children by id and either returns a binding holding them or throws, naming the first id it
 * could not find. Callers may also call bind directly on a view they inflated themselves. The
 * binding keeps no state beyond the references set once in the constructor.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TosPlanDetailsKwhSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planDetailsFiveHundredTitle;

  @NonNull
  public final TextView planDetailsFiveHundredValue;

  @NonNull
  public final TextView planDetailsOneThousandTitle;

  @NonNull
  public final TextView planDetailsOneThousandValue;

  @NonNull
  public final TextView planDetailsTwoThousandTitle;

  @NonNull
  public final TextView planDetailsTwoThousandValue;

  @NonNull
  public final TextView priceUnitFiveHundred;

  @NonNull
  public final TextView priceUnitOneThousand;

  @NonNull
  public final TextView priceUnitTwoThousand;

  /**
   * Private, so instances only come from bind, which passes a found, non-null view for every
   * argument.
   */
  private TosPlanDetailsKwhSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planDetailsFiveHundredTitle, @NonNull TextView planDetailsFiveHundredValue,
      @NonNull TextView planDetailsOneThousandTitle, @NonNull TextView planDetailsOneThousandValue,
      @NonNull TextView planDetailsTwoThousandTitle, @NonNull TextView planDetailsTwoThousandValue,
      @NonNull TextView priceUnitFiveHundred, @NonNull TextView priceUnitOneThousand,
      @NonNull TextView priceUnitTwoThousand) {
    this.rootView = rootView;
    this.planDetailsFiveHundredTitle = planDetailsFiveHundredTitle;
    this.planDetailsFiveHundredValue = planDetailsFiveHundredValue;
    this.planDetailsOneThousandTitle = planDetailsOneThousandTitle;
    this.planDetailsOneThousandValue = planDetailsOneThousandValue;
    this.planDetailsTwoThousandTitle = planDetailsTwoThousandTitle;
    this.planDetailsTwoThousandValue = planDetailsTwoThousandValue;
    this.priceUnitFiveHundred = priceUnitFiveHundred;
    this.priceUnitOneThousand = priceUnitOneThousand;
    this.priceUnitTwoThousand = priceUnitTwoThousand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the one root held since construction; no view is created per call.
    return rootView;
  }

  @NonNull
  public static TosPlanDetailsKwhSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // so the root gets them only when some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosPlanDetailsKwhSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but attach is
    // always false, because inflating with attach true would return the parent rather than the
    // layout root. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.tos_plan_details_kwh_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosPlanDetailsKwhSectionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.planDetailsFiveHundredTitle;
      // findChildViewById searches below rootView and yields null when no view carries the id. The
      // order of the lookups decides which id is reported: if both planDetailsOneThousandTitle and
      // priceUnitTwoThousand are absent, the message names planDetailsOneThousandTitle.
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

      id = R.id.priceUnitFiveHundred;
      TextView priceUnitFiveHundred = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitFiveHundred == null) {
        break missingId;
      }

      id = R.id.priceUnitOneThousand;
      TextView priceUnitOneThousand = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitOneThousand == null) {
        break missingId;
      }

      id = R.id.priceUnitTwoThousand;
      TextView priceUnitTwoThousand = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitTwoThousand == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TosPlanDetailsKwhSectionBinding((ConstraintLayout) rootView,
          planDetailsFiveHundredTitle, planDetailsFiveHundredValue, planDetailsOneThousandTitle,
          planDetailsOneThousandValue, planDetailsTwoThousandTitle, planDetailsTwoThousandValue,
          priceUnitFiveHundred, priceUnitOneThousand, priceUnitTwoThousand);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
