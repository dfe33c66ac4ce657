/*
 * Wraps the plan offers screen, which is composed entirely of included sections: the offer list, a
 * progress bar, a sub-toolbar and a close-button toolbar. The inflate overloads build the tree
 * from R.layout.fragment_plan_offers and pass it to bind. bind finds each included root by id,
 * wraps it in that section's binding, and builds the instance only when all four are present.
 * Otherwise it throws, naming the first missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPlanOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field here is a nested binding, not a view; callers reach actual views through these
   * objects.
   */
  @NonNull
  public final PlanOffersListOfPlansBinding planOfferListLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBarPlanOffers;

  @NonNull
  public final PlanOffersToolbarBinding subToolbarLayout;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  private FragmentPlanOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlanOffersListOfPlansBinding planOfferListLayout,
      @NonNull ProgressBarLayoutBinding progressBarPlanOffers,
      @NonNull PlanOffersToolbarBinding subToolbarLayout,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.planOfferListLayout = planOfferListLayout;
    this.progressBarPlanOffers = progressBarPlanOffers;
    this.subToolbarLayout = subToolbarLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_plan_offers, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanOffersBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Four lookups in fixed order; id is set before each so that a break leaves it naming the
    // missing view.
    missingId: {
      id = R.id.planOfferListLayout;
      View planOfferListLayout = ViewBindings.findChildViewById(rootView, id);
      if (planOfferListLayout == null) {
        break missingId;
      }
      PlanOffersListOfPlansBinding binding_planOfferListLayout = PlanOffersListOfPlansBinding.bind(planOfferListLayout);

      id = R.id.progressBarPlanOffers;
      View progressBarPlanOffers = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlanOffers == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarPlanOffers = ProgressBarLayoutBinding.bind(progressBarPlanOffers);

      id = R.id.subToolbarLayout;
      View subToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (subToolbarLayout == null) {
        break missingId;
      }
      PlanOffersToolbarBinding binding_subToolbarLayout = PlanOffersToolbarBinding.bind(subToolbarLayout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The root cast to ConstraintLayout runs only after all four sections are bound; a root of
      // another type throws ClassCastException here.
      return new FragmentPlanOffersBinding((ConstraintLayout) rootView, binding_planOfferListLayout,
          binding_progressBarPlanOffers, binding_subToolbarLayout, binding_toolbarLayout);
    }
    // Reached only by break. If progressBarPlanOffers is missing, planOfferListLayout has already
    // been found and bound, and the message names progressBarPlanOffers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
