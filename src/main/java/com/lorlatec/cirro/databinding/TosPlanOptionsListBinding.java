/*
 * Binds the tos_plan_options_list layout: a ConstraintLayout holding a disclaimer TextView and a
 * RecyclerView of plan offers. inflate produces the tree, and bind checks that both children exist
 * by id. It either returns a binding holding them or throws with the missing id's name.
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

public final class TosPlanOptionsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generalDisclaimer;

  /**
   * This class attaches no adapter or other setup to the list; it only holds the found view.
   */
  @NonNull
  public final RecyclerView planOffersList;

  private TosPlanOptionsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generalDisclaimer, @NonNull RecyclerView planOffersList) {
    this.rootView = rootView;
    this.generalDisclaimer = generalDisclaimer;
    this.planOffersList = planOffersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosPlanOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosPlanOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, comes back from the inflater; addView
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tos_plan_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosPlanOptionsListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // Either lookup failing breaks here to the throw. generalDisclaimer is checked first, so it is
    // the one named when both are absent.
    missingId: {
      id = R.id.generalDisclaimer;
      TextView generalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (generalDisclaimer == null) {
        break missingId;
      }

      id = R.id.planOffersList;
      // The assignment checks the found view's class, so a non-RecyclerView with this id throws
      // ClassCastException rather than returning null.
      RecyclerView planOffersList = ViewBindings.findChildViewById(rootView, id);
      if (planOffersList == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires rootView to be a
      // ConstraintLayout.
      return new TosPlanOptionsListBinding((ConstraintLayout) rootView, generalDisclaimer,
          planOffersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
