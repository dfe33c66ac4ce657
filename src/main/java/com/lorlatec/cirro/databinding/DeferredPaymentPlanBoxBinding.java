/*
 * Collects six children of a ConstraintLayout root, namely two StyledTextView fields, a title
 * TextView, a Button and two LinearLayout banners, into one holder. inflate inflates the
 * deferred_payment_plan_box layout, adds it to a parent when asked, and delegates to bind. bind
 * resolves the ids in a fixed order: body, title, button, enrolled banner, qualify banner,
 * support. The first one that is not found ends the search and is named in a NullPointerException.
 * Field names are camelCase forms of the snake_case ids they are read from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.StyledTextView;

public final class DeferredPaymentPlanBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as StyledTextView, so the view with the id deferred_payment_plan_box_body must be
   * that type or bind throws ClassCastException.
   */
  @NonNull
  public final StyledTextView deferredPaymentPlanBoxBody;

  @NonNull
  public final TextView deferredPaymentPlanBoxTitle;

  @NonNull
  public final Button deferredPaymentPlanButton;

  /**
   * The enrolled and qualify banners are separate LinearLayout fields; both must exist in the
   * layout even if only one is used at a time.
   */
  @NonNull
  public final LinearLayout deferredPaymentPlanEnrolledBanner;

  @NonNull
  public final LinearLayout deferredPaymentPlanQualifyBanner;

  @NonNull
  public final StyledTextView deferredPaymentPlanSupport;

  private DeferredPaymentPlanBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView deferredPaymentPlanBoxBody,
      @NonNull TextView deferredPaymentPlanBoxTitle, @NonNull Button deferredPaymentPlanButton,
      @NonNull LinearLayout deferredPaymentPlanEnrolledBanner,
      @NonNull LinearLayout deferredPaymentPlanQualifyBanner,
      @NonNull StyledTextView deferredPaymentPlanSupport) {
    this.rootView = rootView;
    this.deferredPaymentPlanBoxBody = deferredPaymentPlanBoxBody;
    this.deferredPaymentPlanBoxTitle = deferredPaymentPlanBoxTitle;
    this.deferredPaymentPlanButton = deferredPaymentPlanButton;
    this.deferredPaymentPlanEnrolledBanner = deferredPaymentPlanEnrolledBanner;
    this.deferredPaymentPlanQualifyBanner = deferredPaymentPlanQualifyBanner;
    this.deferredPaymentPlanSupport = deferredPaymentPlanSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView attaches it afterwards only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.deferred_payment_plan_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeferredPaymentPlanBoxBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Each lookup first writes its id, so any break carries the id of the first null result to the
    // throw. For example, if the body, title and button are found but
    // deferred_payment_plan_enrolled_banner is not, the message names that banner id and the later
    // lookups never run.
    missingId: {
      id = R.id.deferred_payment_plan_box_body;
      // The id is snake_case while the field is camelCase; the two are paired only by this lookup.
      StyledTextView deferredPaymentPlanBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanBoxBody == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_box_title;
      TextView deferredPaymentPlanBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanBoxTitle == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_button;
      Button deferredPaymentPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanButton == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_enrolled_banner;
      // Both banners are looked up as LinearLayout; a view with either id of another type throws
      // ClassCastException here rather than reaching the missing-id message.
      LinearLayout deferredPaymentPlanEnrolledBanner = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanEnrolledBanner == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_qualify_banner;
      LinearLayout deferredPaymentPlanQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanQualifyBanner == null) {
        break missingId;
      }

      id = R.id.deferred_payment_plan_support;
      StyledTextView deferredPaymentPlanSupport = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanSupport == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new DeferredPaymentPlanBoxBinding((ConstraintLayout) rootView,
          deferredPaymentPlanBoxBody, deferredPaymentPlanBoxTitle, deferredPaymentPlanButton,
          deferredPaymentPlanEnrolledBanner, deferredPaymentPlanQualifyBanner,
          deferredPaymentPlanSupport);
    }
    // getResourceName maps the failing id back to its name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
