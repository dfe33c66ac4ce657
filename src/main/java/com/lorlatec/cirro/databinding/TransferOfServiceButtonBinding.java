/*
 * Binds the transfer_of_service_button layout: a ConstraintLayout root whose one looked-up child
 * is an ImageView with id tosIcon. inflate creates the tree and passes it to bind. bind returns a
 * binding holding that icon, or throws if it is absent.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TransferOfServiceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tosIcon;

  private TransferOfServiceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tosIcon) {
    this.rootView = rootView;
    this.tosIcon = tosIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferOfServiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the root's layout_ attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferOfServiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root; addView attaches it when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.transfer_of_service_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferOfServiceButtonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // With a single lookup, a thrown message can only ever name tosIcon.
    missingId: {
      id = R.id.tosIcon;
      // findChildViewById yields null when the id is not found below rootView. A non-ImageView
      // with this id throws ClassCastException at the assignment instead.
      ImageView tosIcon = ViewBindings.findChildViewById(rootView, id);
      if (tosIcon == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new TransferOfServiceButtonBinding((ConstraintLayout) rootView, tosIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
