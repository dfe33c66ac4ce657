/*
 * Inflates or wraps the paperless_did_you_know_layout and exposes its three text views. Both
 * inflate overloads create the view and call bind. bind resolves didYouKnowText, firstLineText and
 * secondLineText in that order and throws a NullPointerException naming the first one absent. Once
 * all are found, it returns a holder whose getRoot is the ConstraintLayout it received.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PaperlessDidYouKnowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView didYouKnowText;

  @NonNull
  public final TextView firstLineText;

  @NonNull
  public final TextView secondLineText;

  private PaperlessDidYouKnowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView didYouKnowText, @NonNull TextView firstLineText,
      @NonNull TextView secondLineText) {
    this.rootView = rootView;
    this.didYouKnowText = didYouKnowText;
    this.firstLineText = firstLineText;
    this.secondLineText = secondLineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperlessDidYouKnowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperlessDidYouKnowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives correct layout params and keeps the
    // inflated view as the result. Attaching happens below when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.paperless_did_you_know_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperlessDidYouKnowLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // id is assigned just before each lookup, so a break leaves it naming the view that was not
    // found. If firstLineText and secondLineText are both absent, only firstLineText is reported,
    // because the search stops there.
    missingId: {
      id = R.id.didYouKnowText;
      TextView didYouKnowText = ViewBindings.findChildViewById(rootView, id);
      if (didYouKnowText == null) {
        break missingId;
      }

      id = R.id.firstLineText;
      TextView firstLineText = ViewBindings.findChildViewById(rootView, id);
      if (firstLineText == null) {
        break missingId;
      }

      id = R.id.secondLineText;
      TextView secondLineText = ViewBindings.findChildViewById(rootView, id);
      if (secondLineText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new PaperlessDidYouKnowLayoutBinding((ConstraintLayout) rootView, didYouKnowText,
          firstLineText, secondLineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, which for a missing second line
    // ends in ":id/secondLineText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
