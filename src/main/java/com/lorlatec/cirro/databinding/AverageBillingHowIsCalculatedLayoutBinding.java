/*
 * Connects the average_billing_how_is_calculated_layout resource to typed references. The inflate
 * overloads build the view tree and hand its root to bind. bind finds six required children by id
 * and passes them, with the root, to the private constructor. Each field is final and set once, so
 * a binding always reflects the tree it was built from. A missing child stops bind with a
 * NullPointerException naming that id, and no binding is returned.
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

/**
 * Instances exist only through bind or inflate, because the constructor is private; callers read
 * the public fields directly.
 */
public final class AverageBillingHowIsCalculatedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItWorksItem1;

  @NonNull
  public final TextView howItWorksItem2;

  @NonNull
  public final TextView howItWorksItem3;

  @NonNull
  public final TextView howItWorksText;

  @NonNull
  public final TextView visualExampleButton;

  @NonNull
  public final LinearLayout visualExampleButtonContainer;

  private AverageBillingHowIsCalculatedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howItWorksItem1, @NonNull TextView howItWorksItem2,
      @NonNull TextView howItWorksItem3, @NonNull TextView howItWorksText,
      @NonNull TextView visualExampleButton,
      @NonNull LinearLayout visualExampleButtonContainer) {
    this.rootView = rootView;
    this.howItWorksItem1 = howItWorksItem1;
    this.howItWorksItem2 = howItWorksItem2;
    this.howItWorksItem3 = howItWorksItem3;
    this.howItWorksText = howItWorksText;
    this.visualExampleButton = visualExampleButton;
    this.visualExampleButtonContainer = visualExampleButtonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AverageBillingHowIsCalculatedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent, so the layout's root attributes get that parent's layout
   * params, but attaching is left to the explicit addView; attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static AverageBillingHowIsCalculatedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.average_billing_how_is_calculated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageBillingHowIsCalculatedLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // The label lets each failed lookup jump past the constructor call, and because id is set
    // before every lookup it still holds the failing id on exit. Example: if howItWorksItem1 and
    // howItWorksItem2 are found but howItWorksItem3 is not, the break leaves id equal to
    // R.id.howItWorksItem3.
    missingId: {
      id = R.id.howItWorksItem1;
      TextView howItWorksItem1 = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksItem1 == null) {
        break missingId;
      }

      id = R.id.howItWorksItem2;
      TextView howItWorksItem2 = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksItem2 == null) {
        break missingId;
      }

      id = R.id.howItWorksItem3;
      TextView howItWorksItem3 = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksItem3 == null) {
        break missingId;
      }

      id = R.id.howItWorksText;
      TextView howItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksText == null) {
        break missingId;
      }

      id = R.id.visualExampleButton;
      TextView visualExampleButton = ViewBindings.findChildViewById(rootView, id);
      if (visualExampleButton == null) {
        break missingId;
      }

      id = R.id.visualExampleButtonContainer;
      LinearLayout visualExampleButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (visualExampleButtonContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AverageBillingHowIsCalculatedLayoutBinding((LinearLayout) rootView,
          howItWorksItem1, howItWorksItem2, howItWorksItem3, howItWorksText, visualExampleButton,
          visualExampleButtonContainer);
    }
    // getResourceName gives the full package:type/entry name, so for the case above the message
    // ends in id/howItWorksItem3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
