/*
 * Holds two composables in object fields for the search screen: a light grey text field label from
 * a string resource, and a close icon with a null content description, so accessibility services
 * don't announce it.
 */
package com.lorlatec.cirro.screens.tos

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lorlatec.cirro.R

object ComposableSingletonsTosSmartySearchScreenComposeKt {
    // Label of the search text field
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tos_text_field_label),
            color = Color.LightGray
        )
    }

    // Icon that clears the search text field
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = null
        )
    }
}
