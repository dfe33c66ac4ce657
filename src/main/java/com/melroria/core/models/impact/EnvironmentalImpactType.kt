package com.melroria.core.models.impact

/**
 * @property key is the operand and can be one of the following.
 *
 *           CUMCO2AV
 *           CUMTREES
 *           CUMMND
 *           CUMNEWS
 *           COMMUNITY
 *
 */
enum class EnvironmentalImpactType(val key: String) {
        /**
         * Each key must equal the operand string of an EnvironmentImpactItem for a lookup to
         * match.
         */
        CARBON_EMISSION_AVOIDED("CUMCO2AV"),
        TREES("CUMTREES"),
        MILES_NOT_DRIVEN("CUMMND"),
        NEWSPAPER_RECYCLED("CUMNEWS"),
        COMMUNITY("COMMUNITY")
}
