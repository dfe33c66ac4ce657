/*
 * Creates service proxies for five API groups across four base URLs. A companion factory builds
 * one OkHttp client with a cookie jar, optional body logging, a request-header interceptor and
 * 60-second timeouts. It wraps that client in a Retrofit builder with a lenient Gson converter and
 * an RxJava2 call adapter. The constructor derives one Retrofit instance per base URL from that
 * shared builder. Each accessor then creates its interface proxy from the matching instance.
 */
package com.melroria.core.rest

import android.content.Context
import clog.Clog
import clog.dsl.tag
import com.google.gson.GsonBuilder
import com.melroria.core.rest.api.AccountApi
import com.melroria.core.rest.api.AutoPayApi
import com.melroria.core.rest.api.BillingApi
import com.melroria.core.rest.api.BlogApi
import com.melroria.core.rest.api.DocumentApi
import com.melroria.core.rest.api.ImpactApi
import com.melroria.core.rest.api.LoginApi
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.rest.api.PlanApi
import com.melroria.core.rest.api.ProductApi
import com.melroria.core.rest.api.RegistrationApi
import com.melroria.core.rest.api.SupportApi
import com.melroria.core.rest.api.TosApi
import com.melroria.core.rest.api.UsageApi
import com.melroria.core.rest.api.WheelockApi
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.VersionManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
class RetrofitClient(
        retrofitBuilder: Retrofit.Builder,
        baseUrl: String,
        blogBaseUrl: String,
        documentBaseUrl: String,
        wheelockUrl: String
) : ApiServiceLocator {

    /**
     * The shared builder is mutable, so each baseUrl call replaces the previous one and the build
     * right after it captures that URL. All four instances share the client, converter and
     * adapter. Retrofit rejects a base URL whose path does not end in "/", so a bad URL fails here
     * at construction.
     */
    private val internalRetrofit: Retrofit = retrofitBuilder.baseUrl(baseUrl).build()
    private val blogRetrofit: Retrofit = retrofitBuilder.baseUrl(blogBaseUrl).build()
    private val externalRetrofit: Retrofit = retrofitBuilder.baseUrl(documentBaseUrl).build()
    private val wheelockRetrofit: Retrofit = retrofitBuilder.baseUrl(wheelockUrl).build()

    /**
     * Each call creates a new proxy; nothing is cached in this class. Most accessors use
     * internalRetrofit, so their relative paths resolve against baseUrl.
     */
    override fun loginApi(context: Context): LoginApi =

            internalRetrofit.create(LoginApi::class.java)

    override fun billingApi(context: Context): BillingApi =

            internalRetrofit.create(BillingApi::class.java)

    override fun paymentHistoryApi(context: Context): PaymentHistoryApi =

            internalRetrofit.create(PaymentHistoryApi::class.java)

    override fun autoPayApi(context: Context): AutoPayApi =

            internalRetrofit.create(AutoPayApi::class.java)

    override fun usageApi(context: Context): UsageApi =

            internalRetrofit.create(UsageApi::class.java)

    override fun productApi(context: Context): ProductApi =

            internalRetrofit.create(ProductApi::class.java)

    override fun accountApi(context: Context): AccountApi =

            internalRetrofit.create(AccountApi::class.java)

    override fun registrationApi(context: Context): RegistrationApi =

            internalRetrofit.create(RegistrationApi::class.java)

    override fun impactApi(context: Context): ImpactApi =

            internalRetrofit.create(ImpactApi::class.java)

    override fun planApi(context: Context): PlanApi =

            internalRetrofit.create(PlanApi::class.java)

    override fun tosApi(context: Context): TosApi =

            internalRetrofit.create(TosApi::class.java)

    /**
     * Blog calls resolve against blogBaseUrl.
     */
    override fun blogApi(context: Context): BlogApi =

            blogRetrofit.create(BlogApi::class.java)

    /**
     * Document calls use the instance built from documentBaseUrl.
     */
    override fun documentApi(context: Context): DocumentApi =

            externalRetrofit.create(DocumentApi::class.java)

    override fun supportApi(context: Context): SupportApi =

            internalRetrofit.create(SupportApi::class.java)

    /**
     * Relative paths here resolve against wheelockUrl.
     */
    override fun wheelockApi(context: Context): WheelockApi =

            wheelockRetrofit.create(WheelockApi::class.java)

    companion object {

        // Entry point for callers: it builds the configured Retrofit builder first and then passes
        // it to the constructor with the four URLs.
        fun create(
                context: Context,
                versionManager: VersionManager,
                logApi: Boolean,
                baseUrl: String,
                blogBaseUrl: String,
                documentBaseUrl: String,
                wheelockUrl: String
        ): RetrofitClient = RetrofitClient(
                    createRetrofitBuilder(context, versionManager, logApi),
                    baseUrl, blogBaseUrl,
                    documentBaseUrl, wheelockUrl
            )

        @Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
        private fun createRetrofitBuilder(context: Context, versionManager: VersionManager, logApi: Boolean): Retrofit.Builder {

            // Lenient mode lets Gson accept relaxed JSON, such as unquoted names or single-quoted
            // strings, instead of failing on it.
            val gson = GsonBuilder()
                    .setLenient()
                    .create()

            return Retrofit.Builder()
                .client(createHttpClientBuilder(context, versionManager, logApi))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }

        @Deprecated("This is a stop-gap solution until we implement a proper dependency injection framework")
        private fun createHttpClientBuilder(context: Context, versionManager: VersionManager, logApi: Boolean): OkHttpClient {

            val builder = OkHttpClient.Builder()

            // Cookies from every response pass through the package's CookieJar, which gets the
            // context and the SharedPreferencesManager instance. Every request sends the cookies
            // it returns, whichever base URL is used.
            builder.cookieJar(CookieJar(context, SharedPreferencesManager.getInstance(context)))

            if (logApi) {

                // Logs request and response headers and bodies through Clog under the "OkHttp"
                // tag. It is added only when logApi is true, since BODY level reads whole
                // payloads.
                val logInterceptor = HttpLoggingInterceptor { message -> Clog.tag("OkHttp").d(message) }
                logInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(logInterceptor)
            }

            // Application interceptors run in the order they were added. When logging is on, it
            // sees each request before this interceptor changes it, so headers added here do not
            // appear in the logged request.
            builder.addInterceptor(RequestHeaderInterceptor(versionManager))

            // A connection may take up to 60 seconds to open, and up to 60 seconds may pass
            // between reads. The write timeout stays at OkHttp's default.
            return builder
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build()
        }
    }
}
