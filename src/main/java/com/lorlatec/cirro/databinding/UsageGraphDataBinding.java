/*
 * Binds the usage_graph_data layout: a ConstraintLayout holding six TextViews that pair a title
 * and an amount for cost, temperature and usage. inflate creates the tree and hands it to bind.
 * bind finds the six views by id and returns a binding with them, or throws naming the first one
 * missing. The binding fills no text itself; it only holds the references set in the constructor.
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

public final class UsageGraphDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costAmount;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView temperatureAmount;

  @NonNull
  public final TextView temperatureTitle;

  @NonNull
  public final TextView usageAmount;

  @NonNull
  public final TextView usageTitle;

  /**
   * Private; reached only from bind after all six views were found, so no field is null.
   */
  private UsageGraphDataBinding(@NonNull ConstraintLayout rootView, @NonNull TextView costAmount,
      @NonNull TextView costTitle, @NonNull TextView temperatureAmount,
      @NonNull TextView temperatureTitle, @NonNull TextView usageAmount,
      @NonNull TextView usageTitle) {
    this.rootView = rootView;
    this.costAmount = costAmount;
    this.costTitle = costTitle;
    this.temperatureAmount = temperatureAmount;
    this.temperatureTitle = temperatureTitle;
    this.usageAmount = usageAmount;
    this.usageTitle = usageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageGraphDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes give it no layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageGraphDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root, not the parent; addView attaches
    // it afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.usage_graph_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageGraphDataBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // A failed lookup breaks to the throw below. Checks go in the order cost, temperature, usage
    // (amount before title in each pair), so if temperatureTitle and usageAmount are both missing,
    // temperatureTitle is reported.
    missingId: {
      id = R.id.costAmount;
      // findChildViewById yields null when no view below rootView has the id. A view with the id
      // that is not a TextView throws ClassCastException here instead.
      TextView costAmount = ViewBindings.findChildViewById(rootView, id);
      if (costAmount == null) {
        break missingId;
      }

      id = R.id.costTitle;
      TextView costTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.temperatureAmount;
      TextView temperatureAmount = ViewBindings.findChildViewById(rootView, id);
      if (temperatureAmount == null) {
        break missingId;
      }

      id = R.id.temperatureTitle;
      TextView temperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTitle == null) {
        break missingId;
      }

      id = R.id.usageAmount;
      TextView usageAmount = ViewBindings.findChildViewById(rootView, id);
      if (usageAmount == null) {
        break missingId;
      }

      id = R.id.usageTitle;
      TextView usageTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast needs rootView to be a
      // ConstraintLayout.
      return new UsageGraphDataBinding((ConstraintLayout) rootView, costAmount, costTitle,
          temperatureAmount, temperatureTitle, usageAmount, usageTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
