/*
 * Wraps the support screen's view tree in typed references: a NestedScrollView, a ComposeView and
 * five included sections, each held as a binding of its own. Both inflate overloads create the
 * tree from R.layout.fragment_support and pass it to bind. bind is the only caller of the private
 * constructor, so every instance holds non-null views. bind looks up each view by id and either
 * returns the finished object or throws NullPointerException naming the first id it could not
 * find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * The tree's root, kept private and returned through getRoot, so callers receive it typed as
   * ConstraintLayout rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ComposeView supportContactCompose;

  /**
   * Binding of an included section. That section's own bind has already resolved its inner views,
   * so its fields are ready once this object exists.
   */
  @NonNull
  public final SupportLightsOutLayoutBinding supportLightsOutLayout;

  @NonNull
  public final SupportMovingLayoutBinding supportMovingLayout;

  @NonNull
  public final SupportReportErrorLayoutBinding supportReportErrorLayout;

  @NonNull
  public final SupportWheelockFeedbackLayoutBinding supportWheelockFeedbackLayout;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull ComposeView supportContactCompose,
      @NonNull SupportLightsOutLayoutBinding supportLightsOutLayout,
      @NonNull SupportMovingLayoutBinding supportMovingLayout,
      @NonNull SupportReportErrorLayoutBinding supportReportErrorLayout,
      @NonNull SupportWheelockFeedbackLayoutBinding supportWheelockFeedbackLayout,
      @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.supportContactCompose = supportContactCompose;
    this.supportLightsOutLayout = supportLightsOutLayout;
    this.supportMovingLayout = supportMovingLayout;
    this.supportReportErrorLayout = supportReportErrorLayout;
    this.supportWheelockFeedbackLayout = supportWheelockFeedbackLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is not attached
   * anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The inflater still uses parent to build the root's layout
    // params, and it returns the inflated root rather than parent. The root is then added by hand,
    // so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing, only the earliest in that
    // order is reported (nestedScroll before supportContactCompose, and so on).
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.supportContactCompose;
      ComposeView supportContactCompose = ViewBindings.findChildViewById(rootView, id);
      if (supportContactCompose == null) {
        break missingId;
      }

      id = R.id.supportLightsOutLayout;
      View supportLightsOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLightsOutLayout == null) {
        break missingId;
      }
      // An included section is found by its include id and then bound by its own bind. That call
      // can throw for a view missing inside the section before the later lookups here run.
      SupportLightsOutLayoutBinding binding_supportLightsOutLayout = SupportLightsOutLayoutBinding.bind(supportLightsOutLayout);

      id = R.id.supportMovingLayout;
      View supportMovingLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportMovingLayout == null) {
        break missingId;
      }
      SupportMovingLayoutBinding binding_supportMovingLayout = SupportMovingLayoutBinding.bind(supportMovingLayout);

      id = R.id.supportReportErrorLayout;
      View supportReportErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportReportErrorLayout == null) {
        break missingId;
      }
      SupportReportErrorLayoutBinding binding_supportReportErrorLayout = SupportReportErrorLayoutBinding.bind(supportReportErrorLayout);

      id = R.id.supportWheelockFeedbackLayout;
      View supportWheelockFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportWheelockFeedbackLayout == null) {
        break missingId;
      }
      SupportWheelockFeedbackLayoutBinding binding_supportWheelockFeedbackLayout = SupportWheelockFeedbackLayoutBinding.bind(supportWheelockFeedbackLayout);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after every
      // lookup has succeeded.
      return new FragmentSupportBinding((ConstraintLayout) rootView, nestedScroll,
          supportContactCompose, binding_supportLightsOutLayout, binding_supportMovingLayout,
          binding_supportReportErrorLayout, binding_supportWheelockFeedbackLayout,
          binding_toolbarLayout);
    }
    // Reached only through a break. id still holds the value from the lookup that returned null,
    // and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
