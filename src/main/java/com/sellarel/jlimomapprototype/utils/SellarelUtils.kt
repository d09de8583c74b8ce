/*
 * Gets the travel time of each car to a point by one of two paths and reports it through a
 * callback. The WS path sends a JSON-RPC request and subscribes to the client's Observable. The
 * other path queries the Distance Matrix service on its own daemon thread and calls back there, so
 * callers must move any UI work to the main thread themselves.
 */
package com.sellarel.jlimomapprototype.utils

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.api.client.json.rpc2.JsonRpcRequest
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.utils.network.JsonRpcClientImpl
import com.sellarel.ws.obj.Ws_ETAMatrixResult
import com.sellarel.ws.obj.car.Ws_CarInfo
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

object SellarelUtils {
    interface GetMatrixCallback {
        fun onSuccess(res: Ws_ETAMatrixResult?)
        fun onError(msg: String?)
    }

    /**
     * Gets each car's ETA to latLng: from the WS server when useSellarelForDistanceMatrix is set,
     * else from the map provider's Distance Matrix service.
     */
    @JvmStatic
    fun getETAMatrix(
        context: Context,
        latLng: LatLng,
        cars: List<Ws_CarInfo>,
        useSellarelForDistanceMatrix: Boolean,
        callback: GetMatrixCallback
    ) {
        if (useSellarelForDistanceMatrix) {
            val request = JsonRpcRequest()
            request.method = "GetETAMatrix"
            // The whole query goes as one JSON string under params, with the cars written by Gson.
            request.parameters = JSONObject().put("params", GsonUtils.toJson(mapOf(
                "lat" to latLng.latitude, "lon" to latLng.longitude, "cars" to cars)))
            JsonRpcClientImpl().call<Ws_ETAMatrixResult, Ws_ETAMatrixResult>(request, Ws_ETAMatrixResult::class.java)
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it.message) })
            return
        }
        // A daemon thread, so a pending request does not keep the process alive; both callbacks
        // run on it.
        thread(isDaemon = true) {
            try {
                // One origin per car in list order, joined by |, so row i of the answer belongs to
                // car i; two cars give "1.0,2.0|3.0,4.0".
                val origins = cars.joinToString("|") { "${it.lat},${it.lon}" }
                val url = Config.getGoogleMapsUrl() + "distancematrix/json?origins=" +
                        URLEncoder.encode(origins, "UTF-8") + "&destinations=${latLng.latitude},${latLng.longitude}" +
                        "&key=" + Config.getGoogleApiKey()
                val answer = JSONObject(URL(url).readText())
                // Any status other than OK reports the service's error_message, or the status when
                // there is none, and skips parsing.
                if (answer.optString("status") != "OK") {
                    callback.onError(answer.optString("error_message", answer.optString("status")))
                    return@thread
                }
                val rows = answer.getJSONArray("rows")
                val result = Ws_ETAMatrixResult()
                // Takes the first element of each row, since there is one destination, and keys
                // its duration value by car id; two cars with the same id keep only the last one.
                result.etas = cars.indices.associate { i ->
                    cars[i].carId to rows.getJSONObject(i).getJSONArray("elements").getJSONObject(0)
                        .getJSONObject("duration").getInt("value")
                }
                callback.onSuccess(result)
            } catch (e: Exception) {
                // Network, JSON and index errors all end here as onError with the message, or with
                // the exception text when there is no message.
                callback.onError(e.message ?: e.toString())
            }
        }
    }
}
