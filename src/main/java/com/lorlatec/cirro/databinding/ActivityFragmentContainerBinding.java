/*
 * Finds the single fragment container under a FrameLayout root and keeps it next to the root. Both
 * inflate overloads pass through bind, so a layout that lacks the container, or has another root
 * type, fails when it is inflated. It does not fail later, when the field is used.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * Holds the views of activity_fragment_container, the content view of every fragment activity;
 * its only child is the container of the NavHostFragment.
 */
public final class ActivityFragmentContainerBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot, which holds the container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FragmentContainerView, so a view of another class under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityFragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked; attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    // The parent given above still supplies the root's layout params when attachment is done here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.navHostFragment;
      // The search looks below the root only, so this id on the root view itself would count as
      // missing.
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityFragmentContainerBinding((FrameLayout) rootView, navHostFragment);
    }
    // Only reachable via break, so id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, and getResourceName throws itself if the id is
    // unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
