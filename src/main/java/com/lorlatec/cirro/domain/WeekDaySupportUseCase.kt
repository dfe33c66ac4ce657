/*
 * Reports whether live chat is open right now for a given weekday by comparing the current
 * server-zone hour with that day's support hours. Each emitted day record becomes a
 * SupportActionResponse wrapped in Either.Right. An exception while building the flow yields a
 * single Either.Left.
 */
package com.lorlatec.cirro.domain

import arrow.core.Either
import com.melroria.core.utils.SERVER_TIME_ZONE
import com.melroria.core.utils.format
import com.lorlatec.cirro.base.FlowUseCase
import com.lorlatec.cirro.data.remote.FirebaseApi
import com.lorlatec.cirro.domain.model.SupportActionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.Calendar
import javax.inject.Inject

class WeekDaySupportUseCase @Inject constructor(
    private val firebaseApi: FirebaseApi,
): FlowUseCase<SupportActionResponse, WeekDaySupportUseCase.Params>() {

    override fun run(params: Params): Flow<Either<Error, SupportActionResponse>> = try {
        val lastBookableTime = Calendar.getInstance(SERVER_TIME_ZONE).time
        // The two-digit hour parses to 0–23; if parsing fails, hour 0 is used.
        val lastBookableHour = lastBookableTime.format(HH_FORMAT, SERVER_TIME_ZONE).toIntOrNull() ?: DEFAULT_CURRENT_HOUR

        firebaseApi.getSupportHoursDay(params.weekDay)
            .map {
                val startHour = it.startHour ?: DEFAULT_HOUR
                // A missing hour becomes -1, so a missing end hour can never exceed the current
                // hour and chat is reported unavailable.
                val endHour = it.endHour ?: DEFAULT_HOUR

                // Available from the start hour up to, but not including, the end hour
                val isLiveChatAvailable = (startHour <= lastBookableHour) && (lastBookableHour < endHour)
                val supportHoursText = it.supportHoursText.orEmpty()

                // For hours 9 to 17, chat is open at 16 but closed at 17.
                SupportActionResponse(isLiveChatAvailable, supportHoursText)
            }
            .map { Either.Right(it) }
    } catch (e: Throwable) {
        flowOf(Either.Left(Error()))
    }

    data class Params(val weekDay: Int)

    companion object {
        const val HH_FORMAT = "HH"

        const val DEFAULT_CURRENT_HOUR = 0
        const val DEFAULT_HOUR = -1
    }
}
