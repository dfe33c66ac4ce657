/*
 * Binds the payment-processed-details layout: a ConstraintLayout root with two enroll buttons, an
 * included payment card layout and an included back-arrow toolbar. Both inflate overloads finish
 * in bind. bind resolves the four children in order and throws on the first absent one, so the
 * constructor only ever receives complete references.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.GMEEnrollButton;

public final class FragmentPaymentProcessedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GMEEnrollButton autoPayEnrollButton;

  @NonNull
  public final LayoutPaymentCardBinding layoutPaymentCard;

  /**
   * Shares the GMEEnrollButton type with autoPayEnrollButton; the two are told apart only by their
   * resource IDs.
   */
  @NonNull
  public final GMEEnrollButton paperlessEnrollButton;

  @NonNull
  public final ToolbarBackArrowBinding toolbar;

  private FragmentPaymentProcessedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull GMEEnrollButton autoPayEnrollButton,
      @NonNull LayoutPaymentCardBinding layoutPaymentCard,
      @NonNull GMEEnrollButton paperlessEnrollButton, @NonNull ToolbarBackArrowBinding toolbar) {
    this.rootView = rootView;
    this.autoPayEnrollButton = autoPayEnrollButton;
    this.layoutPaymentCard = layoutPaymentCard;
    this.paperlessEnrollButton = paperlessEnrollButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProcessedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProcessedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false keeps the returned view as this
    // layout's root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_payment_processed_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProcessedDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.autoPayEnrollButton;
      GMEEnrollButton autoPayEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayEnrollButton == null) {
        break missingId;
      }

      id = R.id.layoutPaymentCard;
      View layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCard == null) {
        break missingId;
      }
      // The card layout is bound through its own bind, so views missing inside it surface as that
      // binding's exception, before the paperless button is searched for.
      LayoutPaymentCardBinding binding_layoutPaymentCard = LayoutPaymentCardBinding.bind(layoutPaymentCard);

      id = R.id.paperlessEnrollButton;
      GMEEnrollButton paperlessEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (paperlessEnrollButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the last child resolved, so reaching the constructor means all four lookups
      // succeeded.
      ToolbarBackArrowBinding binding_toolbar = ToolbarBackArrowBinding.bind(toolbar);

      // The root cast requires the layout's top element to be a ConstraintLayout; getRoot returns
      // this same object.
      return new FragmentPaymentProcessedDetailsBinding((ConstraintLayout) rootView,
          autoPayEnrollButton, binding_layoutPaymentCard, paperlessEnrollButton, binding_toolbar);
    }
    // id holds the first ID not found. For example, with everything present except the toolbar,
    // the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
