/*
 * Reading common to daily, weekly and monthly models: date, cost, usage, temperatures.
 */
package com.melroria.core.models.usage

import java.util.Date

interface Usage {
    var cost: Float
    val date: Date
    var temperatureHigh: Int
    var temperatureLow: Int
    var usage: Float
}
