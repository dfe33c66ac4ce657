package com.lorlatec.cirro.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so missing JSON keys leave them null;
 * supportHoursText has no serialized name and maps by its field name. chatLink is set from the
 * remote configuration's chat-hours copy after parsing.
 */
data class SupportChatHoursDto(
    @SerializedName("dayOfWeek")
    val dayOfWeek: Int? = null,
    @SerializedName("startHour")
    val startHour: Int? = null,
    @SerializedName("endHour")
    val endHour: Int? = null,
    val supportHoursText: String? = null,
    val chatLink: String? = null
)
