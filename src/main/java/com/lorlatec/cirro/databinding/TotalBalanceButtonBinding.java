/*
 * Binds the total_balance_button layout: a ConstraintLayout root holding two TextViews and a
 * RadioButton, all named for a total balance. inflate builds the tree and passes it to bind. bind
 * looks up the three children by id and returns a binding with them, or throws naming the first
 * missing id. The binding only keeps the references set at construction.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class TotalBalanceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalBalance;

  /**
   * This class only holds the button: it does not set its checked state or add it to a radio
   * group.
   */
  @NonNull
  public final RadioButton totalBalanceRadioButton;

  @NonNull
  public final TextView totalBalanceText;

  /**
   * Private; bind is the only caller, and it passes only views it actually found.
   */
  private TotalBalanceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView totalBalance, @NonNull RadioButton totalBalanceRadioButton,
      @NonNull TextView totalBalanceText) {
    this.rootView = rootView;
    this.totalBalance = totalBalance;
    this.totalBalanceRadioButton = totalBalanceRadioButton;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TotalBalanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalBalanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the layout root rather than the parent;
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.total_balance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TotalBalanceButtonBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the first missing view can be reported.
    int id;
    // The first failed lookup breaks to the throw. The order is totalBalance, then the radio
    // button, then totalBalanceText, so that is also the order of precedence in the error message.
    missingId: {
      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.totalBalanceRadioButton;
      // If a view with this id is not a RadioButton, the assignment throws ClassCastException
      // instead of giving null.
      RadioButton totalBalanceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceRadioButton == null) {
        break missingId;
      }

      id = R.id.totalBalanceText;
      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceText == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast requires a ConstraintLayout root.
      return new TotalBalanceButtonBinding((ConstraintLayout) rootView, totalBalance,
          totalBalanceRadioButton, totalBalanceText);
    }
    // Gives the failing id's resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
