/*
 * Converts Date to and from epoch milliseconds for Room columns, passing null through unchanged
 * both ways.
 */
package com.melroria.core.settings

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value != null) Date(value) else null
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return if (date != null) date.time else null
    }
}
