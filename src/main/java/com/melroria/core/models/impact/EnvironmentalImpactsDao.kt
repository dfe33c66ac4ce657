package com.melroria.core.models.impact

interface EnvironmentalImpactsDao {

    /**
     * The result is nullable, so callers must handle having no stored impacts.
     */
    fun getEnvironmentalImpacts(): EnvironmentalImpacts?

    fun insertEnvironmentalImpacts(environmentalImpacts: EnvironmentalImpacts)

    fun updateEnvironmentalImpacts(environmentalImpacts: EnvironmentalImpacts)

    fun deleteEnvironmentalImpacts()
}
