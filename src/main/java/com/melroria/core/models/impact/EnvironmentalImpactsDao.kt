/*
 * Room access to the environmental_impacts table, read as a single cached record that is replaced
 * on insert, changed in place by update, or cleared entirely.
 */
package com.melroria.core.models.impact

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EnvironmentalImpactsDao {

    /**
     * Returns null when the table is empty; with no ORDER BY, the row returned is not fixed if
     * several exist.
     */
    @Query("SELECT * FROM environmental_impacts LIMIT 1")
    fun getEnvironmentalImpacts(): EnvironmentalImpacts?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEnvironmentalImpacts(environmentalImpacts: EnvironmentalImpacts)

    /**
     * Room matches the row by primary key, so nothing changes if no row has this id.
     */
    @Update
    fun updateEnvironmentalImpacts(environmentalImpacts: EnvironmentalImpacts)

    @Query("DELETE FROM environmental_impacts")
    fun deleteEnvironmentalImpacts()
}
