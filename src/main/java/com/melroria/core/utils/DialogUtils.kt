/*
 * Builds AlertDialogs from optional parts and keeps them in one shared bag so that open dialogs
 * can be closed together. createDialog assembles the icon, message, buttons and option list, and
 * its dismiss and show listeners take the dialog out of the bag and put it back in. The
 * layout-based builders add their dialog to the bag directly and attach no such listeners.
 * createGenericErrorDialog is createDialog filled with the error strings and a single OK button.
 */
package com.melroria.core.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import com.melroria.core.R
import java.util.Vector

object DialogUtils {

    /**
     * Holds every dialog created with addToBag so dismissDialogBag can close them together;
     * a dialog from createDialog leaves the bag when dismissed and returns when shown again.
     */
    private val dialogBag = Vector<AlertDialog>()

    /**
     * Dismisses only dialogs still showing; dismissed ones are skipped on later calls.
     */
    fun dismissDialogBag() {
        // This call leaves every dialog in the bag. Only a dialog built by createDialog removes
        // itself, through the dismiss listener it gets there.
        dialogBag.forEach {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Each button appears only when its callback is given, so with no callbacks the dialog has no
     * buttons at all. A dialog that is not cancelable closes only through its buttons.
     */
    fun createDialog(
        context: Context?,
        @DrawableRes icon: Int? = null,
        title: String? = null,
        message: String? = null,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        @StringRes positiveButtonText: Int = android.R.string.ok,
        @StringRes negativeButtonText: Int = android.R.string.cancel,
        options: Array<String>? = null,
        optionsActions: Array<(() -> Unit)>? = null,
        onDismiss: (() -> Unit)? = null,
        addToBag: Boolean = true,
        htmlBody: Boolean = false,
        cancelable: Boolean = true,
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context).apply {
            icon?.let { setIcon(it) }
            setTitle(title)
            if (htmlBody) {
                // With htmlBody set, the message is parsed as HTML; a null message then sets none.
                message?.let { setMessage(HtmlCompat.fromHtml(it, 0)) }
            } else {
                setMessage(message)
            }
            setCancelable(cancelable)
            // AlertDialog closes the dialog after a button or list-row callback runs.
            onPositive?.let {
                setPositiveButton(positiveButtonText) { _, _ ->
                    it.invoke()
                }
            }
            onNegative?.let {
                setNegativeButton(negativeButtonText) { _, _ ->
                    it.invoke()
                }
            }
            options?.let {
                // which is the index of the tapped row. getOrNull lets options outnumber
                // optionsActions: with three options and two actions, the third row only closes
                // the dialog.
                setItems(it) { _, which ->
                    optionsActions?.getOrNull(which)?.invoke()
                }
            }
            // This listener is set even when addToBag is false, and removing a dialog that is not
            // in the bag leaves the bag unchanged. The dismissed interface is the AlertDialog
            // created below.
            setOnDismissListener { dismissed ->
                dialogBag.remove(dismissed as AlertDialog)
                onDismiss?.invoke()
            }
        }.create()

        // The dialog enters the bag now, and the show listener puts it back each time it is shown
        // after a dismiss removed it. The contains check stops the first show after creation from
        // adding a second copy.
        if (addToBag) {
            dialogBag.add(dialog)
            dialog.setOnShowListener {
                if (!dialogBag.contains(dialog)) {
                    dialogBag.add(dialog)
                }
            }
        }

        return dialog
    }

    fun createDialogWithItems(
        context: Context?,
        layoutInflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        title: String,
        @IdRes titleId: Int,
        subtitle: String,
        @IdRes subtitleId: Int,
        options: Array<String>,
        optionsFunctions: List<(() -> Unit)>
    ): AlertDialog {
        // The inflated layout becomes the custom title. If no view matches titleId or subtitleId,
        // that text is left unset.
        val dialogLayout = layoutInflater.inflate(layoutId, null)
        val titleTv = dialogLayout.findViewById<TextView?>(titleId)
        titleTv?.text = title
        val subtitleTv = dialogLayout.findViewById<TextView?>(subtitleId)
        subtitleTv?.text = subtitle
        val dialog = AlertDialog.Builder(context).apply {
            setCustomTitle(dialogLayout)
            // Row i runs optionsFunctions[i], so the list needs at least as many entries as
            // options, or a tap throws IndexOutOfBoundsException.
            setItems(options) { _: DialogInterface, i: Int ->
                optionsFunctions[i].invoke()
            }
        }.create()
        // No dismiss listener is set, so this dialog stays in the bag after it closes.
        dialogBag.add(dialog)
        return dialog
    }

    fun createDialogCustomImageView(
        context: Context?,
        layoutInflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        @IdRes customImageId: Int,
        customImageResource: Int,
        @IdRes closeButtonId: Int
    ): AlertDialog {
        val dialogLayout = layoutInflater.inflate(layoutId, null)
        val customImage = dialogLayout.findViewById<ImageView>(customImageId)
        customImage?.setImageResource(customImageResource)
        val closeButton = dialogLayout.findViewById<ImageButton>(closeButtonId)
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogLayout)

        val dialog = builder.create()

        // Clearing the window's decor background leaves only the inflated layout visible.
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)

        closeButton?.setOnClickListener {
            dialog?.dismiss()
        }
        dialogBag.add(dialog)
        return dialog
    }


    /**
     * With a null context the dialog has no title or message text. It shows only the OK button and
     * is added to the bag.
     */
    fun createGenericErrorDialog(context: Context?, onOkClicked: () -> Unit): AlertDialog {
        return createDialog(
            context = context,
            title = context?.getString(R.string.default_error_dialog_title),
            message = context?.getString(R.string.default_error_dialog_message),
            onPositive = onOkClicked,
            positiveButtonText = R.string.dialog_ok
        )
    }

    /**
     * There is no duplicate check, so adding a dialog twice stores two entries, and no listener is
     * attached.
     */
    fun addToBag(dialog: AlertDialog) {
        dialogBag.addElement(dialog)
    }

}
