/*
 * Binds the views of the fragment_tos_service_end_date layout to typed final fields so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind fetches each required child by id, wraps the two included sub-layouts in
 * nested bindings, and only then calls the private constructor. A tree lacking any required view
 * ends in a NullPointerException that names the first missing id, never in a partly filled
 * binding.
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

public final class FragmentTosServiceEndDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomTextContainer;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final FrameLayout dateMonthBar;

  /**
   * A nested binding rather than a View, so the header's own children are reached through this
   * object instead of through fields here.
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

  /**
   * Nested binding for the legend sub-layout, of the same
   * TosServiceStartDateLegendAlternateBinding type that FragmentTosServiceStartDateBinding uses.
   */
  @NonNull
  public final TosServiceStartDateLegendAlternateBinding startServiceDateLegend;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind having rejected every null first.
   */
  private FragmentTosServiceEndDateBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTosServiceEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes from the XML are not applied and
    // nothing is attached; the caller must place getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosServiceEndDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the call returns the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_tos_service_end_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosServiceEndDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order picks the reported id: with
      // calendarContainer and progressBar both absent, the break happens at calendarContainer, so
      // the message names it.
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
      TosServiceStartDateLegendAlternateBinding binding_startServiceDateLegend = TosServiceStartDateLegendAlternateBinding.bind(startServiceDateLegend);

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all nine
      // lookups have succeeded.
      return new FragmentTosServiceEndDateBinding((ConstraintLayout) rootView, bottomTextContainer,
          calendarContainer, dateMonthBar, binding_headerLayout, infoText1, infoText3, progressBar,
          scrollView, binding_startServiceDateLegend);
    }
    // id still holds the value set just before the break; getResourceName turns it into a
    // package:type/entry name that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
