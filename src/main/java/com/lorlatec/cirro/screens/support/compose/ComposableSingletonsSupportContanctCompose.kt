package com.lorlatec.cirro.screens.support.compose

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda reused across recompositions; calling any of the three actions
 * throws NotImplementedError.
 */
object ComposableSingletonsSupportContanctCompose {
    // Preview content for the support contact view; its actions are left unimplemented.
    internal val lambda1: @Composable () -> Unit = {
        SupportContactView(
            { TODO("To be implemented") },
            { TODO("To be implemented") },
            { TODO("To be implemented") },
            null
        )
    }
}
