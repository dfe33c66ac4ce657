/*
 * Holds, in one object field, a composable that draws the intro text field label in light grey
 * from a string resource.
 */
package com.lorlatec.cirro.screens.tos

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.lorlatec.cirro.R

object ComposableSingletonsTosIntroScreenComposeKt {
    // Label of the intro screen's text field
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.tos_text_field_label),
            color = Color.LightGray
        )
    }
}
