/*
 * Turns the promo JSON from remote config into dashboard promo rows. It keeps only set-and-save
 * promos that are not hidden, and none at all once the user has dismissed that card. The rows are
 * sorted by position.
 */
package com.lorlatec.cirro.utils

import clog.Clog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroria.core.config.AppRemoteConfig
import com.melroria.core.models.promooptions.PromoOption
import com.melroria.core.models.promooptions.PromoTypes
import com.melroria.core.settings.UserSettings
import com.lorlatec.cirro.listViews.viewTypes.DashboardPromoViewType

object RemoteConfigsPromoParser {

    fun parse(remoteConfig: AppRemoteConfig, userSettings: UserSettings): List<DashboardPromoViewType> {
        val promoOptionsStr = remoteConfig.promoOptions
        val promoOptions: List<PromoOption> = try {
            val listType = object : TypeToken<List<PromoOption>>() {}.type
            // Gson returns null for a null or empty input string, so the elvis operator turns that
            // into an empty list. Malformed JSON is caught below and also yields an empty list.
            Gson().fromJson<List<PromoOption>>(promoOptionsStr, listType) ?: emptyList()
        } catch (e: Exception) {
            Clog.e(e)
            emptyList()
        }

        return promoOptions
            .filter {
                PromoTypes.SET_AND_SAVE.hasEqualId(it.promo) &&
                        !userSettings.drSetAndSavePromoCardDismissed &&
                        !it.isHidden
            }
            .sortedBy { it.position }
            .map { DashboardPromoViewType(it) }
    }
}
