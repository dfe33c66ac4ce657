/*
 * Binds the fragment_enrolled_in_auto_pay layout: a ConstraintLayout root holding two included
 * sections and a Button. The sections are held as ConfirmEnrollmentDetailsBinding and
 * ToolbarCloseButtonBinding objects. bind checks the three ids in order and throws, naming the
 * first one absent. inflate always ends in bind.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentEnrolledInAutoPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConfirmEnrollmentDetailsBinding confirmEnrollmentDetails;

  @NonNull
  public final Button doneButtonInAutoPayEnrollment;

  /**
   * Uses ToolbarCloseButtonBinding rather than ToolbarBackArrowBinding, so the views inside this
   * toolbar are reached through that binding's fields.
   */
  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  private FragmentEnrolledInAutoPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConfirmEnrollmentDetailsBinding confirmEnrollmentDetails,
      @NonNull Button doneButtonInAutoPayEnrollment,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.confirmEnrollmentDetails = confirmEnrollmentDetails;
    this.doneButtonInAutoPayEnrollment = doneButtonInAutoPayEnrollment;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrolledInAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrolledInAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only on request, and parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_enrolled_in_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrolledInAutoPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is confirmEnrollmentDetails, doneButtonInAutoPayEnrollment, toolbarLayout. The
    // first missing id stops the search and is the only one reported.
    missingId: {
      id = R.id.confirmEnrollmentDetails;
      View confirmEnrollmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentDetails == null) {
        break missingId;
      }
      // The nested bind receives the found view; only the resulting binding is kept.
      ConfirmEnrollmentDetailsBinding binding_confirmEnrollmentDetails = ConfirmEnrollmentDetailsBinding.bind(confirmEnrollmentDetails);

      id = R.id.doneButtonInAutoPayEnrollment;
      Button doneButtonInAutoPayEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonInAutoPayEnrollment == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // Reaching this line means all three ids resolved; the cast assumes a ConstraintLayout root.
      return new FragmentEnrolledInAutoPayBinding((ConstraintLayout) rootView,
          binding_confirmEnrollmentDetails, doneButtonInAutoPayEnrollment, binding_toolbarLayout);
    }
    // id is the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
