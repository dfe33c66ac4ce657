/*
 * Binds a scheduled-payment banner. Its ConstraintLayout root also serves as the
 * scheduledPaymentBanner field, alongside four text views for amount, call to action, date and
 * title. bind casts the root first, then finds the four children in order; the first one missing
 * ends the search with an exception naming its ID. The root is taken directly rather than looked
 * up, so a root of the wrong type fails at the cast instead of with a missing-ID message.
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

public final class ScheduledPaymentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout scheduledPaymentBanner;

  @NonNull
  public final TextView scheduledPaymentBannerAmount;

  @NonNull
  public final TextView scheduledPaymentBannerCta;

  @NonNull
  public final TextView scheduledPaymentBannerDate;

  @NonNull
  public final TextView scheduledPaymentBannerTitle;

  private ScheduledPaymentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout scheduledPaymentBanner,
      @NonNull TextView scheduledPaymentBannerAmount, @NonNull TextView scheduledPaymentBannerCta,
      @NonNull TextView scheduledPaymentBannerDate,
      @NonNull TextView scheduledPaymentBannerTitle) {
    this.rootView = rootView;
    this.scheduledPaymentBanner = scheduledPaymentBanner;
    this.scheduledPaymentBannerAmount = scheduledPaymentBannerAmount;
    this.scheduledPaymentBannerCta = scheduledPaymentBannerCta;
    this.scheduledPaymentBannerDate = scheduledPaymentBannerDate;
    this.scheduledPaymentBannerTitle = scheduledPaymentBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledPaymentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the banner root itself; any attaching is done below
    // instead.
    View root = inflater.inflate(R.layout.scheduled_payment_banner, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The root is the banner, so it is not looked up and no id is set before this cast. A root
      // of another type throws ClassCastException here, before any child is searched.
      ConstraintLayout scheduledPaymentBanner = (ConstraintLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id naming the absent view.
      // For example, if the date text is missing, amount and cta were found and title was never
      // searched.
      id = R.id.scheduled_payment_banner_amount;
      TextView scheduledPaymentBannerAmount = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentBannerAmount == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_banner_cta;
      TextView scheduledPaymentBannerCta = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentBannerCta == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_banner_date;
      TextView scheduledPaymentBannerDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentBannerDate == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_banner_title;
      TextView scheduledPaymentBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentBannerTitle == null) {
        break missingId;
      }

      return new ScheduledPaymentBannerBinding((ConstraintLayout) rootView, scheduledPaymentBanner,
          scheduledPaymentBannerAmount, scheduledPaymentBannerCta, scheduledPaymentBannerDate,
          scheduledPaymentBannerTitle);
    }
    // Reached only through break, so id is always one of the four child IDs and never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
