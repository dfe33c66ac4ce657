package com.lorlatec.cirro.listViews.viewTypes

import com.melroria.core.base.BaseViewModel

/**
 * The app-side name of a list item that the GME adapter shows.
 */
typealias ViewType = BaseViewModel
