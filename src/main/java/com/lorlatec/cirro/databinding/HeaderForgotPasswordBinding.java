/*
 * Wraps the header_forgot_password layout so callers reach its exit button and step title as typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind. bind resolves both children and throws if either id is absent, and it can also be
 * called on a view that already exists. The finished object holds only final references and never
 * searches the view tree again.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class HeaderForgotPasswordBinding implements ViewBinding {
  /**
   * The object passed to bind, narrowed to ConstraintLayout; getRoot returns it so the caller can
   * place the header in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final TextView stepTitle;

  private HeaderForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton exitButton, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is left to
    // the next step so one path serves both cases.
    View root = inflater.inflate(R.layout.header_forgot_password, parent, false);
    // A true flag with a null parent throws here, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being sought, so after any break the message below names the first
    // child that was not found.
    missingId: {
      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new HeaderForgotPasswordBinding((ConstraintLayout) rootView, exitButton, stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
