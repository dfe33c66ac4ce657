/*
 * Binds the outage-error screen's layout, rooted in a ConstraintLayout, to typed fields for its
 * call and close buttons, its logo and three message text views, two of them StyledTextView. The
 * inflate overloads inflate the layout and hand it to bind. bind looks up each view by id in field
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentOutagesErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CirroButton callUsButton;

  @NonNull
  public final ImageView cirroLogo;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView outageErrorMessage;

  /**
   * Declared as StyledTextView while outageErrorMessage is a plain TextView, so only these two
   * expose StyledTextView's own methods without a cast.
   */
  @NonNull
  public final StyledTextView outageErrorMessage2;

  @NonNull
  public final StyledTextView outageErrorMessage3;

  /**
   * Only bind calls this, once all six lookups have succeeded.
   */
  private FragmentOutagesErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirroButton callUsButton, @NonNull ImageView cirroLogo,
      @NonNull ImageButton closeButton, @NonNull TextView outageErrorMessage,
      @NonNull StyledTextView outageErrorMessage2, @NonNull StyledTextView outageErrorMessage3) {
    this.rootView = rootView;
    this.callUsButton = callUsButton;
    this.cirroLogo = cirroLogo;
    this.closeButton = closeButton;
    this.outageErrorMessage = outageErrorMessage;
    this.outageErrorMessage2 = outageErrorMessage2;
    this.outageErrorMessage3 = outageErrorMessage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutagesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutagesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent, when present, only supplies layout params, and attaching is
    // done next if requested.
    View root = inflater.inflate(R.layout.fragment_outages_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutagesErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id tracks the current lookup so a break reports it. If only closeButton is missing, the
    // first two lookups pass and the message names closeButton.
    missingId: {
      id = R.id.callUsButton;
      CirroButton callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      // This id is spelled with an underscore, unlike its field, so a missing-view message shows
      // the underscored resource name.
      id = R.id.cirro_logo;
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.outageErrorMessage;
      TextView outageErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (outageErrorMessage == null) {
        break missingId;
      }

      id = R.id.outageErrorMessage2;
      StyledTextView outageErrorMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (outageErrorMessage2 == null) {
        break missingId;
      }

      id = R.id.outageErrorMessage3;
      StyledTextView outageErrorMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (outageErrorMessage3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have run.
      return new FragmentOutagesErrorBinding((ConstraintLayout) rootView, callUsButton, cirroLogo,
          closeButton, outageErrorMessage, outageErrorMessage2, outageErrorMessage3);
    }
    // Reached only through a break. The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
