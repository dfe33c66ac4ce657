/*
 * Supplies the Android versions of the shared feature dependencies: the OkHttp engine factory, the
 * main and IO dispatchers, and settings backed by the given SharedPreferences. The engine builds
 * on the injected OkHttpClient, and asking for a new coroutine scope always throws.
 */
package features

import android.content.Context
import android.content.SharedPreferences

import com.russhwolf.settings.AndroidSettings
import com.russhwolf.settings.ObservableSettings

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import okhttp3.OkHttpClient

class AndroidCommonFeatureDependencies(
  private val context: Context,
  private val okHttpClient: OkHttpClient,
  private val sharedPreferences: SharedPreferences
) : CommonFeatureDependencies<OkHttpConfig> {

  override val httpClientEngineConfiguration: HttpClientEngineFactory<OkHttpConfig>
    get() = OkHttp

  override val mainCoroutineDispatcher: CoroutineDispatcher
    get() = Dispatchers.Main

  override val ioCoroutineDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

  /**
   * Created once per instance, so every reader shares one wrapper over the same preferences.
   */
  override val settings: ObservableSettings = AndroidSettings(sharedPreferences)

  override fun OkHttpConfig.configureHttpClientEngine() {
    // The engine builds on this injected client instead of creating a fresh one.
    preconfigured = okHttpClient
  }

  override fun newCoroutineScope(): CoroutineScope {
    // ViewModelScope is created by the native Android ViewModel
    throw NotImplementedError("ViewModelScope is created by the native Android ViewModel")
  }
}
