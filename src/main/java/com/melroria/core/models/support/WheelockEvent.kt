package com.melroria.core.models.support

/**
 * Sealed class representing events for the Wheelock feature.
 */

sealed class WheelockEvent
{
    // Singleton event with no payload, so instances are compared by identity.
    object NavigateToThankYou : WheelockEvent()
}
