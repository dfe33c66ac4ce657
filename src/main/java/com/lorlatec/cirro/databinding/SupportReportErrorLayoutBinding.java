/*
 * Holds the support_report_error_layout views: a ConstraintLayout root, a CardView named
 * supportReportErrorCard, and an icon and text for reporting an error. Both inflate paths call
 * bind after inflating, and bind looks up the three children in order, returning a holder only
 * when all are present. Otherwise it throws NullPointerException naming the first id not found
 * among the root's descendants.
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

public final class SupportReportErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView supportReportAnErrorIcon;

  @NonNull
  public final TextView supportReportAnErrorTextView;

  /**
   * The card is looked up as a descendant of the root, not taken from the root itself, so it must
   * carry its own id somewhere below the ConstraintLayout.
   */
  @NonNull
  public final CardView supportReportErrorCard;

  private SupportReportErrorLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView supportReportAnErrorIcon,
      @NonNull TextView supportReportAnErrorTextView, @NonNull CardView supportReportErrorCard) {
    this.rootView = rootView;
    this.supportReportAnErrorIcon = supportReportAnErrorIcon;
    this.supportReportAnErrorTextView = supportReportAnErrorTextView;
    this.supportReportErrorCard = supportReportErrorCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportReportErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller is responsible for adding getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportReportErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually, so the binding is built from the inflated
    // root and not from parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.support_report_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportReportErrorLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Order here is icon, text, then card; a layout lacking the icon and the card reports only the
    // icon.
    missingId: {
      id = R.id.supportReportAnErrorIcon;
      ImageView supportReportAnErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportReportAnErrorIcon == null) {
        break missingId;
      }

      id = R.id.supportReportAnErrorTextView;
      TextView supportReportAnErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (supportReportAnErrorTextView == null) {
        break missingId;
      }

      id = R.id.supportReportErrorCard;
      CardView supportReportErrorCard = ViewBindings.findChildViewById(rootView, id);
      if (supportReportErrorCard == null) {
        break missingId;
      }

      // All three lookups returned non-null, matching the @NonNull contract of the public fields.
      return new SupportReportErrorLayoutBinding((ConstraintLayout) rootView,
          supportReportAnErrorIcon, supportReportAnErrorTextView, supportReportErrorCard);
    }
    // id holds the value from the failing step because each step assigns it before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
