/*
 * Binds billing_amb_eligible, a ConstraintLayout with a details text and two images. inflate
 * creates the tree and defers to bind. bind requires three children by id and reuses the root as
 * the details section, so one ConstraintLayout serves as both getRoot and ambDetailsSection.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class BillingAmbEligibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ambDetails;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final ConstraintLayout ambDetailsSection;

  @NonNull
  public final ImageView ivAmb;

  @NonNull
  public final ImageView ivCarat;

  private BillingAmbEligibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ambDetails, @NonNull ConstraintLayout ambDetailsSection,
      @NonNull ImageView ivAmb, @NonNull ImageView ivCarat) {
    this.rootView = rootView;
    this.ambDetails = ambDetails;
    this.ambDetailsSection = ambDetailsSection;
    this.ivAmb = ivAmb;
    this.ivCarat = ivCarat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingAmbEligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingAmbEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_amb_eligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingAmbEligibleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // Only three lookups can fail; the section needs none, since casting the non-null rootView
    // cannot yield null.
    missingId: {
      // The layout's ids use underscores while the field names are camel case; the lookup uses the
      // resource id.
      id = R.id.amb_details;
      TextView ambDetails = ViewBindings.findChildViewById(rootView, id);
      if (ambDetails == null) {
        break missingId;
      }

      // The details section is the root layout itself.
      ConstraintLayout ambDetailsSection = (ConstraintLayout) rootView;

      // Both images are checked after ambDetails, so with all three absent the message names
      // amb_details.
      id = R.id.iv_amb;
      ImageView ivAmb = ViewBindings.findChildViewById(rootView, id);
      if (ivAmb == null) {
        break missingId;
      }

      id = R.id.iv_carat;
      ImageView ivCarat = ViewBindings.findChildViewById(rootView, id);
      if (ivCarat == null) {
        break missingId;
      }

      return new BillingAmbEligibleBinding((ConstraintLayout) rootView, ambDetails,
          ambDetailsSection, ivAmb, ivCarat);
    }
    // For example, a missing iv_carat is reported by a resource name ending in id/iv_carat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
