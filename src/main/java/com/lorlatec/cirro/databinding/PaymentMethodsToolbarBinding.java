/*
 * Gives typed access to the payment_methods_toolbar layout: a cancel text view, a close image
 * button, two label text views, and the toolbar container. inflate produces the hierarchy and
 * passes it to bind. bind looks up the four children in order and throws a NullPointerException
 * naming the first id it misses. The toolbar field is not looked up; it is the root view itself.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PaymentMethodsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView screenLabel;

  @NonNull
  public final TextView screenLabelBalance;

  /**
   * The same object as rootView, so changes through toolbar and through getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private PaymentMethodsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageButton closeButton,
      @NonNull TextView screenLabel, @NonNull TextView screenLabelBalance,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.screenLabel = screenLabel;
    this.screenLabelBalance = screenLabelBalance;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_methods_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The four child lookups stop at the first miss. A layout missing closeButton and screenLabel
    // reports closeButton.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.screenLabelBalance;
      TextView screenLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (screenLabelBalance == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own reference is taken by
      // casting rather than by id lookup.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new PaymentMethodsToolbarBinding((ConstraintLayout) rootView, cancelButton, closeButton,
          screenLabel, screenLabelBalance, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
