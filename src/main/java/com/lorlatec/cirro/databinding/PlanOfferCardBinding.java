/*
 * Binds the plan_offer_card layout, rooted in a LinearLayout, to typed fields for its ten child
 * views: a Button, two Guidelines and seven TextViews. inflate builds the tree and passes its root
 * to bind. bind finds each child by id in a fixed order and either builds the instance or throws,
 * naming the first id it could not find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PlanOfferCardBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot so the caller can add the card to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button choosePlanButton;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planName;

  /**
   * Guidelines are required like every other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline planOfferCardGuideline1;

  @NonNull
  public final Guideline planOfferCardGuideline2;

  @NonNull
  public final TextView priceAsterisk;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceUnitCent;

  @NonNull
  public final TextView priceUnitDollar;

  @NonNull
  public final TextView priceView;

  /**
   * Private; bind is the only caller and passes views it has already found, none null.
   */
  private PlanOfferCardBinding(@NonNull LinearLayout rootView, @NonNull Button choosePlanButton,
      @NonNull TextView planDescription, @NonNull TextView planName,
      @NonNull Guideline planOfferCardGuideline1, @NonNull Guideline planOfferCardGuideline2,
      @NonNull TextView priceAsterisk, @NonNull TextView priceSubtitle,
      @NonNull TextView priceUnitCent, @NonNull TextView priceUnitDollar,
      @NonNull TextView priceView) {
    this.rootView = rootView;
    this.choosePlanButton = choosePlanButton;
    this.planDescription = planDescription;
    this.planName = planName;
    this.planOfferCardGuideline1 = planOfferCardGuideline1;
    this.planOfferCardGuideline2 = planOfferCardGuideline2;
    this.priceAsterisk = priceAsterisk;
    this.priceSubtitle = priceSubtitle;
    this.priceUnitCent = priceUnitCent;
    this.priceUnitDollar = priceUnitDollar;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card itself; the parent only provides layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.plan_offer_card, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanOfferCardBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id still set to that lookup, e.g. a missing
    // priceUnitCent reports priceUnitCent even if priceView is also absent.
    missingId: {
      id = R.id.choosePlanButton;
      Button choosePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (choosePlanButton == null) {
        break missingId;
      }

      id = R.id.planDescription;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planOfferCardGuideline1;
      Guideline planOfferCardGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (planOfferCardGuideline1 == null) {
        break missingId;
      }

      id = R.id.planOfferCardGuideline2;
      Guideline planOfferCardGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (planOfferCardGuideline2 == null) {
        break missingId;
      }

      id = R.id.priceAsterisk;
      TextView priceAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (priceAsterisk == null) {
        break missingId;
      }

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceUnitCent;
      TextView priceUnitCent = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitCent == null) {
        break missingId;
      }

      id = R.id.priceUnitDollar;
      TextView priceUnitDollar = ViewBindings.findChildViewById(rootView, id);
      if (priceUnitDollar == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a LinearLayout.
      return new PlanOfferCardBinding((LinearLayout) rootView, choosePlanButton, planDescription,
          planName, planOfferCardGuideline1, planOfferCardGuideline2, priceAsterisk, priceSubtitle,
          priceUnitCent, priceUnitDollar, priceView);
    }
    // Resolves the numeric id to its resource name for a readable message, then reports the
    // missing view as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
