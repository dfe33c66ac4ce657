/*
 * Room access to cached payment methods: it writes one row at a time, reads all rows ordered by
 * token, and deletes every row at once.
 */
package com.melroria.core.models.payment.methods

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PaymentMethodDao {
    /**
     * Saving a method whose token already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaymentMethod(paymentMethod: PaymentMethod)

    @Query("SELECT * from PaymentMethod ORDER BY token ASC")
    fun getPaymentMethods(): List<PaymentMethod>

    @Query("DELETE FROM PaymentMethod")
    fun deletePaymentMethods()
}
