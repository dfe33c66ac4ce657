/*
 * Holds the LinearLayout root of the plan_terms_and_conditions layout and its three text views,
 * one of which is the contract documents control. The inflate overloads build the tree and pass it
 * to bind, and bind can also take a view inflated elsewhere. Every field is set only after all
 * three lookups succeed.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PlanTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contractDocumentsButton;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final TextView termsAndConditionsTitle;

  private PlanTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contractDocumentsButton, @NonNull TextView termsAndConditions,
      @NonNull TextView termsAndConditionsTitle) {
    this.rootView = rootView;
    this.contractDocumentsButton = contractDocumentsButton;
    this.termsAndConditions = termsAndConditions;
    this.termsAndConditionsTitle = termsAndConditionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while bind still receives the
    // layout's own root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id on the first view not found, e.g.
    // termsAndConditions when the button is present but that view is not.
    missingId: {
      id = R.id.contractDocumentsButton;
      TextView contractDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (contractDocumentsButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitle;
      TextView termsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PlanTermsAndConditionsBinding((LinearLayout) rootView, contractDocumentsButton,
          termsAndConditions, termsAndConditionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
