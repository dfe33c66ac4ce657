/*
 * Collects the views of the billing history screen: a date range picked through two buttons, a
 * RecyclerView of payments, an empty-state block, a progress overlay and a toolbar. inflate builds
 * the tree from R.layout.fragment_billing_history and passes the root to bind. bind resolves
 * twelve children by id in a fixed order, binding the progress bar and toolbar includes through
 * their own classes. Callers take getRoot for display and the public fields for updates. The first
 * id that cannot be found stops bind with an exception naming it.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * Built only by bind through the private constructor; the fields are final, so a new tree needs a
 * new binding.
 */
public final class FragmentBillingHistoryBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the view passed to bind; a root that is not a ConstraintLayout
   * makes bind fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cirroLogo;

  /**
   * A ConstraintLayout nested under the root; bind finds it by id, not by position, so moving it
   * in the layout does not affect binding.
   */
  @NonNull
  public final ConstraintLayout dateButtonsContainer;

  @NonNull
  public final TextView displayBillingHistoryText;

  /**
   * Kept as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final TextView emptyTimeFrameText;

  @NonNull
  public final Button endDateButton;

  @NonNull
  public final RecyclerView paymentList;

  /**
   * Holds the binding of the included progress layout, not the raw view; its own children are
   * reached through this object.
   */
  @NonNull
  public final ProgressBarLayoutBinding progressBarBillingHistory;

  @NonNull
  public final Button startDateButton;

  /**
   * Bound by the id textView, exactly as the field is named.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBackArrowBinding toolbar;

  private FragmentBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cirroLogo, @NonNull ConstraintLayout dateButtonsContainer,
      @NonNull TextView displayBillingHistoryText, @NonNull View dividerView,
      @NonNull LinearLayout emptyStateView, @NonNull TextView emptyTimeFrameText,
      @NonNull Button endDateButton, @NonNull RecyclerView paymentList,
      @NonNull ProgressBarLayoutBinding progressBarBillingHistory,
      @NonNull Button startDateButton, @NonNull TextView textView,
      @NonNull ToolbarBackArrowBinding toolbar) {
    this.rootView = rootView;
    this.cirroLogo = cirroLogo;
    this.dateButtonsContainer = dateButtonsContainer;
    this.displayBillingHistoryText = displayBillingHistoryText;
    this.dividerView = dividerView;
    this.emptyStateView = emptyStateView;
    this.emptyTimeFrameText = emptyTimeFrameText;
    this.endDateButton = endDateButton;
    this.paymentList = paymentList;
    this.progressBarBillingHistory = progressBarBillingHistory;
    this.startDateButton = startDateButton;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater only borrows the parent for layout params;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_billing_history, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookups run in the order below and id is reassigned before each one, so the error names the
    // first failure; endDateButton is checked before startDateButton, so with both missing the
    // message names endDateButton.
    missingId: {
      id = R.id.cirroLogo;
      // findChildViewById yields null when no descendant has the id; its result is cast to
      // ImageView on assignment, so a different view class under this id throws
      // ClassCastException.
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      id = R.id.dateButtonsContainer;
      ConstraintLayout dateButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateButtonsContainer == null) {
        break missingId;
      }

      id = R.id.displayBillingHistoryText;
      TextView displayBillingHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (displayBillingHistoryText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.emptyTimeFrameText;
      TextView emptyTimeFrameText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTimeFrameText == null) {
        break missingId;
      }

      id = R.id.endDateButton;
      Button endDateButton = ViewBindings.findChildViewById(rootView, id);
      if (endDateButton == null) {
        break missingId;
      }

      id = R.id.paymentList;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.progressBarBillingHistory;
      View progressBarBillingHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBillingHistory == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a failure inside
      // ProgressBarLayoutBinding.bind surfaces before startDateButton, textView and toolbar are
      // checked.
      ProgressBarLayoutBinding binding_progressBarBillingHistory = ProgressBarLayoutBinding.bind(progressBarBillingHistory);

      id = R.id.startDateButton;
      Button startDateButton = ViewBindings.findChildViewById(rootView, id);
      if (startDateButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbar = ToolbarBackArrowBinding.bind(toolbar);

      // Reached only when all twelve lookups succeed.
      return new FragmentBillingHistoryBinding((ConstraintLayout) rootView, cirroLogo,
          dateButtonsContainer, displayBillingHistoryText, dividerView, emptyStateView,
          emptyTimeFrameText, endDateButton, paymentList, binding_progressBarBillingHistory,
          startDateButton, textView, binding_toolbar);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
