package com.melroria.core.models.login

import android.os.Parcel
import android.os.Parcelable
import com.melroria.core.rest.rawModels.login.MaintenanceSchedule
import com.melroria.core.rest.rawModels.login.MaintenanceScheduleResponse
import com.melroria.core.utils.isTruthy
import com.melroria.core.utils.parseDate
import java.util.Date
import kotlin.jvm.JvmField

/**
 * This class represents an outage that is either currently happening, or may happen in the future
 * for the application.
 */
data class AppOutages(
    /** A @see [Boolean] that indicates whether a current outage is happening. */
    val isOutage: Boolean,

    /** The message to display on the error display. */
    val outageMessage: String? = null,

    /** The @see [OutageType] of the outage. */
    val outageType: OutageType? = null,

    /** The @see [Date] that the outage will start. */
    val outageStart: Date? = null,

    /** The @see [Date] that the outage will end. */
    val outageEnd: Date? = null
) : android.os.Parcelable {

    /**
     * Write order must match the read order in createFromParcel field for field; a null outageType
     * is marked by a leading 0 int before any name is written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isOutage) 1 else 0)
        parcel.writeString(outageMessage)
        if (outageType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(outageType.name)
        }
        parcel.writeSerializable(outageStart)
        parcel.writeSerializable(outageEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppOutages> {
        override fun createFromParcel(parcel: Parcel): AppOutages {
            return AppOutages(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else OutageType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<AppOutages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppOutages> = Creator()

        /**
         * Generate an AppOutages class from the server response. This response may contain multiple
         * maintenance events.
         */
        fun from(response: MaintenanceScheduleResponse?, now: Date): AppOutages {
            // Among schedules with a message to show, minByOrNull on the enum picks the lowest
            // ordinal, so TRUMP_ALL wins over SCHEDULED over UNSCHEDULED. A null response or no
            // matching schedule yields a non-outage result.
            val schedule = response?.maintenanceSchedules
                    ?.filterNotNull()
                    ?.map { mapSchedule(it, now) }
                    ?.filter { it.hasOutageMessage}
                    ?.minByOrNull { it.priority }

            return AppOutages(schedule?.hasOutage ?: false,
                    schedule?.message,
                    schedule?.priority,
                    schedule?.startDate,
                    schedule?.endDate)
        }

        /** Map the maintenance schedule response data to an ActiveMaintenanceSchedule. */
        private fun mapSchedule(schedule: MaintenanceSchedule, now: Date) : ActiveMaintenanceSchedule {
            // Check if it is a standard maintenance event. First try to load in the provided dates.
            var startDate = parseDate(schedule.scheduledOutageStart, "yyyy-MM-dd'T'HH:mm:ss")
            var endDate = parseDate(schedule.scheduledOutageEnd, "yyyy-MM-dd'T'HH:mm:ss")
            // Despite the local name, this reads the non-scheduled flag; when true, the
            // non-scheduled dates replace the scheduled ones.
            val scheduledOutageFlag = isTruthy(schedule.nonScheduledOutageFlag)
            val displayMessageFlag: Boolean

            if (isTrumpAll(schedule) || scheduledOutageFlag) {
                // For a trump all event or a non-scheduled outage, load in the non-scheduled
                // start / end dates. Only trump all events require the trump all priority.
                displayMessageFlag = isTrumpAll(schedule)
                // If these fields fail to parse, the dates become null and isWithinDates is false,
                // so no message is shown.
                startDate = parseDate(schedule.nonScheduledOutageStart, "yyyy-MM-dd'T'HH:mm:ss")
                endDate = parseDate(schedule.nonScheduledOutageEnd, "yyyy-MM-dd'T'HH:mm:ss")
            } else {
                displayMessageFlag = false
            }

            val hasOutage = isTruthy(schedule.outageStatus)
            val priority = OutageType.fromPriority(schedule.messagePriority)

            // Both bounds are exclusive: at exactly startDate or endDate the event is not active.
            val isWithinDates = startDate != null && endDate != null &&
                    now.after(startDate) && now.before(endDate)

            // A trump all event shows a message only if the server priority is also "0"; a trump
            // all code with another priority never shows one.
            val hasOutageMessage = if (displayMessageFlag) {
                hasOutage && priority == OutageType.TRUMP_ALL && isWithinDates
            } else {
                isWithinDates && hasOutage
            }

            return ActiveMaintenanceSchedule(startDate = startDate,
                    endDate = endDate,
                    priority = priority ?: OutageType.UNSCHEDULED,
                    hasOutage = hasOutage,
                    hasOutageMessage = hasOutageMessage,
                    message = schedule.outageMessage
            )

        }

        private fun isTrumpAll(messageData: MaintenanceSchedule): Boolean {
            return messageData.messageCode?.let {
                it == "trumpall-outage-msg-txt"
            } ?: false
        }

    }
}
