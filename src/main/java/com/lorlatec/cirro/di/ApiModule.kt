/*
 * Wires the app's HTTP stack for Hilt: an OkHttpClient carrying the cookie jar, request headers,
 * debug body logging and 60-second connect and read timeouts feeds a Retrofit builder, which gets
 * a base URL and then creates the login, usage and payment history API interfaces. No provider
 * here carries a scope annotation, so each injection request runs its provider again.
 */
package com.lorlatec.cirro.di

import android.content.Context

import clog.Clog
import clog.dsl.tag

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.melroria.core.rest.CookieJar
import com.melroria.core.rest.RequestHeaderInterceptor
import com.melroria.core.rest.backendUrl
import com.melroria.core.rest.api.LoginApi
import com.melroria.core.rest.api.PaymentHistoryApi
import com.melroria.core.rest.api.UsageApi
import com.melroria.core.settings.SharedPreferencesManager
import com.melroria.core.utils.VersionManager
import com.lorlatec.cirro.BuildConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    @Provides
    fun providesGson(): Gson {
        // This is the only unqualified Gson binding, so classes such as FirebaseApi that inject
        // Gson get this default-configured instance, not the lenient one built for Retrofit's
        // converter.
        return Gson()
    }

    @Provides
    fun providesOkHttpClient(
        @ApplicationContext context: Context,
        versionManager: VersionManager
    ): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.cookieJar(CookieJar(context, SharedPreferencesManager.getInstance(context)))
        // OkHttp runs application interceptors in the order they are added, so the logging
        // interceptor added below sees each request after RequestHeaderInterceptor has changed it,
        // headers included.
        clientBuilder.addInterceptor(RequestHeaderInterceptor(versionManager))

        if (BuildConfig.DEBUG) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
                Clog.tag("OkHttp").d(message)
            }
            // BODY logs headers plus full request and response bodies, and only debug builds add
            // this interceptor.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(loggingInterceptor)
        }
        // Only the connect and read timeouts are set here, so the write and call timeouts keep
        // OkHttp's defaults.
        return clientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    fun providesRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        // A lenient Gson lets the converter accept JSON that strict parsing would reject; this
        // instance stays local and is separate from the injected Gson.
        val gson = GsonBuilder().setLenient().create()

        // Returned unbuilt and without a base URL, so providesRetrofitInternal must set one before
        // build(); API methods may return RxJava 2 types through the call adapter.
        return Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    @Provides
    fun providesRetrofitInternal(
        builder: Retrofit.Builder
    ): Retrofit = builder
        .baseUrl(backendUrl("https://api.example/mobileapis/"))
        .build()
    
    /**
     * Each API provider takes the single unqualified Retrofit, so all three interfaces share its
     * base URL, client, cookies and converters.
     */
    @Provides
    fun providesLoginApi(
        retrofit: Retrofit
    ): LoginApi = retrofit.create(LoginApi::class.java)
    
    @Provides
    fun providesUsageApi(retrofit: Retrofit): UsageApi {
        return retrofit.create(UsageApi::class.java)
    }

    @Provides
    fun providesPaymentHistoryApi(retrofit: Retrofit): PaymentHistoryApi {
        return retrofit.create(PaymentHistoryApi::class.java)
    }
}
