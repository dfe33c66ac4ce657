/*
 * Converts values to and from JSON with Gson, both for lists and for values stored in
 * SharedPreferences under a key. Reified type parameters hand the element type to Gson at runtime.
 */
package com.melroria.core.utils

import android.content.SharedPreferences
import android.text.TextUtils
import clog.Clog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T: Any>parseAsItemsList(json: String): List<T> {
    return try {
        // Both a null result and any parse exception yield an empty list; the exception is logged.
        Gson().fromJson(json, object: TypeToken<List<T>>(){}.type) ?: listOf()
    } catch (e: Exception) {
        Clog.e(e)
        listOf()
    }
}

inline fun <reified T> saveToPreferences(preferences: SharedPreferences, key: String, objectToSave: T?) {
    // A null value deletes the key instead of storing "null".
    if (objectToSave == null) {
        preferences.edit().remove(key).apply()
    } else {
        val json = Gson().toJson(objectToSave)
        if (!TextUtils.isEmpty(json)) {
            preferences.edit()
                .putString(key, json)
                .apply()
        }
    }
}

inline fun <reified T> loadFromPreferences(preferences: SharedPreferences, key: String): T? {
    val json = preferences.getString(key, null)
    return if (!TextUtils.isEmpty(json)) {
        Gson().fromJson(json, T::class.java)
    } else {
        null
    }
}
