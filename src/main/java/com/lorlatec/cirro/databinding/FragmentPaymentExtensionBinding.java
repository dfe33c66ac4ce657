/*
 * Exposes the views of R.layout.fragment_payment_extension: a submit button, a terms checkbox and
 * text, amount and date fields, a loader container with a progress bar, a scroll container and two
 * included layouts. inflate builds the layout and passes its root to bind. bind finds each child
 * by id in field order and wraps the two included roots in AccountInfoViewBinding and
 * ToolbarFlowHeaderBinding. It then calls the private constructor, and if any id is missing it
 * instead throws a NullPointerException that names it.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentPaymentExtensionBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different view from loaderContainer, although both are
   * ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase even where the ids are snake_case, for example btn_submit becomes
   * btnSubmit.
   */
  @NonNull
  public final CirroButton btnSubmit;

  /**
   * Typed as a plain View, so any view type under divider_bottom satisfies bind.
   */
  @NonNull
  public final View dividerBottom;

  /**
   * A nested binding; its fields are the views of the included layout.
   */
  @NonNull
  public final AccountInfoViewBinding incAccountInfoView;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  /**
   * Found by id below the root, so it is never the root itself even though it shares the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tacBody;

  @NonNull
  public final CheckBox tacBox;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvExtendedDueDate;

  @NonNull
  public final ScrollView viewContainer;

  /**
   * Private; bind is the only caller and passes a checked, non-null value for each of the eleven
   * children.
   */
  private FragmentPaymentExtensionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton btnSubmit, @NonNull View dividerBottom,
      @NonNull AccountInfoViewBinding incAccountInfoView,
      @NonNull ToolbarFlowHeaderBinding incHeaderView,
      @NonNull ConstraintLayout loaderContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tacBody, @NonNull CheckBox tacBox, @NonNull TextView tvAmountDue,
      @NonNull TextView tvExtendedDueDate, @NonNull ScrollView viewContainer) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.dividerBottom = dividerBottom;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.loaderContainer = loaderContainer;
    this.progressBar = progressBar;
    this.tacBody = tacBody;
    this.tacBox = tacBox;
    this.tvAmountDue = tvAmountDue;
    this.tvExtendedDueDate = tvExtendedDueDate;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is then attached manually if
    // requested.
    View root = inflater.inflate(R.layout.fragment_payment_extension, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Order of checks: btn_submit, divider_bottom, the two included layouts, loaderContainer,
    // progressBar, tacBody, tacBox, tvAmountDue, tvExtendedDueDate, viewContainer. The first null
    // stops the rest.
    missingId: {
      id = R.id.btn_submit;
      CirroButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      View incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }
      // Binding the include here means any failure inside it happens before incHeaderView is
      // looked up.
      AccountInfoViewBinding binding_incAccountInfoView = AccountInfoViewBinding.bind(incAccountInfoView);

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      // Same wrapping for the header include.
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      id = R.id.loaderContainer;
      ConstraintLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tacBody;
      TextView tacBody = ViewBindings.findChildViewById(rootView, id);
      if (tacBody == null) {
        break missingId;
      }

      id = R.id.tacBox;
      CheckBox tacBox = ViewBindings.findChildViewById(rootView, id);
      if (tacBox == null) {
        break missingId;
      }

      id = R.id.tvAmountDue;
      TextView tvAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDue == null) {
        break missingId;
      }

      id = R.id.tvExtendedDueDate;
      TextView tvExtendedDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendedDueDate == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ScrollView viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast happens here, last.
      return new FragmentPaymentExtensionBinding((ConstraintLayout) rootView, btnSubmit,
          dividerBottom, binding_incAccountInfoView, binding_incHeaderView, loaderContainer,
          progressBar, tacBody, tacBox, tvAmountDue, tvExtendedDueDate, viewContainer);
    }
    // Looks up the name of the last id assigned, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
