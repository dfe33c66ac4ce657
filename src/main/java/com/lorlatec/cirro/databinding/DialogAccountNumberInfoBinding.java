/*
 * Binds a FrameLayout root to eight children: a close button, a done container, an image, three
 * text views and two plain background views. The inflate overloads build the
 * dialog_account_number_info layout, optionally add it to a parent, and call bind. bind searches
 * the ids in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * When all are present it returns a holder whose final fields are assigned once in the private
 * constructor.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class DialogAccountNumberInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ImageButton, so a view with the buttonClose id of another type fails bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final ImageView imageAccountNumberInfo;

  @NonNull
  public final TextView textAccountNumberInfo;

  @NonNull
  public final TextView textDialogInfo;

  @NonNull
  public final TextView textDialogTitle;

  /**
   * Typed as plain View, so any view kind with this id is accepted; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View viewBackgroundCenter;

  @NonNull
  public final View viewBackgroundTop;

  private DialogAccountNumberInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout doneLayout,
      @NonNull ImageView imageAccountNumberInfo, @NonNull TextView textAccountNumberInfo,
      @NonNull TextView textDialogInfo, @NonNull TextView textDialogTitle,
      @NonNull View viewBackgroundCenter, @NonNull View viewBackgroundTop) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.doneLayout = doneLayout;
    this.imageAccountNumberInfo = imageAccountNumberInfo;
    this.textAccountNumberInfo = textAccountNumberInfo;
    this.textDialogInfo = textDialogInfo;
    this.textDialogTitle = textDialogTitle;
    this.viewBackgroundCenter = viewBackgroundCenter;
    this.viewBackgroundTop = viewBackgroundTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountNumberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountNumberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_number_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountNumberInfoBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so after a break it names the first child that
    // returned null. For instance, with all text views present but viewBackgroundCenter absent,
    // the throw reports R.id.viewBackgroundCenter and viewBackgroundTop is never searched.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      LinearLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.imageAccountNumberInfo;
      ImageView imageAccountNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountNumberInfo == null) {
        break missingId;
      }

      id = R.id.textAccountNumberInfo;
      TextView textAccountNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAccountNumberInfo == null) {
        break missingId;
      }

      id = R.id.textDialogInfo;
      // textAccountNumberInfo, textDialogInfo and textDialogTitle are all cast to TextView; a
      // differently typed view with one of these ids throws ClassCastException.
      TextView textDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (textDialogInfo == null) {
        break missingId;
      }

      id = R.id.textDialogTitle;
      TextView textDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewBackgroundCenter;
      View viewBackgroundCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundCenter == null) {
        break missingId;
      }

      id = R.id.viewBackgroundTop;
      // This is the last lookup, so reaching the constructor means all eight children were found.
      View viewBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundTop == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new DialogAccountNumberInfoBinding((FrameLayout) rootView, buttonClose, doneLayout,
          imageAccountNumberInfo, textAccountNumberInfo, textDialogInfo, textDialogTitle,
          viewBackgroundCenter, viewBackgroundTop);
    }
    // The id is converted into its resource name so the failure message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
