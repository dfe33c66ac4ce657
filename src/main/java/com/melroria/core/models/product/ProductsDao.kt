package com.melroria.core.models.product

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/**
 * Defines the operations to be done on the products table.
 */
@Dao
interface ProductsDao {

    /**
     * Inserts the products row into the database.
     */
    @Insert
    fun insertProducts(products: Products)

    /**
     * Updates the products row in the database.
     */
    @Update
    fun updateProducts(products: Products)

    /**
     * Deletes all the products in the database.
     */
    @Query("delete from products")
    fun deleteProducts()

    /**
     * Reads the single row stored under the fixed id 40 that ModelMapper always assigns. Every
     * insert, update and read targets this one row.
     */
    @Query("select * from products where id = 40")
    fun getProducts(): Products
}
