/*
 * Gives typed access to the twenty child views of the fragment_feedback_wheelock layout, three of
 * which are wrapped in their own binding classes for included layouts. inflate inflates the layout
 * and passes its root to bind. bind checks the ids in the same alphabetical order as the fields,
 * throws at the first one not found, and otherwise builds the instance through the private
 * constructor. The two rating rows share the FeedbackRaterWidgetBinding class, each built from its
 * own view found by id, so they are addressed separately.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentFeedbackWheelockBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; bind casts the inflated root to ConstraintLayout, so any other
   * root class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accomplishVisitTitle;

  @NonNull
  public final LinearLayout allowGmeContact;

  @NonNull
  public final Button btnAccomplishNo;

  @NonNull
  public final Button btnAccomplishYes;

  @NonNull
  public final EditText feedbackEmailText;

  @NonNull
  public final TextView feedbackEmailTitle;

  @NonNull
  public final EditText feedbackPhoneText;

  @NonNull
  public final TextView feedbackPhoneTitle;

  @NonNull
  public final CheckBox followUpCheckbox;

  @NonNull
  public final TextView rateAppTitle;

  /**
   * Not a raw view: bind finds the included root by id and passes it to
   * FeedbackRaterWidgetBinding.bind, so the row's inner views are reached through this object.
   */
  @NonNull
  public final FeedbackRaterWidgetBinding recommendRatingNumbers;

  @NonNull
  public final TextView recommendRatingTitle;

  /**
   * Same binding class as recommendRatingNumbers, but built from the view whose id is
   * satisfiedRatingNumbers.
   */
  @NonNull
  public final FeedbackRaterWidgetBinding satisfiedRatingNumbers;

  /**
   * Kept as a ScrollView reference, so callers can scroll the form without a cast.
   */
  @NonNull
  public final ScrollView scrollableContent;

  @NonNull
  public final CirroButton submitButton;

  @NonNull
  public final EditText tellUsMoreEditText;

  @NonNull
  public final TextView tellUsMoreTitle;

  /**
   * Declared as AutoCompleteTextView, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView visitReasonQuestionSpinner;

  @NonNull
  public final TextView visitReasonTitle;

  /**
   * The header's inner views come through ToolbarWheelockHeaderBinding, which is built from the
   * view whose id is wheelockHeader.
   */
  @NonNull
  public final ToolbarWheelockHeaderBinding wheelockHeader;

  /**
   * Private, so bind is the only caller and each argument has already been checked for null.
   */
  private FragmentFeedbackWheelockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accomplishVisitTitle, @NonNull LinearLayout allowGmeContact,
      @NonNull Button btnAccomplishNo, @NonNull Button btnAccomplishYes,
      @NonNull EditText feedbackEmailText, @NonNull TextView feedbackEmailTitle,
      @NonNull EditText feedbackPhoneText, @NonNull TextView feedbackPhoneTitle,
      @NonNull CheckBox followUpCheckbox, @NonNull TextView rateAppTitle,
      @NonNull FeedbackRaterWidgetBinding recommendRatingNumbers,
      @NonNull TextView recommendRatingTitle,
      @NonNull FeedbackRaterWidgetBinding satisfiedRatingNumbers,
      @NonNull ScrollView scrollableContent, @NonNull CirroButton submitButton,
      @NonNull EditText tellUsMoreEditText, @NonNull TextView tellUsMoreTitle,
      @NonNull AutoCompleteTextView visitReasonQuestionSpinner,
      @NonNull TextView visitReasonTitle,
      @NonNull ToolbarWheelockHeaderBinding wheelockHeader) {
    this.rootView = rootView;
    this.accomplishVisitTitle = accomplishVisitTitle;
    this.allowGmeContact = allowGmeContact;
    this.btnAccomplishNo = btnAccomplishNo;
    this.btnAccomplishYes = btnAccomplishYes;
    this.feedbackEmailText = feedbackEmailText;
    this.feedbackEmailTitle = feedbackEmailTitle;
    this.feedbackPhoneText = feedbackPhoneText;
    this.feedbackPhoneTitle = feedbackPhoneTitle;
    this.followUpCheckbox = followUpCheckbox;
    this.rateAppTitle = rateAppTitle;
    this.recommendRatingNumbers = recommendRatingNumbers;
    this.recommendRatingTitle = recommendRatingTitle;
    this.satisfiedRatingNumbers = satisfiedRatingNumbers;
    this.scrollableContent = scrollableContent;
    this.submitButton = submitButton;
    this.tellUsMoreEditText = tellUsMoreEditText;
    this.tellUsMoreTitle = tellUsMoreTitle;
    this.visitReasonQuestionSpinner = visitReasonQuestionSpinner;
    this.visitReasonTitle = visitReasonTitle;
    this.wheelockHeader = wheelockHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackWheelockBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload never attaches, and it inflates without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackWheelockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; attaching, if requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feedback_wheelock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackWheelockBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a check breaks out, the failing id is still at
    // hand for the error message.
    int id;
    // Any null lookup breaks to the end of this block, skipping the return; because checks follow
    // field order, with both btnAccomplishNo and submitButton missing, btnAccomplishNo is
    // reported.
    missingId: {
      id = R.id.accomplishVisitTitle;
      TextView accomplishVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (accomplishVisitTitle == null) {
        break missingId;
      }

      id = R.id.allowGmeContact;
      LinearLayout allowGmeContact = ViewBindings.findChildViewById(rootView, id);
      if (allowGmeContact == null) {
        break missingId;
      }

      id = R.id.btnAccomplishNo;
      Button btnAccomplishNo = ViewBindings.findChildViewById(rootView, id);
      if (btnAccomplishNo == null) {
        break missingId;
      }

      id = R.id.btnAccomplishYes;
      Button btnAccomplishYes = ViewBindings.findChildViewById(rootView, id);
      if (btnAccomplishYes == null) {
        break missingId;
      }

      id = R.id.feedbackEmailText;
      EditText feedbackEmailText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailText == null) {
        break missingId;
      }

      id = R.id.feedbackEmailTitle;
      TextView feedbackEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailTitle == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneText;
      EditText feedbackPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneText == null) {
        break missingId;
      }

      id = R.id.feedbackPhoneTitle;
      TextView feedbackPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackPhoneTitle == null) {
        break missingId;
      }

      id = R.id.followUpCheckbox;
      CheckBox followUpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (followUpCheckbox == null) {
        break missingId;
      }

      id = R.id.rateAppTitle;
      TextView rateAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateAppTitle == null) {
        break missingId;
      }

      id = R.id.recommendRatingNumbers;
      // Found as a plain View because only its binding is stored; a null here breaks out before
      // the nested bind is reached.
      View recommendRatingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingNumbers == null) {
        break missingId;
      }
      // Runs right away, before recommendRatingTitle and the later ids are looked up, so anything
      // this call throws comes before a later missing view would be reported.
      FeedbackRaterWidgetBinding binding_recommendRatingNumbers = FeedbackRaterWidgetBinding.bind(recommendRatingNumbers);

      id = R.id.recommendRatingTitle;
      TextView recommendRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendRatingTitle == null) {
        break missingId;
      }

      id = R.id.satisfiedRatingNumbers;
      View satisfiedRatingNumbers = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedRatingNumbers == null) {
        break missingId;
      }
      // Separate bind call on a different view, so the satisfied row gets its own binding instance
      // rather than sharing the recommend row's.
      FeedbackRaterWidgetBinding binding_satisfiedRatingNumbers = FeedbackRaterWidgetBinding.bind(satisfiedRatingNumbers);

      id = R.id.scrollableContent;
      ScrollView scrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollableContent == null) {
        break missingId;
      }

      id = R.id.submitButton;
      CirroButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tellUsMoreEditText;
      EditText tellUsMoreEditText = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreEditText == null) {
        break missingId;
      }

      id = R.id.tellUsMoreTitle;
      TextView tellUsMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tellUsMoreTitle == null) {
        break missingId;
      }

      id = R.id.visitReasonQuestionSpinner;
      AutoCompleteTextView visitReasonQuestionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonQuestionSpinner == null) {
        break missingId;
      }

      id = R.id.visitReasonTitle;
      TextView visitReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitReasonTitle == null) {
        break missingId;
      }

      id = R.id.wheelockHeader;
      // Last lookup, for the included header; like the rating rows, only the binding built from it
      // is kept.
      View wheelockHeader = ViewBindings.findChildViewById(rootView, id);
      if (wheelockHeader == null) {
        break missingId;
      }
      ToolbarWheelockHeaderBinding binding_wheelockHeader = ToolbarWheelockHeaderBinding.bind(wheelockHeader);

      // Reached only after all twenty lookups succeed; the nested bindings, not their root views,
      // go into the constructor.
      return new FragmentFeedbackWheelockBinding((ConstraintLayout) rootView,
          accomplishVisitTitle, allowGmeContact, btnAccomplishNo, btnAccomplishYes, feedbackEmailText,
          feedbackEmailTitle, feedbackPhoneText, feedbackPhoneTitle, followUpCheckbox, rateAppTitle,
          binding_recommendRatingNumbers, recommendRatingTitle, binding_satisfiedRatingNumbers,
          scrollableContent, submitButton, tellUsMoreEditText, tellUsMoreTitle,
          visitReasonQuestionSpinner, visitReasonTitle, binding_wheelockHeader);
    }
    // The id still holds the failed lookup, so a missing spinner gives "Missing required view with
    // ID: " followed by the package:type/entry name ending in id/visitReasonQuestionSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
