/*
 * Gives typed access to the confirm_enroll_terms layout: a CheckBox and two TextViews under a
 * ConstraintLayout root. The views come from inflate or from any caller of bind. bind checks the
 * three ids in a fixed order before it builds the holder, whose fields never change. The binding
 * sets no listener or text itself; it only keeps references.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ConfirmEnrollTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CheckBox. The generic lookup in bind casts to this type on assignment, so a view of
   * another class under agreeEnrollTermsCheckBox fails there.
   */
  @NonNull
  public final CheckBox agreeEnrollTermsCheckBox;

  @NonNull
  public final TextView agreeTermsText;

  @NonNull
  public final TextView termsText;

  private ConfirmEnrollTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeEnrollTermsCheckBox, @NonNull TextView agreeTermsText,
      @NonNull TextView termsText) {
    this.rootView = rootView;
    this.agreeEnrollTermsCheckBox = agreeEnrollTermsCheckBox;
    this.agreeTermsText = agreeTermsText;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEnrollTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEnrollTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_enroll_terms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEnrollTermsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.agreeEnrollTermsCheckBox;
      CheckBox agreeEnrollTermsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeEnrollTermsCheckBox == null) {
        break missingId;
      }

      id = R.id.agreeTermsText;
      TextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ConfirmEnrollTermsBinding((ConstraintLayout) rootView, agreeEnrollTermsCheckBox,
          agreeTermsText, termsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only termsText is missing, the first two lookups succeed and the message ends in
    // id/termsText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
