/*
 * Holds typed references to the views of the plan_details_common_part layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up nine child views by id and builds the instance when all are found; otherwise it throws,
 * naming the first absent id. The fields are final and set once by the private constructor, so an
 * instance always refers to a single view tree. A caller may also call bind directly on a tree
 * inflated elsewhere.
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

public final class PlanDetailsCommonPartBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it so the caller can place
   * the tree on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contractDocumentsButtonInPlanDetails;

  @NonNull
  public final TextView esiID;

  @NonNull
  public final TextView esiIDText;

  @NonNull
  public final View planDetailsCommonPartFirstDivider;

  @NonNull
  public final View planDetailsCommonPartSecondDivider;

  @NonNull
  public final View planDetailsCommonPartThirdDivider;

  @NonNull
  public final ConstraintLayout planDetailsContractDocumentsContainer;

  @NonNull
  public final TextView planExpirationDateTitle;

  @NonNull
  public final TextView planExpirationDateValue;

  /**
   * Private, so instances come only from bind, after every argument has been found in the same
   * tree.
   */
  private PlanDetailsCommonPartBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contractDocumentsButtonInPlanDetails, @NonNull TextView esiID,
      @NonNull TextView esiIDText, @NonNull View planDetailsCommonPartFirstDivider,
      @NonNull View planDetailsCommonPartSecondDivider,
      @NonNull View planDetailsCommonPartThirdDivider,
      @NonNull ConstraintLayout planDetailsContractDocumentsContainer,
      @NonNull TextView planExpirationDateTitle, @NonNull TextView planExpirationDateValue) {
    this.rootView = rootView;
    this.contractDocumentsButtonInPlanDetails = contractDocumentsButtonInPlanDetails;
    this.esiID = esiID;
    this.esiIDText = esiIDText;
    this.planDetailsCommonPartFirstDivider = planDetailsCommonPartFirstDivider;
    this.planDetailsCommonPartSecondDivider = planDetailsCommonPartSecondDivider;
    this.planDetailsCommonPartThirdDivider = planDetailsCommonPartThirdDivider;
    this.planDetailsContractDocumentsContainer = planDetailsContractDocumentsContainer;
    this.planExpirationDateTitle = planExpirationDateTitle;
    this.planExpirationDateValue = planExpirationDateValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static PlanDetailsCommonPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsCommonPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent still lets the inflater build layout params
    // for the root, while true would make inflate return the parent instead of the new root that
    // bind needs.
    View root = inflater.inflate(R.layout.plan_details_common_part, parent, false);
    // Attaching is done by hand, so with attachToParent true the parent must be non-null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsCommonPartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block; only nine successful lookups reach the
    // return inside it. The order is fixed, so if esiID and planExpirationDateValue are both
    // absent, the message names esiID.
    missingId: {
      id = R.id.contractDocumentsButtonInPlanDetails;
      TextView contractDocumentsButtonInPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (contractDocumentsButtonInPlanDetails == null) {
        break missingId;
      }

      id = R.id.esiID;
      TextView esiID = ViewBindings.findChildViewById(rootView, id);
      if (esiID == null) {
        break missingId;
      }

      id = R.id.esiIDText;
      TextView esiIDText = ViewBindings.findChildViewById(rootView, id);
      if (esiIDText == null) {
        break missingId;
      }

      id = R.id.planDetailsCommonPartFirstDivider;
      View planDetailsCommonPartFirstDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonPartFirstDivider == null) {
        break missingId;
      }

      id = R.id.planDetailsCommonPartSecondDivider;
      View planDetailsCommonPartSecondDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonPartSecondDivider == null) {
        break missingId;
      }

      id = R.id.planDetailsCommonPartThirdDivider;
      View planDetailsCommonPartThirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsCommonPartThirdDivider == null) {
        break missingId;
      }

      id = R.id.planDetailsContractDocumentsContainer;
      ConstraintLayout planDetailsContractDocumentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsContractDocumentsContainer == null) {
        break missingId;
      }

      id = R.id.planExpirationDateTitle;
      TextView planExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (planExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.planExpirationDateValue;
      TextView planExpirationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (planExpirationDateValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PlanDetailsCommonPartBinding((ConstraintLayout) rootView,
          contractDocumentsButtonInPlanDetails, esiID, esiIDText,
          planDetailsCommonPartFirstDivider, planDetailsCommonPartSecondDivider,
          planDetailsCommonPartThirdDivider, planDetailsContractDocumentsContainer,
          planExpirationDateTitle, planExpirationDateValue);
    }
    // Converts the integer id to its full resource name, in package:type/entry form, so the
    // message reads like package:id/esiIDText instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
