package com.melroria.core.config

import com.dynatrace.android.agent.Dynatrace

object DynatraceSdk {

    fun identifyUser(userId: String) {
        Dynatrace.identifyUser(userId)
    }

    // Joins the 4th and 5th "_"-separated parts of the request tag, or returns "" if there are too few parts
    fun getPerformanceId(): String {
        // For example, a tag "a_b_c_d_e" gives "d_e"; a null tag or one with four or fewer parts
        // gives "".
        val dynatraceSessionId = Dynatrace.getRequestTag()
            ?.let { if (it.split("_").size > 4) it else null }
            ?.split("_")?.let { "${it[3]}_${it[4]}" }

        return dynatraceSessionId ?: ""
    }
}
