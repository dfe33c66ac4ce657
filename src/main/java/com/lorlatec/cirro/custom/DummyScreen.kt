/*
 * A BaseScreen whose navigate ignores every navigation event.
 */
package com.lorlatec.cirro.custom

import com.melroria.core.base.BaseScreen
import com.melroria.core.navigation.NavigationEvent

class DummyScreen : BaseScreen {
  override fun navigate(event: NavigationEvent) {}
}
