/*
 * Serves an account's products from the local database first and falls back to the remote
 * ProductApi, storing whatever it fetches. Updating status fetches the account details, clears the
 * stored products and then sends the update. As a result, the products stored before the update
 * are gone once the update goes out.
 */
package com.melroria.core.services.product

import android.content.Context

import com.melroria.core.base.BaseResponse
import com.melroria.core.base.BaseService
import com.melroria.core.models.product.Products
import com.melroria.core.models.product.UpdateProductForm
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.api.ProductApi
import com.melroria.core.settings.AppDatabase
import com.melroria.core.utils.RestUtils

import io.reactivex.Observable

import kotlin.Unit

class ProductServiceImpl(
    context: Context,
    private val productApi: ProductApi,
    private val appDatabase: AppDatabase,
    apiServiceLocator: ApiServiceLocator
) :
    BaseService(context, apiServiceLocator), ProductService {
    /**
     * The delete runs before the update call, so the stored products are cleared even if the
     * update fails later; validateResponse checks the update's response.
     */
    override fun updateProductsStatus(updateProductForm: UpdateProductForm, accountNumber: String): Observable<BaseResponse> {
        return getAccountDetails(accountNumber)
            .concatMap { accountDetails ->
                deleteCachedProducts()
                    .concatMap {
                        // The business partner number comes from the fetched account details, not
                        // from the form.
                        productApi.updateProducts(
                            accountNumber,
                            updateProductForm.action,
                            updateProductForm.objectId,
                            updateProductForm.electricServiceId,
                            updateProductForm.enrollType,
                            updateProductForm.requestDate,
                            updateProductForm.manuPartNo,
                            accountDetails.businessPartnerNumber
                        )
                    }
            }
            .compose(RestUtils.validateResponse(true))
    }

    /**
     * Any error from the local read switches to the remote path, including a null DAO result,
     * which Observable.fromCallable reports as an error; remote products are inserted into the
     * database before they are emitted.
     */
    override fun getProducts(accountNumber: String): Observable<Products> {
        // Fall back to the remote products (and cache them) when the local read fails
        return getLocalProducts()
            .onErrorResumeNext { _: Throwable ->
                return@onErrorResumeNext getAccountDetails(accountNumber)
                    .concatMap { accountDetails ->
                        getRemoteProducts(accountNumber, accountDetails.businessPartnerNumber)
                            .doOnNext { products ->
                                appDatabase.productsDao().insertProducts(products)
                            }
                    }
            }
    }

    private fun getLocalProducts(): Observable<Products> {
        return Observable.fromCallable {
            appDatabase.productsDao().getProducts()
        }
    }

    private fun getRemoteProducts(accountNumber: String, businessPartnerID: String): Observable<Products> {
        return productApi.getProducts(accountNumber, businessPartnerID)
            .compose(RestUtils.validateResponse(true))
            .map { response -> Products.ModelMapper.from(response) }
    }

    /**
     * Emits one Unit after the delete, and that item is what lets the following concatMap run.
     */
    private fun deleteCachedProducts(): Observable<Unit> {
        return Observable.fromCallable { appDatabase.productsDao().deleteProducts() }
    }
}
