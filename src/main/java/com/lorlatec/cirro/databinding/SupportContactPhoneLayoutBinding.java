/*
 * Inflates or wraps the support_contact_phone_layout view tree and holds typed references to its
 * root ConstraintLayout, the callUsLabel text and the phoneIcon image. Both inflate overloads
 * finish in bind, so every instance comes from the same lookup and no instance exists with a
 * missing child.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class SupportContactPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callUsLabel;

  @NonNull
  public final ImageView phoneIcon;

  private SupportContactPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callUsLabel, @NonNull ImageView phoneIcon) {
    this.rootView = rootView;
    this.callUsLabel = callUsLabel;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportContactPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params from, so
    // the root's layout_ attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportContactPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so bind sees the detached root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.support_contact_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportContactPhoneLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.callUsLabel;
      TextView callUsLabel = ViewBindings.findChildViewById(rootView, id);
      if (callUsLabel == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      return new SupportContactPhoneLayoutBinding((ConstraintLayout) rootView, callUsLabel,
          phoneIcon);
    }
    // getResourceName turns the int id into a readable form such as
    // com.lorlatec.cirro:id/phoneIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
