/*
 * Binds the fragment_tos_pending layout. Its children are mostly text views (customer name,
 * account number, existing service address, a turn-off title and date, a call-us note), plus a
 * ScrollView and the shared header as a nested TosHeaderBinding. Inflation and bind follow one
 * path: inflate the resource, then resolve eight required children by id beneath the root and pass
 * them to the private constructor in a fixed order. A layout missing any of them makes bind throw
 * rather than return a partly filled object, so each looked-up view held here is non-null once
 * construction succeeds.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lorlatec.cirro.R;

public final class FragmentTosPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.call_us_note, whose snake_case spelling differs from this field's name;
   * search the layout by the id, not the field.
   */
  @NonNull
  public final MaterialTextView callUsNote;

  @NonNull
  public final TextView customerAccountNumber;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView existingServiceAddress;

  /**
   * Wraps the view found under R.id.header. Its children are reached through this nested binding
   * rather than directly from this class.
   */
  @NonNull
  public final TosHeaderBinding header;

  @NonNull
  public final ScrollView mainScrollview;

  @NonNull
  public final TextView titleTurnPowerOff;

  @NonNull
  public final TextView turnPowerOffDate;

  private FragmentTosPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView callUsNote, @NonNull TextView customerAccountNumber,
      @NonNull TextView customerName, @NonNull TextView existingServiceAddress,
      @NonNull TosHeaderBinding header, @NonNull ScrollView mainScrollview,
      @NonNull TextView titleTurnPowerOff, @NonNull TextView turnPowerOffDate) {
    this.rootView = rootView;
    this.callUsNote = callUsNote;
    this.customerAccountNumber = customerAccountNumber;
    this.customerName = customerName;
    this.existingServiceAddress = existingServiceAddress;
    this.header = header;
    this.mainScrollview = mainScrollview;
    this.titleTurnPowerOff = titleTurnPowerOff;
    this.turnPowerOffDate = turnPowerOffDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTosPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTosPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here. Attaching is a separate step, and asking
    // for it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tos_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTosPendingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in the order below and stop at the first null, so only one missing view is
    // reported per call. Because id is updated just before each lookup, the break leaves it
    // pointing at that view.
    missingId: {
      id = R.id.call_us_note;
      MaterialTextView callUsNote = ViewBindings.findChildViewById(rootView, id);
      if (callUsNote == null) {
        break missingId;
      }

      id = R.id.customerAccountNumber;
      TextView customerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerAccountNumber == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.existingServiceAddress;
      TextView existingServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (existingServiceAddress == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TosHeaderBinding binding_header = TosHeaderBinding.bind(header);

      id = R.id.mainScrollview;
      ScrollView mainScrollview = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollview == null) {
        break missingId;
      }

      id = R.id.titleTurnPowerOff;
      TextView titleTurnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (titleTurnPowerOff == null) {
        break missingId;
      }

      id = R.id.turnPowerOffDate;
      TextView turnPowerOffDate = ViewBindings.findChildViewById(rootView, id);
      if (turnPowerOffDate == null) {
        break missingId;
      }

      return new FragmentTosPendingBinding((ConstraintLayout) rootView, callUsNote,
          customerAccountNumber, customerName, existingServiceAddress, binding_header, mainScrollview,
          titleTurnPowerOff, turnPowerOffDate);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If only
    // turnPowerOffDate were missing, the message would end with id/turnPowerOffDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
