/*
 * Room entity for a single row in the "products" table that records enrollment in the two product
 * types listed in ProductType. ModelMapper builds that row from a ProductsResponse. It scans every
 * ProductDO for items whose part number matches a type code, and stores the enrollment flag, item
 * object id and parent electric service id for each type, plus the response's result code and
 * display text.
 */
package com.melroria.core.models.product

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melroria.core.base.BaseResponseModel
import java.io.Serializable
import java.util.Locale

/**
 * Entity data class represents a single row in the database.
 */
@Entity(tableName = "products")
data class Products(

    @PrimaryKey @ColumnInfo
    var id: Int = 40,

    @ColumnInfo(name = "sunClubEnrolled")
    var sunClubEnrolled: Boolean = false,

    @ColumnInfo(name = "txDriverEnrolled")
    var txDriverEnrolled: Boolean = false,

    @ColumnInfo(name = "sunClubId")
    var sunClubId: String = "",

    @ColumnInfo(name = "txDriverId")
    var txDriverId: String = "",

    @ColumnInfo(name = "sunClubElectricServiceId")
    var sunClubElectricServiceId: String = "",

    @ColumnInfo(name = "txDriverElectricServiceId")
    var txDriverElectricServiceId: String = "",

    override var resultCode: String = "",
    override var resultDisplayText: String = ""
) : Serializable, BaseResponseModel {

    /**
     * Model mapper utility object does the conversion works in creating
     * database entity classes
     */
    object ModelMapper {

        /**
         * A null response, or one with no matching items, yields a row with both flags false,
         * empty ids and an empty result code and text.
         */
        fun from(response: ProductsResponse?): Products {
            val products = productsStatus(response?.productDO)
            products.resultCode = response?.resultCode ?: ""
            products.resultDisplayText = response?.resultDisplayText ?: ""
            return products
        }

        /**
         * Part numbers are upper-cased before comparison, so "s001" counts as SUN_CLUB. When a
         * type occurs more than once, the last match overwrites earlier ones: SUN_CLUB items in DO
         * A and then DO B leave B's object id and esid.
         */
        private fun productsStatus(productDO: List<ProductDO>?): Products {
            var objectIdSunClub = ""
            var objectIdTxDriver = ""
            var esidSunClub = ""
            var esidTxDriver = ""
            var isSunClubEnrolled = false
            var isTxDriverEnrolled = false

            // Entries may be null when deserialized from the API response
            productDO.orEmpty().forEach { pdo->
                val list= pdo?.products?.filter { it != null && (it.manuPartNo.uppercase(Locale.getDefault()) == ProductType.SUN_CLUB.code || it.manuPartNo.uppercase(Locale.getDefault()) == ProductType.TX_DRIVER.code) }
                list?.forEach { pi->
                    when(pi?.manuPartNo?.uppercase(Locale.getDefault())) {
                        ProductType.SUN_CLUB.code -> {
                            objectIdSunClub = pi.objectId
                            // The esid comes from the enclosing ProductDO, not from the item
                            // itself.
                            esidSunClub = pdo.electricServiceId
                            isSunClubEnrolled = true
                        }
                        ProductType.TX_DRIVER.code -> {
                            objectIdTxDriver = pi.objectId
                            esidTxDriver = pdo.electricServiceId
                            isTxDriverEnrolled = true
                        }
                    }
                }
            }

            // id is left at its default of 40, so every mapped row uses that same primary key.
            return Products(
                sunClubEnrolled = isSunClubEnrolled,
                txDriverEnrolled = isTxDriverEnrolled,
                sunClubId = objectIdSunClub,
                txDriverId = objectIdTxDriver,
                sunClubElectricServiceId = esidSunClub,
                txDriverElectricServiceId = esidTxDriver
            )
        }
    }
}
