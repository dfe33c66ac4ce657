/*
 * Gives typed field access to the six views of the fragment_report_an_error_thank_you layout:
 * title and body text, two images, and a button inside a container. Either inflate overload
 * creates the tree and calls bind. bind searches the root for each id in a fixed order and throws
 * with the resource name of the first that is missing, or else passes all six to the private
 * constructor. Instances exist only through bind, so every field is non-null and fixed for the
 * life of the object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentReportAnErrorThankYouBinding implements ViewBinding {
  /**
   * Private; returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportAnErrorThankYouBody;

  @NonNull
  public final CirroButton reportAnErrorThankYouButton;

  /**
   * The button and its FrameLayout container are bound separately, so a caller can change either
   * one through its own field.
   */
  @NonNull
  public final FrameLayout reportAnErrorThankYouButtonContainer;

  @NonNull
  public final ImageView reportAnErrorThankYouCheckMark;

  @NonNull
  public final ImageView reportAnErrorThankYouLogo;

  @NonNull
  public final TextView reportAnErrorThankYouTitle;

  /**
   * Only bind calls this, and only after each lookup has found a view.
   */
  private FragmentReportAnErrorThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportAnErrorThankYouBody,
      @NonNull CirroButton reportAnErrorThankYouButton,
      @NonNull FrameLayout reportAnErrorThankYouButtonContainer,
      @NonNull ImageView reportAnErrorThankYouCheckMark, @NonNull ImageView reportAnErrorThankYouLogo,
      @NonNull TextView reportAnErrorThankYouTitle) {
    this.rootView = rootView;
    this.reportAnErrorThankYouBody = reportAnErrorThankYouBody;
    this.reportAnErrorThankYouButton = reportAnErrorThankYouButton;
    this.reportAnErrorThankYouButtonContainer = reportAnErrorThankYouButtonContainer;
    this.reportAnErrorThankYouCheckMark = reportAnErrorThankYouCheckMark;
    this.reportAnErrorThankYouLogo = reportAnErrorThankYouLogo;
    this.reportAnErrorThankYouTitle = reportAnErrorThankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument overload with a null parent and false, so the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static FragmentReportAnErrorThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportAnErrorThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; the parent only shapes the
    // root's layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_report_an_error_thank_you, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportAnErrorThankYouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Because id is reassigned before each lookup, a break leaves it naming the failed view; with
    // the logo and title both absent, the logo is reported since it is checked first.
    missingId: {
      id = R.id.reportAnErrorThankYouBody;
      TextView reportAnErrorThankYouBody = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouBody == null) {
        break missingId;
      }

      id = R.id.reportAnErrorThankYouButton;
      CirroButton reportAnErrorThankYouButton = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouButton == null) {
        break missingId;
      }

      id = R.id.reportAnErrorThankYouButtonContainer;
      FrameLayout reportAnErrorThankYouButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouButtonContainer == null) {
        break missingId;
      }

      id = R.id.reportAnErrorThankYouCheckMark;
      ImageView reportAnErrorThankYouCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouCheckMark == null) {
        break missingId;
      }

      id = R.id.reportAnErrorThankYouLogo;
      ImageView reportAnErrorThankYouLogo = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouLogo == null) {
        break missingId;
      }

      id = R.id.reportAnErrorThankYouTitle;
      TextView reportAnErrorThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportAnErrorThankYouTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all six
      // views were found.
      return new FragmentReportAnErrorThankYouBinding((ConstraintLayout) rootView,
          reportAnErrorThankYouBody, reportAnErrorThankYouButton,
          reportAnErrorThankYouButtonContainer, reportAnErrorThankYouCheckMark,
          reportAnErrorThankYouLogo, reportAnErrorThankYouTitle);
    }
    // getResourceName yields the package:id/entry form, so the message ends in, for example,
    // id/reportAnErrorThankYouCheckMark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
