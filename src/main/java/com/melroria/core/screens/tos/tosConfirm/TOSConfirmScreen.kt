/*
 * Receives the cached bitmap file and supplies the context used to store it.
 */
package com.melroria.core.screens.tos.tosConfirm

import android.content.Context
import com.melroria.core.base.BaseScreen
import java.io.File

interface TOSConfirmScreen : BaseScreen {
    fun onBitmapStoredInCache(file: File)
    fun getContext(): Context?
}
