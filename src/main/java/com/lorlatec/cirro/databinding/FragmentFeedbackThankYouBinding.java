/*
 * Holds direct references to the views of the fragment_feedback_thank_you layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up six required child views in a fixed order and hands them, with the
 * root, to the private constructor. If any lookup returns null, bind stops at that view and throws
 * with its resource name, so an instance exists only when every field holds a view.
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

public final class FragmentFeedbackThankYouBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot; bind casts the root to ConstraintLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirroButton closeButton;

  @NonNull
  public final TextView feedbackThankYouBody;

  @NonNull
  public final FrameLayout feedbackThankYouButtonContainer;

  @NonNull
  public final ImageView feedbackThankYouCheckMark;

  @NonNull
  public final ImageView feedbackThankYouLogo;

  @NonNull
  public final TextView feedbackThankYouTitle;

  /**
   * Private so that bind is the only way to build an instance, which is what makes every field's
   * non-null mark hold.
   */
  private FragmentFeedbackThankYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton closeButton, @NonNull TextView feedbackThankYouBody,
      @NonNull FrameLayout feedbackThankYouButtonContainer,
      @NonNull ImageView feedbackThankYouCheckMark, @NonNull ImageView feedbackThankYouLogo,
      @NonNull TextView feedbackThankYouTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.feedbackThankYouBody = feedbackThankYouBody;
    this.feedbackThankYouButtonContainer = feedbackThankYouButtonContainer;
    this.feedbackThankYouCheckMark = feedbackThankYouCheckMark;
    this.feedbackThankYouLogo = feedbackThankYouLogo;
    this.feedbackThankYouTitle = feedbackThankYouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater only uses parent to build layout
    // params; the addView below does the attaching, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackThankYouBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception below; the
    // checks run in field order, so if both the body and the title are missing, the body's id is
    // the one reported.
    missingId: {
      id = R.id.closeButton;
      CirroButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedbackThankYouBody;
      TextView feedbackThankYouBody = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouBody == null) {
        break missingId;
      }

      id = R.id.feedbackThankYouButtonContainer;
      FrameLayout feedbackThankYouButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouButtonContainer == null) {
        break missingId;
      }

      id = R.id.feedbackThankYouCheckMark;
      ImageView feedbackThankYouCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouCheckMark == null) {
        break missingId;
      }

      id = R.id.feedbackThankYouLogo;
      ImageView feedbackThankYouLogo = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouLogo == null) {
        break missingId;
      }

      id = R.id.feedbackThankYouTitle;
      TextView feedbackThankYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackThankYouTitle == null) {
        break missingId;
      }

      return new FragmentFeedbackThankYouBinding((ConstraintLayout) rootView, closeButton,
          feedbackThankYouBody, feedbackThankYouButtonContainer, feedbackThankYouCheckMark,
          feedbackThankYouLogo, feedbackThankYouTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title yields a message
    // ending in id/feedbackThankYouTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
