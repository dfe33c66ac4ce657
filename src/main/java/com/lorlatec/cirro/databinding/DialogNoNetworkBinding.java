/*
 * Gives typed access to the four required views of the dialog_no_network layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which finds each child by id or throws a
 * NullPointerException naming the first one missing. A returned instance therefore never holds a
 * null field, and getRoot returns the ConstraintLayout root.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A view binding that makes the views inside the dialog_no_network layout
 * easier to manage and cleaner to read.
 */
public final class DialogNoNetworkBinding implements ViewBinding
{
    /**
     * The cast in bind requires an AppCompatImageView or a subclass here; a plain ImageView under
     * this id would raise ClassCastException.
     */
    @NonNull public final AppCompatImageView cloudIcon;

    @NonNull public final TextView dialogText;

    @NonNull public final TextView dialogTitle;

    @NonNull public final TextView okButton;

    /**
     * Exposed only through getRoot. It must be a ConstraintLayout because bind casts to it.
     */
    @NonNull private final ConstraintLayout rootView;

    private DialogNoNetworkBinding( @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView cloudIcon, @NonNull TextView dialogText,
        @NonNull TextView dialogTitle, @NonNull TextView okButton )
    {
        this.rootView = rootView;
        this.cloudIcon = cloudIcon;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
        this.okButton = okButton;
    }

    @Override
    @NonNull public ConstraintLayout getRoot()
    {
        return rootView;
    }

    /**
     * The root is created detached, so the caller must add getRoot to a window or parent.
     */
    @NonNull public static DialogNoNetworkBinding inflate( @NonNull LayoutInflater inflater )
    {
        return inflate( inflater, null, false );
    }

    @NonNull public static DialogNoNetworkBinding inflate( @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent )
    {
        // Inflating with attach false returns the layout root itself. A given parent only supplies
        // layout parameters, and the actual attach happens below, which needs parent to be
        // non-null.
        View root = inflater.inflate( R.layout.dialog_no_network, parent, false );
        if ( attachToParent )
        {
            parent.addView( root );
        }
        return bind( root );
    }

    /**
     * Checks cloudIcon, dialogText, dialogTitle and okButton in that order. If, say, dialogText
     * and okButton are both absent, the exception names dialogText.
     */
    @NonNull public static DialogNoNetworkBinding bind( @NonNull View rootView )
    {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Setting id before every lookup is what lets the code after the block report which one
        // failed.
        missingId: {
            id = R.id.cloudIcon;
            AppCompatImageView cloudIcon = ( AppCompatImageView ) ViewBindings.findChildViewById( rootView, id );
            if ( cloudIcon == null )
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

            return new DialogNoNetworkBinding( ( ConstraintLayout ) rootView, cloudIcon, dialogText,
                dialogTitle, okButton );
        }
        // Only a break reaches here. The numeric id becomes its resource name for the message.
        String missingId = rootView.getResources().getResourceName( id );
        throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
    }
}
