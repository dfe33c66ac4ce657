/*
 * Gives typed access to the views of the payment_extension_box layout: body and title text, a
 * button, two banner rows and a support text view. Both inflate methods end in bind, or a caller
 * can pass an already inflated view to bind directly. bind looks up every child by id in a fixed
 * order. It throws a NullPointerException for the first one it cannot find, so a returned instance
 * never holds a null field. All fields are final and set once by the private constructor.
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

public final class PaymentExtensionBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentExtensionBoxBody;

  @NonNull
  public final TextView paymentExtensionBoxTitle;

  @NonNull
  public final Button paymentExtensionButton;

  @NonNull
  public final LinearLayout paymentExtensionEnrolledBanner;

  @NonNull
  public final LinearLayout paymentExtensionQualifyBanner;

  @NonNull
  public final StyledTextView paymentExtensionSupport;

  private PaymentExtensionBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentExtensionBoxBody, @NonNull TextView paymentExtensionBoxTitle,
      @NonNull Button paymentExtensionButton,
      @NonNull LinearLayout paymentExtensionEnrolledBanner,
      @NonNull LinearLayout paymentExtensionQualifyBanner,
      @NonNull StyledTextView paymentExtensionSupport) {
    this.rootView = rootView;
    this.paymentExtensionBoxBody = paymentExtensionBoxBody;
    this.paymentExtensionBoxTitle = paymentExtensionBoxTitle;
    this.paymentExtensionButton = paymentExtensionButton;
    this.paymentExtensionEnrolledBanner = paymentExtensionEnrolledBanner;
    this.paymentExtensionQualifyBanner = paymentExtensionQualifyBanner;
    this.paymentExtensionSupport = paymentExtensionSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentExtensionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params and the
    // view is attached nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentExtensionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand. LayoutInflater would otherwise
    // return parent instead of the layout root, and bind needs the layout root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_extension_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentExtensionBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom. If the title is missing, the button and banners are never
    // searched and id still holds payment_extension_box_title at the throw.
    missingId: {
      id = R.id.payment_extension_box_body;
      TextView paymentExtensionBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionBoxBody == null) {
        break missingId;
      }

      id = R.id.payment_extension_box_title;
      TextView paymentExtensionBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionBoxTitle == null) {
        break missingId;
      }

      id = R.id.payment_extension_button;
      Button paymentExtensionButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionButton == null) {
        break missingId;
      }

      id = R.id.payment_extension_enrolled_banner;
      LinearLayout paymentExtensionEnrolledBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionEnrolledBanner == null) {
        break missingId;
      }

      id = R.id.payment_extension_qualify_banner;
      LinearLayout paymentExtensionQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionQualifyBanner == null) {
        break missingId;
      }

      id = R.id.payment_extension_support;
      StyledTextView paymentExtensionSupport = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionSupport == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PaymentExtensionBoxBinding((ConstraintLayout) rootView, paymentExtensionBoxBody,
          paymentExtensionBoxTitle, paymentExtensionButton, paymentExtensionEnrolledBanner,
          paymentExtensionQualifyBanner, paymentExtensionSupport);
    }
    // Converts the numeric id to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
