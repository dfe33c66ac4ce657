package com.melroria.core.models.support

/**
 * Data class representing the form for sending an error report.
 */

data class SendErrorReportForm(
    val contractAccountNumber : String = "",
    val emailAddress : String = "",
    val errorType : String = "",
    val errorDetails : String = "",
    val platform : String = "",
    val osVersion : String = "",
    val appVersion : String = "",
    val deviceType : String = "",
    val internetConnection : String = "",
    val submissionDate : String = "",
    val submissionIP : String = ""
){
}
