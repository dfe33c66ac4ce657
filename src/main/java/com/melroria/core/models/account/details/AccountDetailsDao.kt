/*
 * Room access to the account_details table, which the app treats as holding a single row that it
 * reads, replaces, updates or clears.
 */
package com.melroria.core.models.account.details

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AccountDetailsDao {

    /**
     * LIMIT 1 returns whichever row the query yields first, or null when the table is empty.
     */
    @Query("SELECT * FROM account_details LIMIT 1")
    fun getAccountDetails(): AccountDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccountDetails(accountDetails: AccountDetails)

    @Query("DELETE FROM account_details")
    fun deleteAccountDetails()

    @Update
    fun updateAccountDetails(accountDetails: AccountDetails)
}
