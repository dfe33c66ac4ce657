/*
 * Finds the one icon under the row's ConstraintLayout and keeps both as fields. Both inflate
 * overloads funnel into bind, so a layout without the icon fails as soon as it is inflated.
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

/**
 * Holds the icon of the auto_pay_preferences_button row.
 */
public final class AutoPayPreferencesButtonBinding implements ViewBinding {
  /**
   * Row root returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so bind throws ClassCastException if another view class carries this id.
   */
  @NonNull
  public final ImageView plansIcon;

  /**
   * Private, so only bind constructs it, once the icon is found.
   */
  private AutoPayPreferencesButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plansIcon) {
    this.rootView = rootView;
    this.plansIcon = plansIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPayPreferencesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPayPreferencesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.auto_pay_preferences_button, parent, false);
    // The parent passed to inflate above still shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoPayPreferencesButtonBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.plansIcon;
      // Looks only below the root, never at the root itself.
      ImageView plansIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new AutoPayPreferencesButtonBinding((ConstraintLayout) rootView, plansIcon);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws on an unknown id, and otherwise gives the full package:type/entry
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
