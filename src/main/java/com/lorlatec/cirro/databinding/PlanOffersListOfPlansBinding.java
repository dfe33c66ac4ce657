/*
 * Binds the plan_offers_list_of_plans layout, rooted in a ConstraintLayout, to typed fields for
 * four TextViews and two RecyclerViews. inflate creates the tree and hands its root to bind. bind
 * requires all six children and throws with the first missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PlanOffersListOfPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final TextView generalDisclaimer;

  /**
   * Only located here; no adapter or layout manager is set on either list in this class.
   */
  @NonNull
  public final RecyclerView planOffersList;

  @NonNull
  public final TextView planOffersTitle;

  @NonNull
  public final RecyclerView renewalList;

  @NonNull
  public final TextView renewalTitle;

  /**
   * Reachable only through bind, so each field is a view found in the same tree.
   */
  private PlanOffersListOfPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asterisk, @NonNull TextView generalDisclaimer,
      @NonNull RecyclerView planOffersList, @NonNull TextView planOffersTitle,
      @NonNull RecyclerView renewalList, @NonNull TextView renewalTitle) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.generalDisclaimer = generalDisclaimer;
    this.planOffersList = planOffersList;
    this.planOffersTitle = planOffersTitle;
    this.renewalList = renewalList;
    this.renewalTitle = renewalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanOffersListOfPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanOffersListOfPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params; attaching with true would make inflate return the
    // parent instead of this root.
    View root = inflater.inflate(R.layout.plan_offers_list_of_plans, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanOffersListOfPlansBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw; id keeps the id of that lookup, so the
    // message names the first of the six ids missing in this order.
    missingId: {
      id = R.id.asterisk;
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.generalDisclaimer;
      TextView generalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (generalDisclaimer == null) {
        break missingId;
      }

      id = R.id.planOffersList;
      RecyclerView planOffersList = ViewBindings.findChildViewById(rootView, id);
      if (planOffersList == null) {
        break missingId;
      }

      id = R.id.planOffersTitle;
      TextView planOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (planOffersTitle == null) {
        break missingId;
      }

      id = R.id.renewalList;
      RecyclerView renewalList = ViewBindings.findChildViewById(rootView, id);
      if (renewalList == null) {
        break missingId;
      }

      id = R.id.renewalTitle;
      TextView renewalTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewalTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PlanOffersListOfPlansBinding((ConstraintLayout) rootView, asterisk,
          generalDisclaimer, planOffersList, planOffersTitle, renewalList, renewalTitle);
    }
    // getResourceName turns the id into a readable name such as package:id/renewalList for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
