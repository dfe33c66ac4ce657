/*
 * Turns the care_program_box layout into a binding that holds its ConstraintLayout root and five
 * required children, three of which are StyledTextView instances. inflate creates the tree and
 * defers to bind, which checks each child's id before the private constructor runs, so a built
 * binding never holds a null field. getRoot returns the same root that was stored at construction,
 * ready for a caller to place.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.StyledTextView;

public final class CareProgramBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as StyledTextView, so bind needs the view under care_program_box_body to be that
   * class or a subclass; any other class fails the cast on assignment.
   */
  @NonNull
  public final StyledTextView careProgramBoxBody;

  @NonNull
  public final TextView careProgramBoxTitle;

  @NonNull
  public final LinearLayout careProgramQualifyBanner;

  @NonNull
  public final StyledTextView careProgramSupport;

  @NonNull
  public final StyledTextView careProgramWebsite;

  private CareProgramBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyledTextView careProgramBoxBody, @NonNull TextView careProgramBoxTitle,
      @NonNull LinearLayout careProgramQualifyBanner, @NonNull StyledTextView careProgramSupport,
      @NonNull StyledTextView careProgramWebsite) {
    this.rootView = rootView;
    this.careProgramBoxBody = careProgramBoxBody;
    this.careProgramBoxTitle = careProgramBoxTitle;
    this.careProgramQualifyBanner = careProgramQualifyBanner;
    this.careProgramSupport = careProgramSupport;
    this.careProgramWebsite = careProgramWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareProgramBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML, so a container that
    // adds it later applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareProgramBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.care_program_box, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareProgramBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.care_program_box_body;
      StyledTextView careProgramBoxBody = ViewBindings.findChildViewById(rootView, id);
      if (careProgramBoxBody == null) {
        break missingId;
      }

      id = R.id.care_program_box_title;
      TextView careProgramBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (careProgramBoxTitle == null) {
        break missingId;
      }

      id = R.id.care_program_qualify_banner;
      LinearLayout careProgramQualifyBanner = ViewBindings.findChildViewById(rootView, id);
      if (careProgramQualifyBanner == null) {
        break missingId;
      }

      id = R.id.care_program_support;
      StyledTextView careProgramSupport = ViewBindings.findChildViewById(rootView, id);
      if (careProgramSupport == null) {
        break missingId;
      }

      id = R.id.care_program_website;
      StyledTextView careProgramWebsite = ViewBindings.findChildViewById(rootView, id);
      if (careProgramWebsite == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs a ConstraintLayout root.
      return new CareProgramBoxBinding((ConstraintLayout) rootView, careProgramBoxBody,
          careProgramBoxTitle, careProgramQualifyBanner, careProgramSupport, careProgramWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, which gives the full package:type/entry name of the failed
    // id rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
