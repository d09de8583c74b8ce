/*
 * Builds the map image request from the reservation's points and the given size and scale. It
 * downloads the image in doInBackground and hands the result to the callback in onPostExecute on
 * the main thread. The error field carries the failure text from the first step to the second.
 * Each instance runs once, because AsyncTask allows only one execute.
 */
package com.sellarel.jlimomapprototype.utils.google

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import com.sellarel.jlimomapprototype.Config
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads a width by height map image of a reservation, with markers at its points, from the map
 * image service off the main thread.
 */
@Suppress("DEPRECATION")
class GoogleStaticMapTask(
    context: Context,
    private val width: Int,
    private val height: Int,
    private val scale: Int,
    private val callback: Callback
) : AsyncTask<Reservation, Void, Bitmap?>() {

    interface Callback {
        fun onSuccess(bmp: Bitmap?)
        fun onError(msg: String?)
    }

    private var error: String? = null

    override fun doInBackground(vararg params: Reservation): Bitmap? {
        val reservation = params[0]
        // Only points that are set get a marker, pick-up before drop-off; with neither point the
        // map has no marker.
        val markers = listOfNotNull(reservation.pickUp, reservation.dropOff)
            .joinToString("") { "&markers=${it.latitude},${it.longitude}" }
        val url = Config.getGoogleMapsUrl() + "staticmap?size=${width}x$height&scale=$scale$markers&key=" + Config.getGoogleApiKey()
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // 15-second limits on connect and on read, so a stalled server ends in an error.
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                // A failed decode leaves the result null and records why, so onPostExecute reports
                // an error rather than a success.
                BitmapFactory.decodeStream(connection.inputStream) ?: null.also { error = "Can not decode the map image" }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            error = e.message ?: e.toString()
            null
        }
    }

    override fun onPostExecute(result: Bitmap?) {
        // A null result always has error set, either on the decode path or the exception path.
        if (result != null) callback.onSuccess(result) else callback.onError(error)
    }
}
