/*
 * Defines the app's Room database over five entity tables and hands out one shared instance. Room
 * generates the concrete subclass, and each table is reached through its abstract DAO accessor.
 * The registered converters let entities hold Date, LocalDateTime and contract-type fields.
 * getAppDatabase builds the database on first use and caches it, and destroyDataBase drops the
 * cached reference so the next call builds a new instance over the same "roomDB" file.
 */
package com.melroria.core.settings

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.AccountDetailsDao
import com.melroria.core.models.account.details.ContractTypeConverter
import com.melroria.core.models.impact.EnvironmentalImpacts
import com.melroria.core.models.impact.EnvironmentalImpactsDao
import com.melroria.core.models.payment.balance.Balance
import com.melroria.core.models.payment.balance.BalanceDao
import com.melroria.core.models.payment.methods.PaymentMethod
import com.melroria.core.models.payment.methods.PaymentMethodDao
import com.melroria.core.models.product.Products
import com.melroria.core.models.product.ProductsDao

/**
 * With version 1 and destructive fallback, raising the version without a migration makes Room drop
 * and recreate every table, so all cached rows are lost; exportSchema false writes no schema file.
 */
@Database(
    entities = [Products::class, PaymentMethod::class, Balance::class, EnvironmentalImpacts::class, AccountDetails::class],
    version = 1,
    exportSchema = false
)
/**
 * These converters apply to every entity and DAO in this database, not just one table.
 */
@TypeConverters(DateConverter::class, LocalDateTimeConverter::class, ContractTypeConverter::class)
abstract class AppDatabase: RoomDatabase() {
    /**
     * Implemented by Room's generated subclass.
     */
    abstract fun productsDao(): ProductsDao
    abstract fun paymentMethodDao(): PaymentMethodDao
    abstract fun balanceDao(): BalanceDao
    abstract fun environmentalImpactsDao(): EnvironmentalImpactsDao
    abstract fun accountDetailsDao(): AccountDetailsDao

    companion object {
        private var INSTANCE: AppDatabase? = null

        fun getAppDatabase(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    // allowMainThreadQueries stops Room from throwing when a DAO call runs on the
                    // UI thread.
                    INSTANCE = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java,
                        "roomDB"
                    )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
                }
            }
            // The return type is nullable, so callers unwrap it even after a successful build.
            return INSTANCE
        }

        /**
         * Only clears the cached reference; the next getAppDatabase call builds a fresh instance
         * over the same file.
         */
        fun destroyDataBase() {
            INSTANCE = null
        }
    }
}
