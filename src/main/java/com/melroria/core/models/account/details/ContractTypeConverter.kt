/*
 * Room type converter that stores a list of Contract in one text column as a JSON string and
 * rebuilds it on read.
 */
package com.melroria.core.models.account.details

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class ContractTypeConverter {

    /**
     * One Gson instance is reused by both conversions.
     */
    private val gson = Gson()

    @TypeConverter
    fun stringToList(data: String?): List<Contract> {
        // A null column reads as an empty list rather than null.
        if (data == null) {
            return emptyList()
        }
        // TypeToken keeps the generic element type, so Gson builds Contract objects rather than
        // untyped maps.
        val listType: Type = object : TypeToken<List<Contract?>?>() {}.type

        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun listToString(someObjects:List<Contract>): String {
        return gson.toJson(someObjects)
    }
}
