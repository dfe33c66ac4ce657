/*
 * Binds registration_step_view, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that parent and the exit button, header space and two text
 * views are its descendants. There is no parentless inflate overload. The root is kept as a plain
 * View, so bind needs no cast.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class RegistrationStepViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton exitButton;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final TextView stepTitle;

  private RegistrationStepViewBinding(@NonNull View rootView, @NonNull ImageButton exitButton,
      @NonNull Space headerSpace, @NonNull TextView stepNumber, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.headerSpace = headerSpace;
    this.stepNumber = stepNumber;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite @NonNull, since the layout's views have nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent.
    inflater.inflate(R.layout.registration_step_view, parent);
    // Binds parent, not the inflate result, so lookups search everything under parent, including
    // views it already held.
    return bind(parent);
  }

  @NonNull
  public static RegistrationStepViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exitButton;
      ImageButton exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.stepNumber;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new RegistrationStepViewBinding(rootView, exitButton, headerSpace, stepNumber,
          stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
