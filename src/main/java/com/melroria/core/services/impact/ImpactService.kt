/*
 * Contract for impact data as RxJava Observables: community-wide impacts take no argument, while
 * per-account impacts are looked up by account number.
 */
package com.melroria.core.services.impact

import com.melroria.core.base.IBaseService
import com.melroria.core.models.impact.CommunityImpactResponse
import com.melroria.core.models.impact.EnvironmentalImpacts

import io.reactivex.Observable

interface ImpactService : IBaseService {
    fun getCommunityEnvironmentalImpacts(): Observable<CommunityImpactResponse>
    fun getEnvironmentalImpacts(accountNumber: String): Observable<EnvironmentalImpacts>
}
