/*
 * Wraps the account_history_button layout and exposes its ConstraintLayout root and the plansIcon
 * ImageView. AccountOptionsBillingAndPaymentBinding calls bind on its included
 * accountHistoryBillingAndPaymentButton view. That view must therefore contain plansIcon, or
 * binding the whole billing screen fails.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class AccountHistoryButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plansIcon;

  private AccountHistoryButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plansIcon) {
    this.rootView = rootView;
    this.plansIcon = plansIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHistoryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHistoryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's own root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_history_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHistoryButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This is the only lookup, so a missing plansIcon always produces a message naming that ID.
      id = R.id.plansIcon;
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which can happen when
      // bind is called on an unrelated view.
      return new AccountHistoryButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
