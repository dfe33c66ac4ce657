/*
 * Wraps the views of the dialog_enable_biometrics layout in typed final fields. The inflate
 * overloads build the tree and pass its root to bind. bind looks up six required children by id,
 * throws on the first one missing, and otherwise builds an instance whose getRoot returns the
 * ConstraintLayout root.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.ValidationTextInputLayout;

/**
 * A view binding that makes the views inside the dialog_enable_biometrics layout
 * easier to manage and more clean to read.
 */
public final class DialogEnableBiometricsBinding implements ViewBinding
{
    /**
     * Typed as TextView, so any TextView subclass, such as a Button, under this id satisfies the
     * cast in bind.
     */
    @NonNull public final TextView cancelButton;

    @NonNull public final TextView dialogText;

    @NonNull public final TextView dialogTitle;

    @NonNull public final TextView okButton;

    @NonNull public final ValidationTextInputLayout passwordField;

    @NonNull public final ProgressBar progressBar;

    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be that class or a
     * subclass.
     */
    @NonNull private final ConstraintLayout rootView;

    private DialogEnableBiometricsBinding( @NonNull ConstraintLayout rootView,
        @NonNull TextView cancelButton, @NonNull TextView dialogText, @NonNull TextView dialogTitle,
        @NonNull TextView okButton, @NonNull ValidationTextInputLayout passwordField,
        @NonNull ProgressBar progressBar )
    {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
        this.okButton = okButton;
        this.passwordField = passwordField;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * With no parent, the root is inflated detached and without container layout parameters.
     */
    @NonNull public static DialogEnableBiometricsBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull public static DialogEnableBiometricsBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // false keeps the return value the layout root, which bind needs. Attaching is done by
        // hand below and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate( R.layout.dialog_enable_biometrics, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Searches beneath rootView for each required id in field order and casts each result to its
     * field type. The first null jumps out of the labelled block to the throw.
     */
    @NonNull public static DialogEnableBiometricsBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( cancelButton == null )
            {
                break missingId;
            }

            id = R.id.dialogText;
            TextView dialogText = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( dialogText == null )
            {
                break missingId;
            }

            id = R.id.dialogTitle;
            TextView dialogTitle = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( dialogTitle == null )
            {
                break missingId;
            }

            id = R.id.okButton;
            TextView okButton = ( TextView ) ViewBindings.findChildViewById( rootView, id );
            if ( okButton == null )
            {
                break missingId;
            }

            id = R.id.passwordField;
            // The cast requires the view under this id to be a ValidationTextInputLayout or a
            // subclass; otherwise ClassCastException is thrown instead of the missing-view error.
            ValidationTextInputLayout passwordField =
                ( ValidationTextInputLayout ) ViewBindings.findChildViewById( rootView, id );
            if ( passwordField == null )
            {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ( ProgressBar ) ViewBindings.findChildViewById( rootView, id );
            if ( progressBar == null )
            {
                break missingId;
            }

            // Only reached after all six lookups returned views.
            return new DialogEnableBiometricsBinding( ( ConstraintLayout ) rootView, cancelButton,
                dialogText, dialogTitle, okButton, passwordField, progressBar );
        }
        // id still holds the failed lookup's id. It is turned into its resource name so the
        // message identifies the view, for example ending in id/passwordField.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
