/*
 * Gives typed access to the views of the choose-account screen: a title, a RecyclerView list, a
 * progress bar, a header include and a save button in a bottom container. inflate builds
 * R.layout.fragment_choose_account and passes the root to bind. bind finds each of seven ids in
 * turn, binding the header include through CirroHeaderBinding, and throws at the first one
 * missing. The finished object exposes the root ConstraintLayout through getRoot and the children
 * through final fields.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentChooseAccountBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; a root that is not a ConstraintLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ConstraintLayout chooseAccountContainer;

  @NonNull
  public final ProgressBar chooseAccountProgressBar;

  @NonNull
  public final TextView chooseAccountTitle;

  /**
   * Holds the header's own binding object, not the raw view, so its children are reached through
   * it.
   */
  @NonNull
  public final CirroHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CirroButton saveButton;

  private FragmentChooseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer,
      @NonNull ConstraintLayout chooseAccountContainer,
      @NonNull ProgressBar chooseAccountProgressBar, @NonNull TextView chooseAccountTitle,
      @NonNull CirroHeaderBinding header, @NonNull RecyclerView recyclerView,
      @NonNull CirroButton saveButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.chooseAccountContainer = chooseAccountContainer;
    this.chooseAccountProgressBar = chooseAccountProgressBar;
    this.chooseAccountTitle = chooseAccountTitle;
    this.header = header;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; a parent, when given, only supplies layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_choose_account, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAccountBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is assigned before each lookup, so after a break it names the missing view; if
    // chooseAccountTitle and saveButton were both absent, the message would name
    // chooseAccountTitle, which is checked first.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.chooseAccountContainer;
      ConstraintLayout chooseAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountContainer == null) {
        break missingId;
      }

      id = R.id.chooseAccountProgressBar;
      // The generic result is cast to ProgressBar on assignment, so a view of another class with
      // this id throws ClassCastException rather than breaking out.
      ProgressBar chooseAccountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountProgressBar == null) {
        break missingId;
      }

      id = R.id.chooseAccountTitle;
      TextView chooseAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseAccountTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding happens as soon as the header is found, so a failure inside
      // CirroHeaderBinding.bind surfaces before recyclerView and saveButton are checked.
      CirroHeaderBinding binding_header = CirroHeaderBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CirroButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new FragmentChooseAccountBinding((ConstraintLayout) rootView, bottomContainer,
          chooseAccountContainer, chooseAccountProgressBar, chooseAccountTitle, binding_header,
          recyclerView, saveButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
