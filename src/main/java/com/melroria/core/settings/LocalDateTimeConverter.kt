/*
 * Stores LocalDateTime in Room as text in the MM/dd/yyyy HH:mm:ss pattern, keeping null as null in
 * both directions.
 */
package com.melroria.core.settings

import androidx.room.TypeConverter
import com.melroria.core.utils.parseLocalDateTime
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeConverter {

    private val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")

    @TypeConverter
    fun dateFromString(value: String?): LocalDateTime? {
        // Reading uses the same formatter as writing, so both directions share one pattern.
        return if (value != null) parseLocalDateTime(value, formatter) else null
    }

    @TypeConverter
    fun dateToString(date: LocalDateTime?): String? {
        return if (date != null) date.format(formatter) else null
    }
}
