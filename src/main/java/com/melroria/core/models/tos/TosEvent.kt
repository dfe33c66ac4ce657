package com.melroria.core.models.tos

import com.melroria.core.rest.rawModels.tos.TdspCalendarAvlDatesResponse

/**
 * TOS events or commands that the UI should take action on.
 */
sealed class TosEvent {
    /**
     * Hide the error screen
     */
    object HideErrorScreen : TosEvent()

    /**
     * Hide the loading screen
     */
    object HideLoadingScreen : TosEvent()

    /**
     * Carries the available start dates returned for the TDSP calendar so the UI can fill its date
     * picker.
     */
    data class SetCalendarDates(val tdspCalendarAvlDatesResponse: TdspCalendarAvlDatesResponse) : TosEvent()

    /**
     * Carries the address suggestions to display; an empty list is a valid value.
     */
    data class SetTOSSmartyStreetAddressList(val smartyStreetAddressList: List<TOSSmartyAddress>) : TosEvent()

    /**
     * Set the list of Plans for the front-end
     */
    object SetTosPlans : TosEvent()

    /**
     * Show the error screen
     */
    object ShowErrorScreen : TosEvent()

    /**
     * Show the loading screen
     */
    object ShowLoadingScreen : TosEvent()
}
