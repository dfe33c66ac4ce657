/*
 * Binds the tos_plan_options_card layout: a LinearLayout root with a choose-plan Button and five
 * TextViews for the plan's name, description and price parts. inflate creates the tree and passes
 * it to bind. bind finds the six children by id and either wraps them in a binding or throws,
 * naming the first absent id. The binding only stores references fixed at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TosPlanOptionsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button choosePlanButton;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView priceSubtitle;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceView;

  private TosPlanOptionsCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button choosePlanButton, @NonNull TextView planDescription,
      @NonNull TextView planName, @NonNull TextView priceSubtitle, @NonNull TextView priceUnit,
      @NonNull TextView priceView) {
    this.rootView = rootView;
    this.choosePlanButton = choosePlanButton;
    this.planDescription = planDescription;
    this.planName = planName;
    this.priceSubtitle = priceSubtitle;
    this.priceUnit = priceUnit;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosPlanOptionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes give it no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosPlanOptionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root and not the parent; addView
    // then does the attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tos_plan_options_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosPlanOptionsCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // A null lookup breaks to the throw after this block. The checks run in field order, so when
    // several views are missing, choosePlanButton is reported ahead of the others.
    missingId: {
      id = R.id.choosePlanButton;
      // findChildViewById returns null when the id is not found below rootView. A view that has
      // the id but is of another class fails instead at this assignment, with a
      // ClassCastException.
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

      id = R.id.priceSubtitle;
      TextView priceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtitle == null) {
        break missingId;
      }

      id = R.id.priceUnit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout here, or the
      // cast throws.
      return new TosPlanOptionsCardBinding((LinearLayout) rootView, choosePlanButton,
          planDescription, planName, priceSubtitle, priceUnit, priceView);
    }
    // Resolves id to its resource name so the exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
