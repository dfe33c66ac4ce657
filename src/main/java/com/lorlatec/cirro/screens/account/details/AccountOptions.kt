/*
 * One row of the account options list: a label, a drawable icon and a click handler.
 */
package com.lorlatec.cirro.screens.account.details

import android.view.View
import androidx.annotation.DrawableRes

data class AccountOptions(
        val text: String, @DrawableRes val iconId: Int, val onClickAction: (View) -> Unit
)
