/*
 * Binds the fragment_renewal_complete layout, which holds a button, a RecyclerView and an included
 * toolbar. bind finds each by id in turn and throws with the resource name of the first missing
 * one. The included toolbar view is wrapped in its own ToolbarBackArrowBinding, so callers reach
 * its inner views through that object rather than by id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentRenewalCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirroButton renewalCompleteButton;

  @NonNull
  public final RecyclerView renewalPager;

  /**
   * Holds the binding of the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentRenewalCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton renewalCompleteButton, @NonNull RecyclerView renewalPager,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.renewalCompleteButton = renewalCompleteButton;
    this.renewalPager = renewalPager;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; adding happens below, and only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_renewal_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.renewalCompleteButton;
      CirroButton renewalCompleteButton = ViewBindings.findChildViewById(rootView, id);
      if (renewalCompleteButton == null) {
        break missingId;
      }

      id = R.id.renewalPager;
      RecyclerView renewalPager = ViewBindings.findChildViewById(rootView, id);
      if (renewalPager == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Looked up as a plain View because its concrete type belongs to the included layout; it is
      // then passed to ToolbarBackArrowBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentRenewalCompleteBinding((ConstraintLayout) rootView, renewalCompleteButton,
          renewalPager, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
