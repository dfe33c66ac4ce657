/*
 * Binds the billing_options layout to typed references. inflate builds the view tree from the
 * layout resource, can add it to a parent, and passes the root to bind. bind looks up six required
 * children by id and stores them, with the ConstraintLayout root, in an object whose fields never
 * change. bind can also be called on its own with a view already inflated from the same layout.
 * Callers read the public fields directly and use getRoot() to place the layout; a layout lacking
 * any of the ids makes bind throw rather than return a partial binding.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class BillingOptionsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to ConstraintLayout; it is private and exposed only
   * through getRoot, which returns the concrete type under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountHistoryButton;

  @NonNull
  public final ProgressBar autoPayStatusProgressBar;

  @NonNull
  public final TextView enrollAutoPayButton;

  @NonNull
  public final ImageView enrollAutoPayLogo;

  @NonNull
  public final View loadingAutoPayBackground;

  @NonNull
  public final TextView viewBillPDFButton;

  private BillingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountHistoryButton, @NonNull ProgressBar autoPayStatusProgressBar,
      @NonNull TextView enrollAutoPayButton, @NonNull ImageView enrollAutoPayLogo,
      @NonNull View loadingAutoPayBackground, @NonNull TextView viewBillPDFButton) {
    this.rootView = rootView;
    this.accountHistoryButton = accountHistoryButton;
    this.autoPayStatusProgressBar = autoPayStatusProgressBar;
    this.enrollAutoPayButton = enrollAutoPayButton;
    this.enrollAutoPayLogo = enrollAutoPayLogo;
    this.loadingAutoPayBackground = loadingAutoPayBackground;
    this.viewBillPDFButton = viewBillPDFButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns none of the root's layout attributes into layout params,
    // so a container that adds the root later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left to the step below, so the returned view is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.billing_options, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.accountHistoryButton;
      TextView accountHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHistoryButton == null) {
        break missingId;
      }

      id = R.id.autoPayStatusProgressBar;
      ProgressBar autoPayStatusProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (autoPayStatusProgressBar == null) {
        break missingId;
      }

      id = R.id.enrollAutoPayButton;
      TextView enrollAutoPayButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollAutoPayButton == null) {
        break missingId;
      }

      id = R.id.enrollAutoPayLogo;
      ImageView enrollAutoPayLogo = ViewBindings.findChildViewById(rootView, id);
      if (enrollAutoPayLogo == null) {
        break missingId;
      }

      id = R.id.loadingAutoPayBackground;
      View loadingAutoPayBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingAutoPayBackground == null) {
        break missingId;
      }

      id = R.id.viewBillPDFButton;
      TextView viewBillPDFButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBillPDFButton == null) {
        break missingId;
      }

      return new BillingOptionsBinding((ConstraintLayout) rootView, accountHistoryButton,
          autoPayStatusProgressBar, enrollAutoPayButton, enrollAutoPayLogo,
          loadingAutoPayBackground, viewBillPDFButton);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing progress bar gives a name ending in id/autoPayStatusProgressBar, and the later ids
    // are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
