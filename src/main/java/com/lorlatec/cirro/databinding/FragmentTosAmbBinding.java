/*
 * Wraps the fragment_tos_amb screen's views in typed references. The screen holds two intro
 * TextViews and three choice rows, each with a ConstraintLayout container, a RadioButton, a label
 * and a sublabel. It also has an error panel with a title, two body texts and a button, plus a
 * continue button, a progress bar, a ScrollView and an included header. Both inflate overloads end
 * in bind, which looks up every id in a fixed order. bind either builds the object through the
 * private constructor or throws NullPointerException naming the first missing id. Every field is
 * assigned once and is non-null once the object exists.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentTosAmbBinding implements ViewBinding {
  /**
   * Root of the inflated tree; callers reach it only through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ambIntro1;

  @NonNull
  public final TextView ambIntro2;

  /**
   * Each numbered choice is spread over four fields that share its number: a ConstraintLayout
   * container in radioOptionN, this RadioButton, a label and a sublabel. Code handling one choice
   * usually touches the matching set.
   */
  @NonNull
  public final RadioButton ambOption1;

  @NonNull
  public final TextView ambOption1Label;

  @NonNull
  public final TextView ambOption1Sublabel;

  @NonNull
  public final RadioButton ambOption2;

  @NonNull
  public final TextView ambOption2Label;

  @NonNull
  public final TextView ambOption2Sublabel;

  @NonNull
  public final RadioButton ambOption3;

  @NonNull
  public final TextView ambOption3Label;

  @NonNull
  public final TextView ambOption3Sublabel;

  @NonNull
  public final TextView ambOptionsErrorBody;

  /**
   * Declared as StyledTextView, so the view behind this id must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final StyledTextView ambOptionsErrorBody2;

  /**
   * Both this field and continueButton are typed CirroButton, so their ids must resolve to that
   * class or a subclass.
   */
  @NonNull
  public final CirroButton ambOptionsErrorButton;

  /**
   * Container of the error title, both error bodies and the error button; the four are still
   * looked up from the screen root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout ambOptionsErrorLayout;

  @NonNull
  public final TextView ambOptionsErrorTitle;

  @NonNull
  public final CirroButton continueButton;

  /**
   * Binding for the included header layout, resolved by its own bind before this object is
   * created.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout radioOption1;

  @NonNull
  public final ConstraintLayout radioOption2;

  @NonNull
  public final ConstraintLayout radioOption3;

  /**
   * Parameters follow the same order as the lookups in bind. Since several share a type (TextView,
   * ConstraintLayout, RadioButton), a swapped argument would still compile but bind the wrong view
   * to a field.
   */
  private FragmentTosAmbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ambIntro1,
      @NonNull TextView ambIntro2, @NonNull RadioButton ambOption1,
      @NonNull TextView ambOption1Label, @NonNull TextView ambOption1Sublabel,
      @NonNull RadioButton ambOption2, @NonNull TextView ambOption2Label,
      @NonNull TextView ambOption2Sublabel, @NonNull RadioButton ambOption3,
      @NonNull TextView ambOption3Label, @NonNull TextView ambOption3Sublabel,
      @NonNull TextView ambOptionsErrorBody, @NonNull StyledTextView ambOptionsErrorBody2,
      @NonNull CirroButton ambOptionsErrorButton,
      @NonNull ConstraintLayout ambOptionsErrorLayout, @NonNull TextView ambOptionsErrorTitle,
      @NonNull CirroButton continueButton, @NonNull TosHeaderBinding header,
      @NonNull ScrollView mainScrollview, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout radioOption1, @NonNull ConstraintLayout radioOption2,
      @NonNull ConstraintLayout radioOption3) {
    this.rootView = rootView;
    this.ambIntro1 = ambIntro1;
    this.ambIntro2 = ambIntro2;
    this.ambOption1 = ambOption1;
    this.ambOption1Label = ambOption1Label;
    this.ambOption1Sublabel = ambOption1Sublabel;
    this.ambOption2 = ambOption2;
    this.ambOption2Label = ambOption2Label;
    this.ambOption2Sublabel = ambOption2Sublabel;
    this.ambOption3 = ambOption3;
    this.ambOption3Label = ambOption3Label;
    this.ambOption3Sublabel = ambOption3Sublabel;
    this.ambOptionsErrorBody = ambOptionsErrorBody;
    this.ambOptionsErrorBody2 = ambOptionsErrorBody2;
    this.ambOptionsErrorButton = ambOptionsErrorButton;
    this.ambOptionsErrorLayout = ambOptionsErrorLayout;
    this.ambOptionsErrorTitle = ambOptionsErrorTitle;
    this.continueButton = continueButton;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.progressBar = progressBar;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosAmbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosAmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root itself while still
    // using parent for layout params. The root is added by hand afterwards, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tos_amb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosAmbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is ambIntro1, ambIntro2, then option 1 to 3 fields, the error group,
    // continueButton, header, mainScrollview, progressBar and the radioOption containers. The
    // error names only the first missing id in this order, even if later ones are missing too.
    missingId: {
      id = R.id.ambIntro1;
      TextView ambIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (ambIntro1 == null) {
        break missingId;
      }

      id = R.id.ambIntro2;
      TextView ambIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (ambIntro2 == null) {
        break missingId;
      }

      id = R.id.ambOption1;
      // The lookup is generic, so the RadioButton type is checked at this assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the
      // missing-view error.
      RadioButton ambOption1 = ViewBindings.findChildViewById(rootView, id);
      if (ambOption1 == null) {
        break missingId;
      }

      id = R.id.ambOption1Label;
      TextView ambOption1Label = ViewBindings.findChildViewById(rootView, id);
      if (ambOption1Label == null) {
        break missingId;
      }

      id = R.id.ambOption1Sublabel;
      TextView ambOption1Sublabel = ViewBindings.findChildViewById(rootView, id);
      if (ambOption1Sublabel == null) {
        break missingId;
      }

      id = R.id.ambOption2;
      RadioButton ambOption2 = ViewBindings.findChildViewById(rootView, id);
      if (ambOption2 == null) {
        break missingId;
      }

      id = R.id.ambOption2Label;
      TextView ambOption2Label = ViewBindings.findChildViewById(rootView, id);
      if (ambOption2Label == null) {
        break missingId;
      }

      id = R.id.ambOption2Sublabel;
      TextView ambOption2Sublabel = ViewBindings.findChildViewById(rootView, id);
      if (ambOption2Sublabel == null) {
        break missingId;
      }

      id = R.id.ambOption3;
      RadioButton ambOption3 = ViewBindings.findChildViewById(rootView, id);
      if (ambOption3 == null) {
        break missingId;
      }

      id = R.id.ambOption3Label;
      TextView ambOption3Label = ViewBindings.findChildViewById(rootView, id);
      if (ambOption3Label == null) {
        break missingId;
      }

      id = R.id.ambOption3Sublabel;
      TextView ambOption3Sublabel = ViewBindings.findChildViewById(rootView, id);
      if (ambOption3Sublabel == null) {
        break missingId;
      }

      id = R.id.ambOptionsErrorBody;
      TextView ambOptionsErrorBody = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionsErrorBody == null) {
        break missingId;
      }

      id = R.id.ambOptionsErrorBody2;
      StyledTextView ambOptionsErrorBody2 = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionsErrorBody2 == null) {
        break missingId;
      }

      id = R.id.ambOptionsErrorButton;
      CirroButton ambOptionsErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionsErrorButton == null) {
        break missingId;
      }

      id = R.id.ambOptionsErrorLayout;
      ConstraintLayout ambOptionsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionsErrorLayout == null) {
        break missingId;
      }

      id = R.id.ambOptionsErrorTitle;
      TextView ambOptionsErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (ambOptionsErrorTitle == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CirroButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header section is found by its include id and bound by its own bind. A view missing
      // inside it throws from there before mainScrollview and the later ids are checked.
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.mainScrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioOption1;
      ConstraintLayout radioOption1 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption1 == null) {
        break missingId;
      }

      id = R.id.radioOption2;
      ConstraintLayout radioOption2 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption2 == null) {
        break missingId;
      }

      id = R.id.radioOption3;
      ConstraintLayout radioOption3 = ViewBindings.findChildViewById(rootView, id);
      if (radioOption3 == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeded, and it requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentTosAmbBinding((ConstraintLayout) rootView, ambIntro1, ambIntro2, ambOption1,
          ambOption1Label, ambOption1Sublabel, ambOption2, ambOption2Label, ambOption2Sublabel,
          ambOption3, ambOption3Label, ambOption3Sublabel, ambOptionsErrorBody, ambOptionsErrorBody2,
          ambOptionsErrorButton, ambOptionsErrorLayout, ambOptionsErrorTitle, continueButton,
          binding_header, mainScrollview, progressBar, radioOption1, radioOption2, radioOption3);
    }
    // Reached only through a break. id still holds the failed lookup's id, for example
    // R.id.radioOption3 when that container alone is absent, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
