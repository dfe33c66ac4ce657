/*
 * Holds typed references to the back arrow, subtitle and title of the layout
 * R.layout.toolbar_wheelock_header. Both inflate overloads build the view tree and hand its root
 * to bind, which is also public for roots that are already inflated. bind resolves the three
 * children in a fixed order and stops at the first absent one, throwing with that view's resource
 * name. As a result, a binding only exists when all of its views were found.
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

public final class ToolbarWheelockHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton wheelockBackArrow;

  @NonNull
  public final TextView wheelockSubtitle;

  @NonNull
  public final TextView wheelockTitle;

  private ToolbarWheelockHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton wheelockBackArrow, @NonNull TextView wheelockSubtitle,
      @NonNull TextView wheelockTitle) {
    this.rootView = rootView;
    this.wheelockBackArrow = wheelockBackArrow;
    this.wheelockSubtitle = wheelockSubtitle;
    this.wheelockTitle = wheelockTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWheelockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWheelockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root for bind; a parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.toolbar_wheelock_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWheelockHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in this order, so with wheelockBackArrow and wheelockTitle both absent the
      // message names only wheelockBackArrow.
      id = R.id.wheelockBackArrow;
      ImageButton wheelockBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (wheelockBackArrow == null) {
        break missingId;
      }

      id = R.id.wheelockSubtitle;
      TextView wheelockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelockSubtitle == null) {
        break missingId;
      }

      id = R.id.wheelockTitle;
      TextView wheelockTitle = ViewBindings.findChildViewById(rootView, id);
      if (wheelockTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even after every child was found.
      return new ToolbarWheelockHeaderBinding((ConstraintLayout) rootView, wheelockBackArrow,
          wheelockSubtitle, wheelockTitle);
    }
    // id still holds the last id assigned, which is the one whose check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
