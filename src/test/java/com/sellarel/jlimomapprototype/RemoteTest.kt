/*
 * Robolectric tests of network-backed helpers, run against the local stub server. They cover
 * mailing a job receipt, ETA matrices, static map images, and place search and detail through two
 * API services. startStub runs before every test and resets each Config URL to the stub, so a test
 * that points a URL at a closed port to force a failure does not affect later tests. Results
 * delivered on the main thread are collected with await.
 */
package com.sellarel.jlimomapprototype

import android.location.Location
import android.os.Looper
import com.google.android.gms.maps.model.LatLng
import com.sellarel.api.obj.geo.PlaceSearchType
import com.sellarel.jlimomapprototype.appdata.reservation.Reservation
import com.sellarel.jlimomapprototype.data.remote.JlimoApiService
import com.sellarel.jlimomapprototype.data.remote.LocationsRepository
import com.sellarel.jlimomapprototype.data.remote.WsjsonApiService
import com.sellarel.jlimomapprototype.utils.EmailUtils
import com.sellarel.ws.obj.car.Ws_CarInfo
import io.reactivex.Observable
import io.reactivex.observers.TestObserver
import java.io.File
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteTest {
    /**
     * A new repository is built for each test instance, using the Robolectric application as its
     * context.
     */
    private val repository = LocationsRepository(RuntimeEnvironment.getApplication())
    private lateinit var stubUrl: String

    @Before
    fun startStub() {
        stubUrl = StubServer.start()
    }

    /**
     * Binding port 0 gets a free port from the OS, and use closes the socket at once. The URL
     * therefore points at a port with nothing listening, and connections to it are refused.
     */
    private fun closedPortUrl() = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"

    /** Waits for the stream to end, running the main looper for results posted to it. */
    private fun <T> await(observable: Observable<T>): TestObserver<T> {
        val observer = observable.test()
        // Polls up to 300 times at 50 ms each, about 15 seconds in all. If the stream never ends,
        // the unfinished observer is returned, so assertions fail instead of hanging.
        repeat(300) {
            if (observer.awaitTerminalEvent(50, TimeUnit.MILLISECONDS)) return observer
            shadowOf(Looper.getMainLooper()).idle()
        }
        return observer
    }

    /**
     * single() requires exactly one error, and the cause's message is preferred, so a wrapped
     * error reports its inner text.
     */
    private fun TestObserver<*>.errorText() = errors().single().let { it.cause?.message ?: it.message }

    @Test
    fun jobReceiptIsMailed() {
        // Deleting the file first makes the later read prove that this run wrote it.
        File(StubServer.outbox, "receipt-job-1234.eml").delete()
        // blockingFirst waits for the first answer, and a null error on it marks success.
        val answer = EmailUtils().sendJobReceipt(1234, "rider@example.com").blockingFirst()
        assertEquals(null, answer.error)
        assertTrue(File(StubServer.outbox, "receipt-job-1234.eml").readText().startsWith("To: rider@example.com"))
    }

    @Test
    fun jobReceiptErrors() {
        assertEquals("Invalid e-mail address", await(EmailUtils().sendJobReceipt(1234, "")).errorText())
        // Only the presence of an error is checked here, not its text, because the failure comes
        // from a refused connection.
        Config.setServletUrl(closedPortUrl())
        assertTrue(await(EmailUtils().sendJobReceipt(1234, "rider@example.com")).errors().isNotEmpty())
    }

    /**
     * Car 2 is farther from location than car 1: it is about 0.16 degrees off in latitude and 0.17
     * in longitude, against 0.06 and 0.02 for car 1. The ETA ordering assertion relies on this.
     */
    private val cars = listOf(Ws_CarInfo().apply { carId = 1; lat = 40.70; lon = -73.80 },
        Ws_CarInfo().apply { carId = 2; lat = 40.80; lon = -73.95 })
    private val location = Location("test").apply { latitude = 40.6413; longitude = -73.7781 }

    @Test
    fun etaMatrixFromBothSources() {
        // Both ETA sources must emit exactly one matrix, keyed by carId, with car 2 slower than
        // car 1.
        for (useSellarel in listOf(true, false)) {
            val etas = await(repository.getEtaMatrix(location, cars, useSellarel)).values().single().etas
            assertEquals(setOf(1, 2), etas.keys)
            assertTrue(etas[2]!! > etas[1]!!)
        }
    }

    @Test
    fun etaMatrixErrors() {
        assertEquals("No cars given", await(repository.getEtaMatrix(location, emptyList(), true)).errorText())
        // Only the useSellarel=false path is broken here, by sending its Google Maps calls to the
        // closed port.
        Config.setGoogleMapsUrl(closedPortUrl())
        assertTrue(await(repository.getEtaMatrix(location, cars, false)).errors().isNotEmpty())
    }

    @Test
    fun staticMapOfReservation() {
        val reservation = Reservation(LatLng(40.6413, -73.7781), LatLng(40.7484, -73.9857))
        val bitmap = await(repository.fetchGoogleStaticMap(reservation)).values().single()
        assertEquals(600, bitmap.width)
        assertEquals(600, bitmap.height)
        // The stub's request log must show the 600x600 size, scale 1, and one marker for each
        // point, in the order given.
        assertTrue(StubServer.log.readText().contains("size=600x600&scale=1&markers=40.6413,-73.7781&markers=40.7484,-73.9857"))
        Config.setGoogleMapsUrl(closedPortUrl())
        // A failed load is reported with this fixed message, not the underlying network error.
        assertEquals("Can not load static map", await(repository.fetchGoogleStaticMap(reservation)).errorText())
    }

    @Test
    fun placeSearchAndDetail() {
        val jlimo = JlimoApiService.create()
        assertEquals(listOf("JFK", "LGA", "AIRT"), jlimo.fetchPlaces("air", "k", "", "1", "2").blockingFirst().map { it.osmPlaceId })
        assertTrue(StubServer.log.readText().contains("GET /geo/places?query=air"))
        // A client that has only the HostSelectionInterceptor must still reach an absolute stub
        // URL and get 200 back.
        val noHostYet = OkHttpClient.Builder().addInterceptor(JlimoApiService.HostSelectionInterceptor()).build()
        assertEquals(200, noHostYet.newCall(Request.Builder().url(stubUrl + "geo/places?query=air").build()).execute().code())
        val ws = WsjsonApiService.create()
        // With the AIRPORT type, the same "air" query returns only JFK and LGA, while fetchPlaces
        // also returned AIRT.
        assertEquals(listOf("JFK", "LGA"), ws.getPlaces("air", "1", "2", "k", PlaceSearchType.AIRPORT.name).blockingFirst().map { it.osmPlaceId })
        // An unmatched query yields an empty list rather than an error.
        assertTrue(ws.getPlaces("zzz", "1", "2", "k").blockingFirst().isEmpty())
        val detail = ws.getDetail("ESB", "k", "1", "2").blockingFirst()
        assertEquals("Empire State Building", detail.nameOfPlace)
        assertEquals(40.7484, detail.coord.lat, 0.0)
        // An unknown place id ends the stream with an error instead of an empty detail.
        assertTrue(await(ws.getDetail("NOPE", "k", "1", "2")).errors().isNotEmpty())
    }
}
