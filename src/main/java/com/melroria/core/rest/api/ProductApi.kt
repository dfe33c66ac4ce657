/*
 * Declares Retrofit calls that read and change the products attached to an account, and that
 * switch paperless billing on or off. Reading and updating share one endpoint and differ only in
 * the action field. getProducts defaults action to ProductAction.READ's code, while updateProducts
 * requires the caller to pass one.
 */
package com.melroria.core.rest.api

import com.melroria.core.base.BaseResponse
import com.melroria.core.models.product.ProductAction
import com.melroria.core.models.product.ProductsResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@Suppress("ObservableImplementation")
interface ProductApi {

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/productUpdate")
    fun getProducts(
        @Field("accountNumber") accountNumber: String,
        @Field("bpNumber") businessPartnerID: String,
        @Field("action") action: String? = ProductAction.READ.code,
        @Field("companyCode") companyCode: String? = "0391",
        @Field("source") source: String? = "Mobile"
    ): Observable<ProductsResponse>

    /**
     * objectId and enrollType are nullable without defaults, so passing null leaves them out of
     * the form body. electricServiceId is sent under the field name extUi.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/profile/productUpdate")
    fun updateProducts(
        @Field("accountNumber") accountNumber: String,
        @Field("action") action: String,
        @Field("objectId") objectId: String?,
        @Field("extUi") electricServiceId: String,
        @Field("enrollType") enrollType: String?,
        @Field("requestDate") requestDate: String,
        @Field("manuPartNo") manuPartNo: String,
        @Field("bpNumber") businessPartnerID: String,
        @Field("companyCode") companyCode: String? = "0391",
        @Field("brandName") brandName: String? = "CE",
        @Field("source") source: String? = "Mobile"
    ): Observable<BaseResponse>

    /**
     * Unlike updateProducts, this call sends no brandName field, and the flag value is forwarded
     * as given.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/json")
    @POST("rest/protected/billResource/updatePaperFreeBilling")
    fun paperlessEnrollment(
        @Field("accountNumber") accountNumber: String,
        @Field("flag") paperlessFlag: String,
        @Field("bpNumber") businessPartnerID: String,
        @Field("companyCode") companyCode: String? = "0391",
        @Field("source") source: String? = "Mobile"
    ): Observable<BaseResponse>
}
