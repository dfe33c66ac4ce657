package com.melroria.core.rest.rawModels.login

/**
 * One maintenance event from the server; dates arrive as "yyyy-MM-dd'T'HH:mm:ss" text and flags
 * as truthy strings, and any field may be missing.
 */
data class MaintenanceSchedule(
    val scheduledOutageStart: String? = null,
    val scheduledOutageEnd: String? = null,
    val nonScheduledOutageFlag: String? = null,
    val nonScheduledOutageStart: String? = null,
    val nonScheduledOutageEnd: String? = null,
    val outageStatus: String? = null,
    val messagePriority: String? = null,
    val messageCode: String? = null,
    val outageMessage: String? = null,
)
