/*
 * Wraps average_billing_questions_layout, exposing its heading TextView and a
 * NonScrollExpandableListView under a LinearLayout root. Both inflate variants end in bind, which
 * resolves the two children by id and either returns a binding or throws a NullPointerException
 * naming the absent id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.NonScrollExpandableListView;

public final class AverageBillingQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own list class, so bind's lookup must find a view of that class or a
   * subclass of it.
   */
  @NonNull
  public final NonScrollExpandableListView frequentAskedQuestionsExpandableList;

  @NonNull
  public final TextView frequentAskedQuestionsText;

  private AverageBillingQuestionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollExpandableListView frequentAskedQuestionsExpandableList,
      @NonNull TextView frequentAskedQuestionsText) {
    this.rootView = rootView;
    this.frequentAskedQuestionsExpandableList = frequentAskedQuestionsExpandableList;
    this.frequentAskedQuestionsText = frequentAskedQuestionsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageBillingQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument only shapes layout params during inflation; the tree joins the parent only
   * through the explicit addView when attachToParent is true.
   */
  @NonNull
  public static AverageBillingQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.average_billing_questions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageBillingQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // The two lookups share one exit, and the list is checked first, so if both children are gone
    // the message names frequentAskedQuestionsExpandableList.
    missingId: {
      id = R.id.frequentAskedQuestionsExpandableList;
      NonScrollExpandableListView frequentAskedQuestionsExpandableList = ViewBindings.findChildViewById(rootView, id);
      if (frequentAskedQuestionsExpandableList == null) {
        break missingId;
      }

      id = R.id.frequentAskedQuestionsText;
      TextView frequentAskedQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (frequentAskedQuestionsText == null) {
        break missingId;
      }

      return new AverageBillingQuestionsLayoutBinding((LinearLayout) rootView,
          frequentAskedQuestionsExpandableList, frequentAskedQuestionsText);
    }
    // The id is turned into its resource name rather than printed as a number, which gives a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
