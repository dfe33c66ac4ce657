/*
 * Builds the EV feature's Android dependencies by delegating every common member to an
 * AndroidCommonFeatureDependencies made from the same context, client and preferences, and adds
 * only the base URL and the user id.
 */
package features.ev

import android.content.Context
import android.content.SharedPreferences

import features.AndroidCommonFeatureDependencies
import features.CommonFeatureDependencies

import io.ktor.client.engine.okhttp.OkHttpConfig

import okhttp3.OkHttpClient

class AndroidEvFeatureDependencies(
  context: Context,
  okHttpClient: OkHttpClient,
  sharedPreferences: SharedPreferences,
  override val baseUrl: String,
  override val userUniqueId: String
) : EvFeatureDependencies<OkHttpConfig>,
  CommonFeatureDependencies<OkHttpConfig> by AndroidCommonFeatureDependencies(
    context,
    okHttpClient,
    sharedPreferences
  )
