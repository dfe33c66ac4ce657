/*
 * A presenter for a web view screen that only forwards the top-bar back tap to its screen.
 */
package com.melroria.core.screens.webview

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

open class WebViewPresenter(
    view: WebViewScreen,
    configuration: PresenterConfiguration
) : BasePresenter<WebViewScreen>(view, configuration) {

    fun onIconTopNavBackClick() {
        // If screen is null, the ?. call skips navigation.
        screen?.goToNavBack()
    }
}
