package com.melroria.core.models.impact

/**
 * @property operand It can be one of the enum EnvironmentalImpactType
 */
data class EnvironmentImpactItem(val operand: String, val value: String)
