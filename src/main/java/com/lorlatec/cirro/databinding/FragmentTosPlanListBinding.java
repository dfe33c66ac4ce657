/*
 * Binds the fragment_tos_plan_list layout: three plain Buttons (continueButton, planList,
 * transferDates), three TextViews (testTitle, vmHashcode, vmText), a ConstraintLayout under
 * R.id.linearLayout, and the included header as a TosHeaderBinding. Either inflate overload
 * produces the view tree and passes its root to bind, which checks the eight ids one after another
 * and only then calls the private constructor. The first id that resolves to nothing ends the
 * attempt with an exception carrying its resource name. The resulting object just holds those
 * references next to the root returned by getRoot.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentTosPlanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button planList;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final Button transferDates;

  @NonNull
  public final TextView vmHashcode;

  @NonNull
  public final TextView vmText;

  private FragmentTosPlanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TosHeaderBinding header,
      @NonNull ConstraintLayout linearLayout, @NonNull Button planList, @NonNull TextView testTitle,
      @NonNull Button transferDates, @NonNull TextView vmHashcode, @NonNull TextView vmText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.header = header;
    this.linearLayout = linearLayout;
    this.planList = planList;
    this.testTitle = testTitle;
    this.transferDates = transferDates;
    this.vmHashcode = vmHashcode;
    this.vmText = vmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater itself. Attachment
    // is done explicitly and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tos_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPlanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id, looks the view up under rootView, and breaks on null. The header step
    // also wraps its view in a TosHeaderBinding before moving on to linearLayout.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.linearLayout;
      // The lookup's result is cast to the declared local type on assignment. A view of another
      // class under this id therefore throws ClassCastException here instead of returning null.
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.planList;
      Button planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.testTitle;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.transferDates;
      Button transferDates = ViewBindings.findChildViewById(rootView, id);
      if (transferDates == null) {
        break missingId;
      }

      id = R.id.vmHashcode;
      TextView vmHashcode = ViewBindings.findChildViewById(rootView, id);
      if (vmHashcode == null) {
        break missingId;
      }

      id = R.id.vmText;
      TextView vmText = ViewBindings.findChildViewById(rootView, id);
      if (vmText == null) {
        break missingId;
      }

      return new FragmentTosPlanListBinding((ConstraintLayout) rootView, continueButton,
          binding_header, linearLayout, planList, testTitle, transferDates, vmHashcode, vmText);
    }
    // Reached only through a break, with id still naming the failed lookup. A layout lacking
    // vmText, say, produces a message ending in id/vmText after the other seven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
