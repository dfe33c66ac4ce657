/*
 * Presenter with no members of its own; it only forwards its constructor arguments.
 */
package com.melroria.core.base

class EmptyPresenter(screen: BaseScreen, configuration: PresenterConfiguration) : BasePresenter<BaseScreen>(screen, configuration)
