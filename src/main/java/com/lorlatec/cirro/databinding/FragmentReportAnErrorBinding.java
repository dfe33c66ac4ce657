/*
 * Binds the fragment_report_an_error layout, which holds a button in a container, a scroll view, a
 * body TextView and two included layouts. bind checks the six ids in a set order and stops at the
 * first missing one, throwing with its resource name. Each included view it finds is wrapped right
 * away in its own binding class, ReportAnErrorFormsLayoutBinding or ToolbarReportAnErrorBinding,
 * and the field holds that binding. inflate only builds the tree and defers to bind.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentReportAnErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirroButton reportAnErrorButton;

  @NonNull
  public final FrameLayout reportAnErrorButtonContainer;

  /**
   * Gives access to the views inside the included forms layout through its own binding object.
   */
  @NonNull
  public final ReportAnErrorFormsLayoutBinding reportAnErrorFormsLayout;

  @NonNull
  public final ScrollView reportAnErrorNestedScroll;

  /**
   * Binding of the included toolbar; reportAnErrorToolbarBody, by contrast, is looked up from this
   * root rather than through this binding.
   */
  @NonNull
  public final ToolbarReportAnErrorBinding reportAnErrorToolbar;

  @NonNull
  public final TextView reportAnErrorToolbarBody;

  /**
   * Called only from bind, with every view found and both included bindings already built.
   */
  private FragmentReportAnErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton reportAnErrorButton,
      @NonNull FrameLayout reportAnErrorButtonContainer,
      @NonNull ReportAnErrorFormsLayoutBinding reportAnErrorFormsLayout,
      @NonNull ScrollView reportAnErrorNestedScroll,
      @NonNull ToolbarReportAnErrorBinding reportAnErrorToolbar,
      @NonNull TextView reportAnErrorToolbarBody) {
    this.rootView = rootView;
    this.reportAnErrorButton = reportAnErrorButton;
    this.reportAnErrorButtonContainer = reportAnErrorButtonContainer;
    this.reportAnErrorFormsLayout = reportAnErrorFormsLayout;
    this.reportAnErrorNestedScroll = reportAnErrorNestedScroll;
    this.reportAnErrorToolbar = reportAnErrorToolbar;
    this.reportAnErrorToolbarBody = reportAnErrorToolbarBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportAnErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAnErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_report_an_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAnErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Lookups run in the written order, so if both the button container and the toolbar are
    // missing, only reportAnErrorButtonContainer is named.
    missingId: {
      id = R.id.reportAnErrorButton;
      CirroButton reportAnErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorButton == null) {
        break missingId;
      }

      id = R.id.reportAnErrorButtonContainer;
      FrameLayout reportAnErrorButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorButtonContainer == null) {
        break missingId;
      }

      id = R.id.reportAnErrorFormsLayout;
      View reportAnErrorFormsLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorFormsLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the later lookups; if
      // one of those then fails, the exception is thrown and this binding is simply dropped.
      ReportAnErrorFormsLayoutBinding binding_reportAnErrorFormsLayout = ReportAnErrorFormsLayoutBinding.bind(reportAnErrorFormsLayout);

      id = R.id.reportAnErrorNestedScroll;
      ScrollView reportAnErrorNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorNestedScroll == null) {
        break missingId;
      }

      id = R.id.reportAnErrorToolbar;
      // Fetched as a plain View and given a type only by the binding built from it on the next
      // step.
      View reportAnErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorToolbar == null) {
        break missingId;
      }
      ToolbarReportAnErrorBinding binding_reportAnErrorToolbar = ToolbarReportAnErrorBinding.bind(reportAnErrorToolbar);

      id = R.id.reportAnErrorToolbarBody;
      TextView reportAnErrorToolbarBody = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorToolbarBody == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with a
      // ClassCastException.
      return new FragmentReportAnErrorBinding((ConstraintLayout) rootView, reportAnErrorButton,
          reportAnErrorButtonContainer, binding_reportAnErrorFormsLayout, reportAnErrorNestedScroll,
          binding_reportAnErrorToolbar, reportAnErrorToolbarBody);
    }
    // Maps the stored id back to a package:id/entry name, for example one ending in
    // id/reportAnErrorNestedScroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
