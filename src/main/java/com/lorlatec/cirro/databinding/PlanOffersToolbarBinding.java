/*
 * Binds the plan_offers_toolbar layout, rooted in a ConstraintLayout, to typed fields for a
 * CardView, an ImageView and four TextViews. The inflate overloads build the tree and pass its
 * root to bind. bind looks up all six children in order and constructs the instance when each is
 * present; otherwise it throws with the name of the first absent id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PlanOffersToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CardView, so the view under this id must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView currentPlanCard;

  @NonNull
  public final TextView currentPlanHeader;

  @NonNull
  public final ImageView labelUsageBolt;

  @NonNull
  public final TextView monthlyUsage;

  @NonNull
  public final TextView monthlyUsageDescription;

  @NonNull
  public final TextView monthlyUsageUnit;

  /**
   * Private; bind calls it only after all six lookups returned non-null views.
   */
  private PlanOffersToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView currentPlanCard, @NonNull TextView currentPlanHeader,
      @NonNull ImageView labelUsageBolt, @NonNull TextView monthlyUsage,
      @NonNull TextView monthlyUsageDescription, @NonNull TextView monthlyUsageUnit) {
    this.rootView = rootView;
    this.currentPlanCard = currentPlanCard;
    this.currentPlanHeader = currentPlanHeader;
    this.labelUsageBolt = labelUsageBolt;
    this.monthlyUsage = monthlyUsage;
    this.monthlyUsageDescription = monthlyUsageDescription;
    this.monthlyUsageUnit = monthlyUsageUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanOffersToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanOffersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the toolbar root, while the parent, if any,
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.plan_offers_toolbar, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanOffersToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first null skips construction; for example, with labelUsageBolt missing,
    // id still holds R.id.labelUsageBolt when the throw is reached.
    missingId: {
      id = R.id.currentPlanCard;
      CardView currentPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanCard == null) {
        break missingId;
      }

      id = R.id.currentPlanHeader;
      TextView currentPlanHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentPlanHeader == null) {
        break missingId;
      }

      id = R.id.labelUsageBolt;
      ImageView labelUsageBolt = ViewBindings.findChildViewById(rootView, id);
      if (labelUsageBolt == null) {
        break missingId;
      }

      id = R.id.monthlyUsage;
      TextView monthlyUsage = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsage == null) {
        break missingId;
      }

      id = R.id.monthlyUsageDescription;
      TextView monthlyUsageDescription = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsageDescription == null) {
        break missingId;
      }

      id = R.id.monthlyUsageUnit;
      TextView monthlyUsageUnit = ViewBindings.findChildViewById(rootView, id);
      if (monthlyUsageUnit == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new PlanOffersToolbarBinding((ConstraintLayout) rootView, currentPlanCard,
          currentPlanHeader, labelUsageBolt, monthlyUsage, monthlyUsageDescription,
          monthlyUsageUnit);
    }
    // The full resource name of the id makes the message readable, e.g. package:id/monthlyUsage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
