/*
 * A concrete BasePresenter with no behaviour of its own, usable wherever a presenter instance is
 * needed for any BaseScreen.
 */
package com.lorlatec.cirro.custom

import com.melroria.core.base.BasePresenter
import com.melroria.core.base.BaseScreen
import com.melroria.core.base.PresenterConfiguration

class DummyBasePresenter(
  screen: BaseScreen?,
  configuration: PresenterConfiguration
) : BasePresenter<BaseScreen>(
  screen,
  configuration
)
