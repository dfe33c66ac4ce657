/*
 * Fetches files as raw streamed responses, either a contract PDF by id or any file by URL.
 */
package com.melroria.core.rest.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DocumentApi {

    /**
     * The leading slash puts the PDF path at the host root; the body stays unbuffered and
     * unchecked.
     */
    @FormUrlEncoded
    @POST("/files/{contractDocumentId}.pdf")
    @Streaming
    @Headers("Content-Type: application/x-www-form-urlencoded", "Accept: application/pdf")
    suspend fun downloadContractDocumentPDF(
        @Path("contractDocumentId") contractDocumentId: String,
        @Field("languageCode") languageCode: String = "E"
    ): Response<ResponseBody>

    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

}
