/*
 * Wraps the views of the fragment_contact_preferences layout in one object whose typed final
 * fields replace repeated id lookups. Both inflate overloads build the tree and hand it to bind,
 * which can also wrap a tree inflated elsewhere. bind checks each required id in a fixed order,
 * wraps the included toolbar in its own ToolbarCloseButtonBinding, and only then calls the private
 * constructor, so an instance exists only when every view was found.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentContactPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final SwitchCompat gmeNewsletterSwitch;

  @NonNull
  public final TextView gmeNewsletterText;

  /**
   * A nested binding, not a plain View, so the toolbar's own child views are reached through it.
   */
  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  private FragmentContactPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull TextView emailTitle, @NonNull SwitchCompat gmeNewsletterSwitch,
      @NonNull TextView gmeNewsletterText, @NonNull ToolbarCloseButtonBinding toolbarLayout) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.emailTitle = emailTitle;
    this.gmeNewsletterSwitch = gmeNewsletterSwitch;
    this.gmeNewsletterText = gmeNewsletterText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to inflate with attachToRoot false so its layout params apply, and the root is
   * then added by hand, so the binding always wraps the inflated root rather than the parent. With
   * attachToParent true, parent must be non-null.
   */
  @NonNull
  public static FragmentContactPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id absent from the tree, in the order below, is the one reported. Example: if
   * emailTitle is missing, id still holds R.id.emailTitle at the break, so the message ends with a
   * name like package:id/emailTitle.
   */
  @NonNull
  public static FragmentContactPreferencesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dividerLine1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.dividerLine2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.dividerLine3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.gmeNewsletterSwitch;
      SwitchCompat gmeNewsletterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gmeNewsletterSwitch == null) {
        break missingId;
      }

      id = R.id.gmeNewsletterText;
      TextView gmeNewsletterText = ViewBindings.findChildViewById(rootView, id);
      if (gmeNewsletterText == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentContactPreferencesBinding((ConstraintLayout) rootView, dividerLine1,
          dividerLine2, dividerLine3, emailTitle, gmeNewsletterSwitch, gmeNewsletterText,
          binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
