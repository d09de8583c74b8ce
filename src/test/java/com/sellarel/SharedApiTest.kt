/*
 * Tests the conversion of map provider answers into Address, a cache with expiry and error
 * options, and the status codes of status types. Provider answers are written as JSON, parsed with
 * Gson into the result classes and passed to Factory.getAddress, so each test covers parsing and
 * conversion together.
 */
package com.sellarel

import com.google.gson.Gson
import com.sellarel.api.obj.geo.apple.AppleAddressResult
import com.sellarel.api.obj.geo.apple.ApplePlacesResult
import com.sellarel.api.obj.geo.apple.Factory
import com.sellarel.api.obj.lsnetwork.StatusType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SharedApiTest {
    /**
     * Wraps one result in a results list so that it parses as a whole answer, then converts the
     * first entry.
     */
    private fun geocode(json: String) =
        Factory.getAddress(Gson().fromJson("{results:[$json]}", AppleAddressResult::class.java).results[0])

    @Test
    fun geocodeAnswerBecomesAddress() {
        val address = geocode("""{center:{lat:40.75,lng:-73.99},
            displayMapRegion:{southLat:40.7,westLng:-74.0,northLat:40.8,eastLng:-73.9},
            subThoroughfare:'350',thoroughfare:'5th Ave',locality:'New York City',administrativeArea:'New York',
            administrativeAreaCode:'NY',postCode:'10118',country:'United States',countryCode:'US',
            geocodeAccuracy:'ADDRESS',formattedAddressLines:['350  5th Ave','New York, NY 10118','United States']}""")
        // building and street come from subThoroughfare and thoroughfare.
        assertEquals("350", address.building)
        assertEquals("5th Ave", address.street)
        assertEquals("Manhattan", address.town)
        assertEquals("10118", address.zip)
        assertEquals("NY", address.stateCd)
        assertEquals("US", address.countryCd)
        assertEquals(40.75, address.coord.lat, 0.0)
        assertEquals(40.7, address.boundsSW.lat, 0.0)
        assertEquals(-73.9, address.boundsNE.lon, 0.0)
        assertEquals("rooftop", address.accuracy)
        // Lines are joined with ", ", the double space in the first line is squeezed and the
        // country line is dropped.
        assertEquals("350 5th Ave, New York, NY 10118", address.addressString)
        assertEquals("address", address.type)
        assertEquals("APPLE", address.sourceStr)
    }

    @Test
    fun geocodeBranches() {
        // An answer with POI accuracy and an airport among its areas gives an airport code, the
        // aeroway type and poi accuracy.
        val airport = geocode("""{name:'JFK',geocodeAccuracy:'POI',dependentLocalities:['Queens','JFK Airport'],
            formattedAddressLines:['JFK Airport','Queens, NY']}""")
        assertEquals("JFK", airport.airportCd)
        assertEquals("aeroway", airport.type)
        assertEquals("poi", airport.accuracy)
        // With no accuracy and no airport, a named place becomes a poi, with subLocality as both
        // town and suburb.
        val poi = geocode("""{name:'Empire State Building',locality:'New York',administrativeArea:'New York',
            subLocality:'Midtown',formattedAddressLines:['350 5th Ave']}""")
        assertEquals("poi", poi.type)
        assertEquals("Empire State Building", poi.nameOfPlace)
        assertEquals("Midtown", poi.town)
        assertEquals("Midtown", poi.suburb)
    }

    @Test
    fun placeSearchHitBecomesAddress() {
        // Three hits: a business, a business named like an airport, and an address with no id;
        // they are expected as poi, aeroway and address.
        val hits = Gson().fromJson("""{results:[
            {id:'1',type:'BUSINESS',name:'Cafe',location:{lat:1.5,lng:2.5},formattedAddressLines:['1 Main St']},
            {id:'2',type:'BUSINESS',name:'JFK Airport',formattedAddressLines:['Queens']},
            {type:'ADDRESS',location:{lat:3.0,lng:4.0},formattedAddressLines:['2 Main St']}]}""",
            ApplePlacesResult::class.java).results.map { Factory.getAddress(it) }
        assertEquals(listOf("poi", "aeroway", "address"), hits.map { it.type })
        assertEquals(listOf("Cafe, 1 Main St", "JFK Airport, Queens", "2 Main St"), hits.map { it.addressString })
        assertEquals(1.5, hits[0].coord.lat, 0.0)
        assertEquals(2.5, hits[0].coord.lon, 0.0)
        // The second hit has no location, so no point is set.
        assertNull(hits[1].coord)
        // Ids come from toOsmPlaceId: "AP" with the id, or "AP" with the coordinates when the id
        // is missing.
        assertEquals(listOf("AP1", "AP2", "AP3.0,4.0"), hits.map { it.osmPlaceId })
    }

    @Test
    fun simpleCacheableReloadsOnlyWhenExpiredAndCachesErrorsOnRequest() {
        // loads is shared by both caches, so its count carries over from the first cache to the
        // second.
        var loads = 0
        // Arguments are the loader, the lifetime in ms, the error handler and the cache-on-error
        // flag, as the assertions use them.
        val fresh = SimpleCacheable<String, Int>({ ++loads }, 60_000L, null, false)
        assertEquals(1, fresh.getByKey("a"))
        // Within the 60-second lifetime the second read returns the stored 1 without loading
        // again.
        assertEquals(1, fresh.getByKey("a"))
        // A negative lifetime is already expired, so each read loads: 2, then 3.
        val expiring = SimpleCacheable<String, Int>({ ++loads }, -1L, null, false)
        assertEquals(2, expiring.getByKey("a"))
        assertEquals(3, expiring.getByKey("a"))

        for (cacheOnError in listOf(false, true)) {
            val errors = mutableListOf<Throwable>()
            var calls = 0
            // A failing loader gives null. With cacheOnError the failure is kept and the second
            // read makes no call, so there is 1 call and 1 error instead of 2 and 2.
            val failing = SimpleCacheable<String, Int>({ calls++; throw IllegalStateException("down") }, null, { errors += it }, cacheOnError)
            assertNull(failing.getByKey("a"))
            assertNull(failing.getByKey("a"))
            assertEquals(if (cacheOnError) 1 else 2, calls)
            assertEquals(calls, errors.size)
            assertEquals("down", errors[0].message)
        }
    }

    @Test
    fun statusTypeMapsToHttpStatus() {
        assertEquals(200, StatusType.INVALID_PARAMETERS.statusCode)
        assertEquals(501, StatusType.ACTION_NOT_FOUND.statusCode)
    }
}
