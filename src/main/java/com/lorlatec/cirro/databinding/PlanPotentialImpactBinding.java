/*
 * Wraps an inflated plan_potential_impact layout with a ConstraintLayout root, keeping direct
 * references to its card, three text views and tree image so callers skip repeated id lookups.
 * Callers either use an inflate overload, which creates the view tree and hands it to bind, or
 * pass an already inflated view straight to bind. bind resolves every required child before the
 * constructor runs. A built instance therefore holds only non-null references, and a layout
 * lacking any of them fails at once with that view's resource name.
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

public final class PlanPotentialImpactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView impactDescription;

  @NonNull
  public final TextView numTreesSaved;

  @NonNull
  public final TextView planDisclaimerText;

  @NonNull
  public final CardView potentialImpactCard;

  @NonNull
  public final TextView specialOfferTitle;

  @NonNull
  public final ImageView treeImage;

  private PlanPotentialImpactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView impactDescription, @NonNull TextView numTreesSaved,
      @NonNull TextView planDisclaimerText, @NonNull CardView potentialImpactCard,
      @NonNull TextView specialOfferTitle, @NonNull ImageView treeImage) {
    this.rootView = rootView;
    this.impactDescription = impactDescription;
    this.numTreesSaved = numTreesSaved;
    this.planDisclaimerText = planDisclaimerText;
    this.potentialImpactCard = potentialImpactCard;
    this.specialOfferTitle = specialOfferTitle;
    this.treeImage = treeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPotentialImpactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPotentialImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the inflated root itself
    // can be passed to bind; addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.plan_potential_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanPotentialImpactBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it names the first missing
    // view in the order below.
    int id;
    missingId: {
      id = R.id.impactDescription;
      TextView impactDescription = ViewBindings.findChildViewById(rootView, id);
      if (impactDescription == null) {
        break missingId;
      }

      id = R.id.numTreesSaved;
      TextView numTreesSaved = ViewBindings.findChildViewById(rootView, id);
      if (numTreesSaved == null) {
        break missingId;
      }

      id = R.id.planDisclaimerText;
      TextView planDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (planDisclaimerText == null) {
        break missingId;
      }

      id = R.id.potentialImpactCard;
      CardView potentialImpactCard = ViewBindings.findChildViewById(rootView, id);
      if (potentialImpactCard == null) {
        break missingId;
      }

      id = R.id.specialOfferTitle;
      TextView specialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferTitle == null) {
        break missingId;
      }

      id = R.id.treeImage;
      ImageView treeImage = ViewBindings.findChildViewById(rootView, id);
      if (treeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PlanPotentialImpactBinding((ConstraintLayout) rootView, impactDescription,
          numTreesSaved, planDisclaimerText, potentialImpactCard, specialOfferTitle, treeImage);
    }
    // getResourceName gives the full package:type/entry name, e.g. one ending in id/treeImage when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
