/*
 * Turns the remote-config support chat schedule, a JSON list of daily entries, into a cold flow of
 * the entry for one weekday, with its chatLink swapped for the config's chatHoursCopy value.
 */
package com.lorlatec.cirro.data.remote

import clog.Clog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.core.config.AppRemoteConfig
import com.lorlatec.cirro.data.model.SupportChatHoursDto

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FirebaseApi @Inject constructor(
	private val remoteConfig: AppRemoteConfig,
	private val gson: Gson
) {
	
	fun getSupportHoursDay(weekDay: Int): Flow<SupportChatHoursDto> =  flow {
		// Emits nothing when the value is null or blank or when no dayOfWeek matches; a parse
		// failure, including a null parse result hitting the !!, is logged and rethrown as
		// IllegalArgumentException.
		remoteConfig.chatHours?.takeIf { it.isNotBlank() }?.let { chatHoursJson ->
			val listType = object : TypeToken<List<SupportChatHoursDto>>() {}.type
			val chatHours: List<SupportChatHoursDto> =
				try {
					gson.fromJson<List<SupportChatHoursDto>>(chatHoursJson, listType)!!
				} catch (e: Exception) {
					Clog.e(e)
					throw IllegalArgumentException()
				}
			
			chatHours.find { it.dayOfWeek == weekDay }?.also {
				emit(it.copy(chatLink = remoteConfig.chatHoursCopy))
			}
		}
	}
}
