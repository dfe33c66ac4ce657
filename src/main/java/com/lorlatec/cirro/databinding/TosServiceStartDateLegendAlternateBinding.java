/*
 * Binds the tos_service_start_date_legend_alternate layout: a ConstraintLayout with three
 * TextViews labelled available, selected and unavailable. inflate creates the tree and passes it
 * to bind. bind locates the three labels by id and either returns them wrapped in a binding or
 * throws, naming the first label it could not find. Nothing is held beyond the references assigned
 * once in the constructor.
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

public final class TosServiceStartDateLegendAlternateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableLabel;

  @NonNull
  public final TextView selectedLabel;

  @NonNull
  public final TextView unavailableLabel;

  /**
   * Private; only bind calls it, after every label has been found, so no field is ever null.
   */
  private TosServiceStartDateLegendAlternateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableLabel, @NonNull TextView selectedLabel,
      @NonNull TextView unavailableLabel) {
    this.rootView = rootView;
    this.availableLabel = availableLabel;
    this.selectedLabel = selectedLabel;
    this.unavailableLabel = unavailableLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosServiceStartDateLegendAlternateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes give it no layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosServiceStartDateLegendAlternateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is this layout's root; the parent,
    // required non-null when attachToParent is true, then receives it through addView.
    View root = inflater.inflate(R.layout.tos_service_start_date_legend_alternate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosServiceStartDateLegendAlternateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // A missing label breaks to the throw below. Lookups go in the order available, selected,
    // unavailable, so if selectedLabel and unavailableLabel are both gone, only selectedLabel is
    // named.
    missingId: {
      id = R.id.availableLabel;
      // findChildViewById yields null when no view under rootView has this id, which triggers the
      // break.
      TextView availableLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableLabel == null) {
        break missingId;
      }

      id = R.id.selectedLabel;
      TextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }

      id = R.id.unavailableLabel;
      TextView unavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLabel == null) {
        break missingId;
      }

      // Reached only after all three labels were found. rootView must be a ConstraintLayout, or
      // the cast throws.
      return new TosServiceStartDateLegendAlternateBinding((ConstraintLayout) rootView,
          availableLabel, selectedLabel, unavailableLabel);
    }
    // Maps the failing numeric id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
