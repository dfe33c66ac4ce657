/*
 * Gives typed access to the views of the item_payment_history layout, a ConstraintLayout whose
 * children include amount, date and status texts, a status layout and a chevron image. Inflating
 * and binding are split. inflate builds the tree and always ends in bind, while bind alone can
 * wrap a tree that already exists. In both cases every required child is checked before an
 * instance is built.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView chevronRightImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Only bind calls this, after confirming that all five children are non-null.
   */
  private ItemPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull ImageView chevronRightImage, @NonNull TextView dateText,
      @NonNull FrameLayout statusLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.chevronRightImage = chevronRightImage;
    this.dateText = dateText;
    this.statusLayout = statusLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the caller to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    // Passing true with a null parent throws at addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If statusLayout is missing, amountText, chevronRightImage and
    // dateText are found first, and id then stays at R.id.statusLayout for the message.
    missingId: {
      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.chevronRightImage;
      ImageView chevronRightImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other root type throws
      // ClassCastException here.
      return new ItemPaymentHistoryBinding((ConstraintLayout) rootView, amountText,
          chevronRightImage, dateText, statusLayout, statusText);
    }
    // Only reached through a break, so getResourceName always receives the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
