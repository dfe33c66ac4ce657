/*
 * Inflates or wraps the num_trees_saved_card layout and exposes five child views as typed fields:
 * three text views, a card and an image. inflate creates the view tree and hands it to bind. bind
 * resolves every child by id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException named after it. The holder is built only when all five are present, and
 * getRoot returns the ConstraintLayout passed to bind.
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

public final class NumTreesSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView impactDescription;

  @NonNull
  public final TextView numTreesSaved;

  /**
   * A card nested inside the root: findChildViewById searches the root's children, so this is
   * never the root itself.
   */
  @NonNull
  public final CardView potentialImpactCard;

  @NonNull
  public final TextView specialOfferTitle;

  @NonNull
  public final ImageView treeImage;

  private NumTreesSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView impactDescription, @NonNull TextView numTreesSaved,
      @NonNull CardView potentialImpactCard, @NonNull TextView specialOfferTitle,
      @NonNull ImageView treeImage) {
    this.rootView = rootView;
    this.impactDescription = impactDescription;
    this.numTreesSaved = numTreesSaved;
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
  public static NumTreesSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumTreesSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; passing false keeps the returned view as the card
    // layout itself. When attachToParent is true, the view is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.num_trees_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumTreesSavedCardBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Lookups run impactDescription, numTreesSaved, potentialImpactCard, specialOfferTitle,
    // treeImage. The first absent one ends the block with id still set to it, and later ones are
    // not checked. For example, if both numTreesSaved and treeImage are absent, only numTreesSaved
    // is named.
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

      id = R.id.potentialImpactCard;
      // The assignment casts the found view to CardView, so a view with this id of another type
      // throws ClassCastException rather than returning null.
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

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new NumTreesSavedCardBinding((ConstraintLayout) rootView, impactDescription,
          numTreesSaved, potentialImpactCard, specialOfferTitle, treeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example ":id/specialOfferTitle" when that text
    // view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
