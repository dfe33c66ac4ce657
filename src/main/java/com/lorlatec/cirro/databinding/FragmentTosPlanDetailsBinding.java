/*
 * Binds the fragment_tos_plan_details layout, whose root is a LinearLayout and whose two required
 * children are both included layouts. bind finds the plan-details container and the toolbar
 * container by id. It wraps each in its own binding class, TosPlanDetailsBinding and
 * ToolbarBackArrowBinding, so callers reach their inner views through those two fields.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentTosPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TosPlanDetailsBinding planDetailsLayout;

  @NonNull
  public final ToolbarBackArrowBinding toolbarLayout;

  private FragmentTosPlanDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TosPlanDetailsBinding planDetailsLayout,
      @NonNull ToolbarBackArrowBinding toolbarLayout) {
    this.rootView = rootView;
    this.planDetailsLayout = planDetailsLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. When attachToParent is true the root is
    // added by hand afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tos_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPlanDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.planDetailsLayout;
      View planDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsLayout == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, so TosPlanDetailsBinding.bind is only
      // handed a view that was actually found. The toolbar lookup runs only once this step
      // returns.
      TosPlanDetailsBinding binding_planDetailsLayout = TosPlanDetailsBinding.bind(planDetailsLayout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarBackArrowBinding binding_toolbarLayout = ToolbarBackArrowBinding.bind(toolbarLayout);

      return new FragmentTosPlanDetailsBinding((LinearLayout) rootView, binding_planDetailsLayout,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
