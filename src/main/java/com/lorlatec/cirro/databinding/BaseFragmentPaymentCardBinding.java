/*
 * Binds base_fragment_payment_card, a ConstraintLayout that combines direct widgets with three
 * included sub-layouts. inflate builds the tree and hands its root to bind. bind finds each child
 * by id in a fixed order; for an included child, it passes the found view to that layout's own
 * binding class and keeps the resulting nested binding rather than the raw view. Callers reach the
 * nested layouts' children through those bindings. Any absent child found by this class ends bind
 * with a NullPointerException, and no binding is returned.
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
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.GMEEnrollButton;

public final class BaseFragmentPaymentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GMEEnrollButton autoPayEnrollButton;

  @NonNull
  public final CirroButton doneButtonInBaseFragment;

  @NonNull
  public final ConstraintLayout doneLayout;

  /**
   * Held as a nested binding whose root is the view found under R.id.layoutPaymentCard.
   */
  @NonNull
  public final LayoutPaymentCardBinding layoutPaymentCard;

  @NonNull
  public final GMEEnrollButton paperlessEnrollButton;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  @NonNull
  public final PaymentConfirmationWheelockFeedbackLayoutBinding wheelockFeedbackLayout;

  /**
   * Receives nested bindings, not views, for the three included layouts.
   */
  private BaseFragmentPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull GMEEnrollButton autoPayEnrollButton,
      @NonNull CirroButton doneButtonInBaseFragment, @NonNull ConstraintLayout doneLayout,
      @NonNull LayoutPaymentCardBinding layoutPaymentCard,
      @NonNull GMEEnrollButton paperlessEnrollButton, @NonNull ToolbarCloseButtonBinding toolbarLayout,
      @NonNull PaymentConfirmationWheelockFeedbackLayoutBinding wheelockFeedbackLayout) {
    this.rootView = rootView;
    this.autoPayEnrollButton = autoPayEnrollButton;
    this.doneButtonInBaseFragment = doneButtonInBaseFragment;
    this.doneLayout = doneLayout;
    this.layoutPaymentCard = layoutPaymentCard;
    this.paperlessEnrollButton = paperlessEnrollButton;
    this.toolbarLayout = toolbarLayout;
    this.wheelockFeedbackLayout = wheelockFeedbackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_fragment_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentPaymentCardBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // Direct and included children are checked in one sequence, so the order of these blocks
    // decides which failure is reported first.
    missingId: {
      id = R.id.autoPayEnrollButton;
      GMEEnrollButton autoPayEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayEnrollButton == null) {
        break missingId;
      }

      id = R.id.doneButtonInBaseFragment;
      CirroButton doneButtonInBaseFragment = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonInBaseFragment == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.layoutPaymentCard;
      // Looked up as a plain View, because only the nested bind below needs its specific type.
      View layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCard == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so whatever it reports or throws comes
      // before any check of paperlessEnrollButton, toolbarLayout or wheelockFeedbackLayout.
      LayoutPaymentCardBinding binding_layoutPaymentCard = LayoutPaymentCardBinding.bind(layoutPaymentCard);

      id = R.id.paperlessEnrollButton;
      GMEEnrollButton paperlessEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (paperlessEnrollButton == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Same pattern: the included view's id belongs to this layout, while its contents are
      // resolved by ToolbarCloseButtonBinding.
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      id = R.id.wheelockFeedbackLayout;
      View wheelockFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (wheelockFeedbackLayout == null) {
        break missingId;
      }
      PaymentConfirmationWheelockFeedbackLayoutBinding binding_wheelockFeedbackLayout = PaymentConfirmationWheelockFeedbackLayoutBinding.bind(wheelockFeedbackLayout);

      return new BaseFragmentPaymentCardBinding((ConstraintLayout) rootView, autoPayEnrollButton,
          doneButtonInBaseFragment, doneLayout, binding_layoutPaymentCard, paperlessEnrollButton,
          binding_toolbarLayout, binding_wheelockFeedbackLayout);
    }
    // Only failures of this class's own lookups arrive here, and id names the outer view, such as
    // R.id.toolbarLayout when the included toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
