/*
 * Declares the product operations for an account, updating product status and loading its
 * products, both as RxJava Observables.
 */
package com.melroria.core.services.product

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.product.Products
import com.melroria.core.models.product.UpdateProductForm

import io.reactivex.Observable

interface ProductService {
    fun updateProductsStatus(updateProductForm: UpdateProductForm, accountNumber: String): Observable<BaseResponse>
    fun getProducts(accountNumber: String): Observable<Products>
}
