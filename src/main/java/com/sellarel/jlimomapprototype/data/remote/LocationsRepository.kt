/*
 * Turns two callback-based loaders into RxJava Observables: an ETA matrix from a location to a
 * list of cars via SellarelUtils.getETAMatrix, and a reservation's static map bitmap via
 * GoogleStaticMapTask. The work starts inside Observable.create. Each callback checks that the
 * emitter is not disposed before emitting, so results arriving after the subscriber has left are
 * dropped. Success emits one item and completes, and failure ends the stream with onError.
 */
package com.sellarel.jlimomapprototype.data.remote

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation
import com.sellarel.jlimomapprototype.data.LocationsDataSource
import com.sellarel.jlimomapprototype.utils.SellarelUtils
import com.sellarel.jlimomapprototype.utils.google.GoogleStaticMapTask
import com.sellarel.ws.obj.Ws_ETAMatrixResult
import com.sellarel.ws.obj.car.Ws_CarInfo
import io.reactivex.Observable

class LocationsRepository(private val context: Context) : LocationsDataSource {
    override fun getEtaMatrix(
        location: Location,
        carInfoList: List<Ws_CarInfo>,
        useSellarelForDistanceMatrix: Boolean
    ): Observable<Ws_ETAMatrixResult> {
        // Nothing runs until subscription, and every subscriber starts its own matrix request.
        return Observable.create<Ws_ETAMatrixResult> { emitter ->
            val latLng = LatLng(location.latitude, location.longitude)
            SellarelUtils.getETAMatrix(
                context, latLng, carInfoList, useSellarelForDistanceMatrix,
                object : SellarelUtils.GetMatrixCallback {
                    override fun onSuccess(res: Ws_ETAMatrixResult?) {
                        if (!emitter.isDisposed) {
                            // A result counts as success only when it is non-null and its error
                            // field is null or empty. For example, a result with error "timeout"
                            // takes the else branch carrying that text, and a null result gets
                            // "unknown error".
                            if (res != null && res.error.isNullOrEmpty()) {
                                emitter.onNext(res)
                                emitter.onComplete()
                            } else {
                                val error = if (res != null &&  !res.error.isNullOrEmpty()) {
                                    Exception(res.error)
                                } else {
                                    Exception("unknown error")
                                }
                                // Throwable(error) makes the Exception the cause, so the
                                // subscriber's Throwable has the message "java.lang.Exception:
                                // timeout" and the original text is only on the cause.
                                emitter.onError(Throwable(error))
                                emitter.onComplete()
                            }
                        }
                    }

                    override fun onError(msg: String?) {
                        if (!emitter.isDisposed) {
                            // A null or empty callback message falls back to "unknown error", the
                            // same way as in onSuccess.
                            val error = if (!msg.isNullOrEmpty()) {
                                Exception(msg)
                            } else {
                                Exception("unknown error")
                            }
                            emitter.onError(Throwable(error))
                            emitter.onComplete()
                        }
                    }
                }
            )
        }
    }

    override fun fetchGoogleStaticMap(reservation: Reservation): Observable<Bitmap> {
        return Observable.create<Bitmap> { emitter ->
            GoogleStaticMapTask(
                context,
                600,
                600,
                1,
                object : GoogleStaticMapTask.Callback {
                    override fun onSuccess(bmp: Bitmap?) {
                        if (!emitter.isDisposed) {
                            // A null bitmap ends the stream with the same error as a failed load.
                            bmp?.let {
                                emitter.onNext(it)
                                emitter.onComplete()
                            } ?: emitter.onError(Exception("Can not load static map"))
                        }
                    }

                    // The callback's msg is not used, so every failure reports the same fixed text
                    // as a null bitmap.
                    override fun onError(msg: String?) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Exception("Can not load static map"))
                        }
                    }
                }).execute(reservation)
        }
    }
}
