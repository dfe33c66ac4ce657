/*
 * Gives typed access to the views of fragment_tos_service_start_date through one final field per
 * required view plus its ConstraintLayout root. The inflate overloads create the tree and delegate
 * to bind. bind checks each child id in turn, turns the header and legend include roots into
 * nested bindings, and constructs the object only after every lookup has succeeded. The first
 * absent id aborts binding with a NullPointerException carrying that id's resource name. Its
 * fields, types and ids match FragmentTosServiceEndDateBinding one for one, apart from the layout
 * it inflates.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentTosServiceStartDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomTextContainer;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final FrameLayout dateMonthBar;

  /**
   * Included header held as a nested binding built from the view found under the headerLayout id.
   */
  @NonNull
  public final TosHeaderBinding headerLayout;

  @NonNull
  public final StyledTextView infoText1;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TosServiceStartDateLegendAlternateBinding startServiceDateLegend;

  /**
   * Only bind calls this, after every lookup has been proven non-null, so no argument is checked
   * again here.
   */
  private FragmentTosServiceStartDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomTextContainer, @NonNull FrameLayout calendarContainer,
      @NonNull FrameLayout dateMonthBar, @NonNull TosHeaderBinding headerLayout,
      @NonNull StyledTextView infoText1, @NonNull TextView infoText3,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TosServiceStartDateLegendAlternateBinding startServiceDateLegend) {
    this.rootView = rootView;
    this.bottomTextContainer = bottomTextContainer;
    this.calendarContainer = calendarContainer;
    this.dateMonthBar = dateMonthBar;
    this.headerLayout = headerLayout;
    this.infoText1 = infoText1;
    this.infoText3 = infoText3;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.startServiceDateLegend = startServiceDateLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosServiceStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment, leaving the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosServiceStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tos_service_start_date, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosServiceStartDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup below sets id before searching, so on any break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.bottomTextContainer;
      LinearLayout bottomTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextContainer == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.dateMonthBar;
      FrameLayout dateMonthBar = ViewBindings.findChildViewById(rootView, id);
      if (dateMonthBar == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind gets the header view that was
      // actually found.
      TosHeaderBinding binding_headerLayout = TosHeaderBinding.bind(headerLayout);

      id = R.id.infoText1;
      StyledTextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = R.id.infoText3;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startServiceDateLegend;
      View startServiceDateLegend = ViewBindings.findChildViewById(rootView, id);
      if (startServiceDateLegend == null) {
        break missingId;
      }
      // The legend is bound last; the constructor call below is reached only if all nine lookups
      // succeeded.
      TosServiceStartDateLegendAlternateBinding binding_startServiceDateLegend = TosServiceStartDateLegendAlternateBinding.bind(startServiceDateLegend);

      // Casting rootView throws ClassCastException when the inflated or passed root is not a
      // ConstraintLayout.
      return new FragmentTosServiceStartDateBinding((ConstraintLayout) rootView,
          bottomTextContainer, calendarContainer, dateMonthBar, binding_headerLayout, infoText1,
          infoText3, progressBar, scrollView, binding_startServiceDateLegend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
