/*
 * Wires the EV feature together: it builds a Ktor HTTP client, the API, the database and the
 * service, and hands out view models built on that service. Every collaborator is a computed
 * getter, so each read of service assembles a fresh EvServiceImpl, EvApiImpl, EvDatabaseImpl and
 * HttpClient, unless the dependencies object supplies its own api, database or service. The view
 * model factories and onLogin each read service, so each one gets its own chain.
 */
package features.ev

import clog.Clog
import clog.dsl.tag

import features.ev.api.EvApi
import features.ev.api.EvApiImpl
import features.ev.db.EvDatabase
import features.ev.db.EvDatabaseImpl
import features.ev.models.EvChargeResponse
import features.ev.models.EvSaveServiceLocationResponse
import features.ev.models.EvScheduledChargeResponse
import features.ev.models.EvVehicleDetailsResponse
import features.ev.service.EvService
import features.ev.service.EvServiceImpl
import features.ev.vm.EvChargeSettingsViewModel
import features.ev.vm.EvChargeSettingsViewModelImpl
import features.ev.vm.EvDashboardViewModel
import features.ev.vm.EvDashboardViewModelImpl
import features.ev.vm.EvRegistrationIntroViewModel
import features.ev.vm.EvRegistrationIntroViewModelImpl
import features.ev.vm.EvRegistrationViewModel
import features.ev.vm.EvRegistrationViewModelImpl
import features.ev.vm.EvStartViewModel
import features.ev.vm.EvStartViewModelImpl

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

internal class EvFeatureImpl<out T : HttpClientEngineConfig>(
  private val dependencies: EvFeatureDependencies<T>
) : EvFeature {
  /**
   * Getter that returns the Clog object; each collaborator tags it with its own name.
   */
  private val rootLogger
    get() = Clog

  // Each access builds a new client
  private val httpClient: HttpClient
    get() = HttpClient(dependencies.httpClientEngineConfiguration) {
      // Lets the dependencies object adjust the engine config, with itself as receiver.
      engine {
        with(dependencies) { configureHttpClientEngine() }
      }
      install(JsonFeature) {
        serializer = KotlinxSerializer(
          Json {
            // Lenient decoding: unknown JSON keys are dropped, and a null or unknown enum value
            // for a non-nullable field with a default is replaced by that default, so extra or odd
            // server fields don't fail parsing.
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            ignoreUnknownKeys = true
            // Registers the four response types as contextual, so fields marked @Contextual with
            // these types resolve to their generated serializers.
            serializersModule = SerializersModule {
              contextual(EvVehicleDetailsResponse::class, EvVehicleDetailsResponse.serializer())
              contextual(EvChargeResponse::class, EvChargeResponse.serializer())
              contextual(EvScheduledChargeResponse::class, EvScheduledChargeResponse.serializer())
              contextual(EvSaveServiceLocationResponse::class, EvSaveServiceLocationResponse.serializer())
            }
          }
        )
      }
      install(Logging) {
        level = LogLevel.INFO
        // HTTP log lines at INFO level and above are forwarded to Clog at debug level.
        logger = object : Logger {
          override fun log(message: String) {
            rootLogger.d(message)
          }
        }
      }
    }

  /**
   * An injected api wins; otherwise trailing slashes are stripped from the base URL, so
   * "host/ev//" becomes "host/ev" before EvApiImpl gets it.
   */
  private val api: EvApi
    get() = dependencies.api
      ?: EvApiImpl(
        httpClient = httpClient,
        baseUrl = dependencies.baseUrl.trimEnd('/'),
        rootLogger.tag("EvApi")
      )

  private val database: EvDatabase
    get() = dependencies.database
      ?: EvDatabaseImpl(
        rootLogger.tag("EvService"),
        dependencies.settings,
        dependencies.ioCoroutineDispatcher
      )

  /**
   * An injected service is returned as is; otherwise a new service is built from api and database,
   * and both are created anew on each read.
   */
  override val service: EvService
    get() = dependencies.service
      ?: EvServiceImpl(
        evApi = api,
        evDatabase = database,
        logger = rootLogger.tag("EvService"),
        userUniqueId = dependencies.userUniqueId
      )

  override fun createNewViewModelScope(): CoroutineScope =
    dependencies.newCoroutineScope()

  /**
   * Each call reads service, so without an injected service each view model gets its own instance.
   */
  override fun createStartViewModel(): EvStartViewModel =
    EvStartViewModelImpl(rootLogger.tag("EvStartViewModel"), service)

  override fun createRegistrationIntroViewModel(): EvRegistrationIntroViewModel =
    EvRegistrationIntroViewModelImpl(rootLogger.tag("EvRegistrationIntroViewModel"))

  override fun createRegistrationViewModel(): EvRegistrationViewModel =
    EvRegistrationViewModelImpl(rootLogger.tag("EvRegistrationViewModel"), service)

  override fun createDashboardViewModel(): EvDashboardViewModel =
    EvDashboardViewModelImpl(rootLogger.tag("EvDashboardViewModel"), service)

  override fun createChargeSettingsViewModel(): EvChargeSettingsViewModel =
    EvChargeSettingsViewModelImpl(rootLogger.tag("EvChargeSettingsViewModel"), service)

  override fun onLogin(smartCarToken: String, smartCarVehicleIdList: List<String>) {
    // Launched in GlobalScope, so onLogin returns before the details are saved, and the save is
    // not tied to any view model scope.
    GlobalScope.launch {
      service.saveUserDetails(smartCarToken, smartCarVehicleIdList)
    }
  }
}
