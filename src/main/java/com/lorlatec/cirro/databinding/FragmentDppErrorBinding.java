/*
 * Binds the fragment_dpp_error layout, a ConstraintLayout whose only exposed children are two
 * included layouts, each wrapped in its own nested binding. inflate builds the tree and passes it
 * to bind. bind finds incAccountInfoView first and incHeaderView second, binds each as soon as it
 * is found, and constructs the instance only when both exist.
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

public final class FragmentDppErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included incAccountInfoView, so its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final AccountInfoViewBinding incAccountInfoView;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  private FragmentDppErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountInfoViewBinding incAccountInfoView,
      @NonNull ToolbarFlowHeaderBinding incHeaderView) {
    this.rootView = rootView;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dpp_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppErrorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.incAccountInfoView;
      View incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }
      AccountInfoViewBinding binding_incAccountInfoView = AccountInfoViewBinding.bind(incAccountInfoView);

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      return new FragmentDppErrorBinding((ConstraintLayout) rootView, binding_incAccountInfoView,
          binding_incHeaderView);
    }
    // Because incAccountInfoView is checked first, a layout missing both views reports
    // incAccountInfoView, and ToolbarFlowHeaderBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
