package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.api.obj.geo.Address
import com.sellarel.jlimomapprototype.Config
import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface JlimoApiService {

    @Headers(
        "Content-Type: application/json",
        "Authorization: YOUR_AUTHORIZATION_TOKEN"
    )
    @GET("/geo/places")
    fun fetchPlaces(
        @Query("query") query: String,
        @Query(value = "key", encoded = true) key: String,
        @Query("proximity") proximity: String,
        @Query("custId") custId: String,
        @Query("compId") compId: String,
    ): Observable<List<Address>>

    class HostSelectionInterceptor : Interceptor {
        var host: String = ""

        // Every request passing through this client has its host replaced by the current value of
        // host, once host is non-empty.
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            // While host is empty the request keeps its own host.
            host.takeIf { it.isNotEmpty() }?.let { host ->
                val newUrl = request.url()
                    .newBuilder()
                    .host(host)
                    .build()
                request = request.newBuilder().url(newUrl).build()
            }
            return chain.proceed(request)
        }
    }

    companion object {
        /** The service at the Jlimo API's URL, each request's host set by a HostSelectionInterceptor. */
        @JvmStatic
        fun create(): JlimoApiService {
            val url = HttpUrl.get(Config.getJlimoApiUrl())
            val client = OkHttpClient.Builder()
                .addInterceptor(HostSelectionInterceptor().apply { host = url.host() })
                .build()
            return Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(JlimoApiService::class.java)
        }
    }
}
