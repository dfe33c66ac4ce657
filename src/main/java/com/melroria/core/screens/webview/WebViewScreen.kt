package com.melroria.core.screens.webview

import com.melroria.core.base.BaseScreen

/**
 * Contract the web view presenter calls into to load pages and navigate back.
 */
interface WebViewScreen : BaseScreen {

    /**
     * This method sets the web view client
     */
    fun setWebViewClient(url: String?)

    /**
     * This method redirects the flow to back navigation
     */
    fun goToNavBack()

}
