/*
 * Binds R.layout.fragment_payment_date to typed fields: two FrameLayouts, a confirm Button and
 * three included layouts held as nested bindings. inflate creates the tree and forwards its root
 * to bind. bind resolves each id below that root in field order and wraps each included root with
 * its binding class. Only when all six are found does it build the instance, and otherwise it
 * throws a NullPointerException carrying the missing id's resource name.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPaymentDateBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. bind casts the supplied view to ConstraintLayout before it
   * gets here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as FrameLayout; bind checks that it exists and says nothing of its contents.
   */
  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final Button confirmDateButton;

  /**
   * dateMonthBar and dateMonthBarFrame are found by separate lookups from the root, so each must
   * exist under its own id.
   */
  @NonNull
  public final DateMonthBarBinding dateMonthBar;

  @NonNull
  public final FrameLayout dateMonthBarFrame;

  @NonNull
  public final PaymentDateLegendBinding paymentDateLegend;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  /**
   * Private, so a binding can only be obtained from bind with every reference already resolved.
   */
  private FragmentPaymentDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull Button confirmDateButton,
      @NonNull DateMonthBarBinding dateMonthBar, @NonNull FrameLayout dateMonthBarFrame,
      @NonNull PaymentDateLegendBinding paymentDateLegend,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.confirmDateButton = confirmDateButton;
    this.dateMonthBar = dateMonthBar;
    this.dateMonthBarFrame = dateMonthBarFrame;
    this.paymentDateLegend = paymentDateLegend;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_date, parent, false);
    // parent is dereferenced when the flag is set, so a null parent with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDateBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // The six lookups run in field order. If dateMonthBar and toolbarLayout are both missing, only
    // dateMonthBar is reported.
    missingId: {
      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.confirmDateButton;
      Button confirmDateButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDateButton == null) {
        break missingId;
      }

      id = R.id.dateMonthBar;
      View dateMonthBar = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthBar == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so it runs before dateMonthBarFrame is looked
      // up.
      DateMonthBarBinding binding_dateMonthBar = DateMonthBarBinding.bind(dateMonthBar);

      id = R.id.dateMonthBarFrame;
      FrameLayout dateMonthBarFrame = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthBarFrame == null) {
        break missingId;
      }

      id = R.id.paymentDateLegend;
      View paymentDateLegend = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLegend == null) {
        break missingId;
      }
      // Wraps the legend the same way, as a nested binding.
      PaymentDateLegendBinding binding_paymentDateLegend = PaymentDateLegendBinding.bind(paymentDateLegend);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The cast to ConstraintLayout happens only on the success path, after every lookup passed.
      return new FragmentPaymentDateBinding((ConstraintLayout) rootView, calendarContainer,
          confirmDateButton, binding_dateMonthBar, dateMonthBarFrame, binding_paymentDateLegend,
          binding_toolbarLayout);
    }
    // Resolves the failing id back to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
