/*
 * Wraps the fragment_push_disclaimer layout so callers reach its views through typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each required child by id, then either builds the binding or throws naming the
 * first absent id. A binding is only produced when all six children were found, so its fields are
 * never null after construction.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentPushDisclaimerBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the view it receives to that type; getRoot returns
   * this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cirroLogo;

  @NonNull
  public final TextView disclaimerMessage;

  @NonNull
  public final TextView disclaimerTitle;

  @NonNull
  public final CirroButton dismissButton;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Guideline treeline;

  /**
   * Private, so instances only come from bind, which passes views it has already checked for null.
   */
  private FragmentPushDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cirroLogo, @NonNull TextView disclaimerMessage,
      @NonNull TextView disclaimerTitle, @NonNull CirroButton dismissButton,
      @NonNull Button settingsButton, @NonNull Guideline treeline) {
    this.rootView = rootView;
    this.cirroLogo = cirroLogo;
    this.disclaimerMessage = disclaimerMessage;
    this.disclaimerTitle = disclaimerTitle;
    this.dismissButton = dismissButton;
    this.settingsButton = settingsButton;
    this.treeline = treeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentPushDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters and addView attaches it afterwards; attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentPushDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_push_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cirroLogo;
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      id = R.id.disclaimerMessage;
      TextView disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerMessage == null) {
        break missingId;
      }

      id = R.id.disclaimerTitle;
      TextView disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      CirroButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.treeline;
      Guideline treeline = ViewBindings.findChildViewById(rootView, id);
      if (treeline == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new FragmentPushDisclaimerBinding((ConstraintLayout) rootView, cirroLogo,
          disclaimerMessage, disclaimerTitle, dismissButton, settingsButton, treeline);
    }
    // id still holds the value set before the failed lookup. For example, if settingsButton and
    // treeline are both absent, the message names only settingsButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
