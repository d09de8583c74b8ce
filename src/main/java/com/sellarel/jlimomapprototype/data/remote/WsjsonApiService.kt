/*
 * Retrofit interface for the places servlet at Config.getServletUrl(). getDetail returns one
 * Address for a place id, and getPlaces returns the Addresses matching a query text. Responses are
 * decoded from JSON by Gson and returned as RxJava2 Observables. The parameter names come from the
 * private constants in the companion, so both endpoints send the same names.
 */
package com.sellarel.jlimomapprototype.data.remote

import com.sellarel.api.obj.geo.Address
import com.sellarel.api.obj.geo.PlaceSearchType
import com.sellarel.jlimomapprototype.Config
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WsjsonApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path. Because
     * key is marked encoded, it is sent as given and the caller must pass it already URL-encoded.
     */
    @Headers("Content-Type: application/json")
    @GET("JlimoWSJson/PlacesServlet/{placeId}")
    fun getDetail(
        @Path(
            PLACE_ID
        ) placeId: String,
        @Query(value = KEY, encoded = true) key: String,
        @Query(CUST_ID) custId: String,
        @Query(DEVICE_ID) deviceId: String
    ): Observable<Address>

    @Headers("Content-Type: application/json")
    @GET("JlimoWSJson/PlacesServlet")
    fun getPlaces(
        @Query(
            QUERY
        ) query: String,
        @Query(CUST_ID) custId: String,
        @Query(DEVICE_ID) deviceId: String,
        @Query(value = KEY, encoded = true) key: String,
        @Query(TYPE) type: String = PlaceSearchType.DEFAULT.name
    ): Observable<List<Address>>

    companion object {
        private const val TYPE = "type"
        private const val QUERY = "query"
        private const val CUST_ID = "custId"
        private const val DEVICE_ID = "deviceId"
        private const val KEY = "key"
        private const val PLACE_ID = "placeId"

        // Read once, when the companion is first initialized, and a null servlet URL fails at that
        // point.
        val BASE_URL: String = Config.getServletUrl()!!

        @JvmStatic
        fun create(): WsjsonApiService = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(WsjsonApiService::class.java)
    }
}
