/*
 * Pairs a DateVal with a Time as one immutable value.
 */
package features.ev.models

data class DateTime(val date: DateVal, val time: Time)
