/*
 * Wraps the payment-programs layout, whose root is a ScrollView, so getRoot returns that type.
 * Inside the root are several LinearLayout containers, a header text, a progress bar and bindings
 * for four included layouts: care program box, deferred payment plan box, payment extension box
 * and header title. inflate builds the tree and passes it to bind, which finds the ten children in
 * a fixed order. Each include is bound as soon as it is found, and bind throws naming the first
 * missing ID, so only complete trees reach the constructor.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPaymentProgramsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CareProgramBoxBinding careContainer;

  @NonNull
  public final DeferredPaymentPlanBoxBinding dppContainer;

  /**
   * A LinearLayout found below the ScrollView by a descendant search, so it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentRoot;

  @NonNull
  public final TextView headerBody;

  /**
   * Holds the binding of an included layout, not a text view; its views are reached through that
   * binding.
   */
  @NonNull
  public final PaymentProgramsHeaderBinding headerTitle;

  @NonNull
  public final LinearLayout loaderContainer;

  @NonNull
  public final PaymentExtensionBoxBinding paymentExtensionContainer;

  @NonNull
  public final LinearLayout paymentProgramsContainer;

  @NonNull
  public final LinearLayout paymentProgramsHeader;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentPaymentProgramsBinding(@NonNull ScrollView rootView,
      @NonNull CareProgramBoxBinding careContainer,
      @NonNull DeferredPaymentPlanBoxBinding dppContainer, @NonNull LinearLayout fragmentRoot,
      @NonNull TextView headerBody, @NonNull PaymentProgramsHeaderBinding headerTitle,
      @NonNull LinearLayout loaderContainer,
      @NonNull PaymentExtensionBoxBinding paymentExtensionContainer,
      @NonNull LinearLayout paymentProgramsContainer, @NonNull LinearLayout paymentProgramsHeader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.careContainer = careContainer;
    this.dppContainer = dppContainer;
    this.fragmentRoot = fragmentRoot;
    this.headerBody = headerBody;
    this.headerTitle = headerTitle;
    this.loaderContainer = loaderContainer;
    this.paymentExtensionContainer = paymentExtensionContainer;
    this.paymentProgramsContainer = paymentProgramsContainer;
    this.paymentProgramsHeader = paymentProgramsHeader;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's ScrollView rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_programs, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentProgramsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.careContainer;
      View careContainer = ViewBindings.findChildViewById(rootView, id);
      if (careContainer == null) {
        break missingId;
      }
      // The care box is bound through its own bind, so a view missing inside it throws from there,
      // before dppContainer is searched for.
      CareProgramBoxBinding binding_careContainer = CareProgramBoxBinding.bind(careContainer);

      id = R.id.dppContainer;
      View dppContainer = ViewBindings.findChildViewById(rootView, id);
      if (dppContainer == null) {
        break missingId;
      }
      DeferredPaymentPlanBoxBinding binding_dppContainer = DeferredPaymentPlanBoxBinding.bind(dppContainer);

      // The resource ID is fragment_root while the field is fragmentRoot; renaming the ID in the
      // layout requires this constant to change with it.
      id = R.id.fragment_root;
      LinearLayout fragmentRoot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoot == null) {
        break missingId;
      }

      id = R.id.headerBody;
      TextView headerBody = ViewBindings.findChildViewById(rootView, id);
      if (headerBody == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      View headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      PaymentProgramsHeaderBinding binding_headerTitle = PaymentProgramsHeaderBinding.bind(headerTitle);

      id = R.id.loaderContainer;
      LinearLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.paymentExtensionContainer;
      View paymentExtensionContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtensionContainer == null) {
        break missingId;
      }
      PaymentExtensionBoxBinding binding_paymentExtensionContainer = PaymentExtensionBoxBinding.bind(paymentExtensionContainer);

      // Same snake-case ID versus camel-case field pairing as fragment_root;
      // payment_programs_header below follows it too.
      id = R.id.payment_programs_container;
      LinearLayout paymentProgramsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgramsContainer == null) {
        break missingId;
      }

      id = R.id.payment_programs_header;
      LinearLayout paymentProgramsHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgramsHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView; any other root class throws
      // ClassCastException after all lookups have passed.
      return new FragmentPaymentProgramsBinding((ScrollView) rootView, binding_careContainer,
          binding_dppContainer, fragmentRoot, headerBody, binding_headerTitle, loaderContainer,
          binding_paymentExtensionContainer, paymentProgramsContainer, paymentProgramsHeader,
          progressBar);
    }
    // id holds the ID that failed. For example, if careContainer and dppContainer are found but
    // fragment_root is not, id is R.id.fragment_root and the message ends in id/fragment_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
