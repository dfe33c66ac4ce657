/*
 * Room access to the balance table: insertBalance replaces any row with the same id, deleteBalance
 * clears every row, and getBalance returns a row or null when the table is empty.
 */
package com.melroria.core.models.payment.balance

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface BalanceDao {

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insertBalance(balance: Balance)

    @Query("DELETE FROM balance")
    fun deleteBalance()

    @Query("SELECT * FROM balance")
    fun getBalance(): Balance?

    @Update
    fun updateBalance(balance: Balance)

}
