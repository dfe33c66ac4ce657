/*
 * Gives typed access to the payment_programs_header layout: back and close image buttons and a
 * screen label under a ConstraintLayout root. Both inflate paths end in bind. bind resolves
 * backArrow, closeButton and screenLabel in that order. A returned instance always holds all
 * three, and otherwise a NullPointerException names the first missing id.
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

public final class PaymentProgramsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView screenLabel;

  private PaymentProgramsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backArrow, @NonNull ImageButton closeButton,
      @NonNull TextView screenLabel) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.closeButton = closeButton;
    this.screenLabel = screenLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProgramsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentProgramsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. Attaching
    // happens by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.payment_programs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProgramsHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With backArrow absent the block exits at once with id set to backArrow, and the other two
    // views are never searched.
    missingId: {
      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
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

      // The root must be a ConstraintLayout; another root type throws ClassCastException, but only
      // after all three lookups pass.
      return new PaymentProgramsHeaderBinding((ConstraintLayout) rootView, backArrow, closeButton,
          screenLabel);
    }
    // Resolves the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
