/*
 * Serves environmental impact data by reading the local database first and calling the remote API
 * only when that read fails, then storing the remote result. Community impacts always come
 * straight from the API with no caching. Every remote response passes through
 * RestUtils.validateResponse with allowNoDataCode set to true.
 */
package com.melroria.core.services.impact

import android.content.Context

import com.melroria.core.base.BaseService
import com.melroria.core.models.impact.CommunityImpactResponse
import com.melroria.core.models.impact.EnvironmentalImpacts
import com.melroria.core.models.impact.EnvironmentalImpactsResponse
import com.melroria.core.rest.ApiServiceLocator
import com.melroria.core.rest.api.ImpactApi
import com.melroria.core.settings.AppDatabase
import com.melroria.core.utils.RestUtils

import io.reactivex.Observable

class ImpactServiceImpl(
    context: Context,
    private val impactApi: ImpactApi,
    internal val appDatabase: AppDatabase,
    apiServiceLocator: ApiServiceLocator
) :
    BaseService(context, apiServiceLocator), ImpactService {

    /**
     * Any error from the local read switches to the remote call. Each item the remote call emits
     * is inserted into the database before it is passed downstream, so later calls can be served
     * locally.
     */
    override fun getEnvironmentalImpacts(accountNumber: String): Observable<EnvironmentalImpacts> =
        getLocalEnvironmentalImpacts()
            .onErrorResumeNext { _: Throwable ->
                getRemoteEnvironmentalImpacts(accountNumber).doOnNext { impacts ->
                    appDatabase.environmentalImpactsDao().insertEnvironmentalImpacts(environmentalImpacts = impacts)
                }
            }

    /**
     * The DAO query runs lazily, on subscription. An exception it throws becomes an error signal,
     * which triggers the remote fallback.
     */
    private fun getLocalEnvironmentalImpacts(): Observable<EnvironmentalImpacts> =
        Observable.fromCallable { appDatabase.environmentalImpactsDao().getEnvironmentalImpacts() }

    private fun getRemoteEnvironmentalImpacts(accountNumber: String): Observable<EnvironmentalImpacts> =
        impactApi.getEnvironmentalImpacts(accountNumber)
            .map { EnvironmentalImpactsResponse.from(response = it) }
            .compose(RestUtils.validateResponse(allowNoDataCode = true))

    override fun getCommunityEnvironmentalImpacts(): Observable<CommunityImpactResponse> =
        impactApi.getCommunityEnvironmentalImpacts().compose(RestUtils.validateResponse(allowNoDataCode = true))
}
