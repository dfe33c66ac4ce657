/*
 * Collects a month title and four arrow images, an active and an inactive one for each side, from
 * a ConstraintLayout root. Both inflate overloads produce the root view and pass it to bind. bind
 * looks up the five ids in order: the left pair, then monthTitle, then the right pair. It returns
 * the holder only if every lookup succeeds and otherwise throws a NullPointerException naming the
 * first id not found. The fields are final and set once in the private constructor.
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

public final class DateMonthBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each side has two separate ImageView fields, one active and one inactive; both must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView leftArrowActive;

  @NonNull
  public final ImageView leftArrowInactive;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ImageView rightArrowActive;

  @NonNull
  public final ImageView rightArrowInactive;

  private DateMonthBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftArrowActive, @NonNull ImageView leftArrowInactive,
      @NonNull TextView monthTitle, @NonNull ImageView rightArrowActive,
      @NonNull ImageView rightArrowInactive) {
    this.rootView = rootView;
    this.leftArrowActive = leftArrowActive;
    this.leftArrowInactive = leftArrowInactive;
    this.monthTitle = monthTitle;
    this.rightArrowActive = rightArrowActive;
    this.rightArrowInactive = rightArrowInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached; when attachToParent is true, addView adds it
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.date_month_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthBarBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // id is overwritten just before each search, so after a break it holds the id of the lookup
    // that returned null. With both left arrows present but monthTitle absent, id is
    // R.id.monthTitle at the throw.
    missingId: {
      id = R.id.leftArrowActive;
      ImageView leftArrowActive = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowActive == null) {
        break missingId;
      }

      id = R.id.leftArrowInactive;
      ImageView leftArrowInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowInactive == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      // monthTitle is the only TextView among the five; a view with this id of another type throws
      // ClassCastException instead of breaking.
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.rightArrowActive;
      ImageView rightArrowActive = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowActive == null) {
        break missingId;
      }

      id = R.id.rightArrowInactive;
      ImageView rightArrowInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowInactive == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new DateMonthBarBinding((ConstraintLayout) rootView, leftArrowActive,
          leftArrowInactive, monthTitle, rightArrowActive, rightArrowInactive);
    }
    // The numeric id is turned into its resource name so the failure message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
