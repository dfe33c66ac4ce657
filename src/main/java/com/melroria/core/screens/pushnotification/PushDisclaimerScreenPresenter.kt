/*
 * Binds a PushDisclaimerScreen to BasePresenter and adds no behavior of its own.
 */
package com.melroria.core.screens.pushnotification

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration

class PushDisclaimerScreenPresenter(
    screen: PushDisclaimerScreen,
    configuration: PresenterConfiguration
) : BasePresenter<PushDisclaimerScreen>(screen, configuration)
