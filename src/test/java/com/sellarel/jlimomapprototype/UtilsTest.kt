/*
 * Plain JUnit tests, without Robolectric, of three utilities: how PlaceUtils picks a places
 * provider from an ordered preference list, how it converts an Address into a web-service address,
 * and how DebugUtils switches debug profile mode on.
 */
package com.sellarel.jlimomapprototype

import com.sellarel.api.obj.geo.Address
import com.sellarel.api.redis.entity.GeocodeApiPrefs
import com.sellarel.api.redis.entity.PlacesApi
import com.sellarel.api.redis.entity.PlacesApiPrefs
import com.sellarel.jlimomapprototype.utils.address.PlaceUtils
import com.sellarel.jlimomapprototype.utils.debug.DebugUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class UtilsTest {
    /**
     * Builds the preference list in argument order, which matters because most checks depend on
     * which code comes first.
     */
    private fun places(vararg codes: String) = codes.map { PlacesApiPrefs().apply { code = it } }

    @Test
    fun placeApiIsChosenFromPrefsOrder() {
        val geocodeLs = GeocodeApiPrefs().apply { code = "LS_API" }
        // isUseLsApi accepts a list that contains non-preference values. An LS_API GeocodeApiPrefs
        // counts even in second place, a places list with GOOGLE before LS_API does not, and null
        // gives false.
        assertTrue(PlaceUtils.isUseLsApi(listOf("x", geocodeLs)))
        assertFalse(PlaceUtils.isUseLsApi(places("GOOGLE", "LS_API")))
        assertFalse(PlaceUtils.isUseLsApi(null))
        // An empty preference list still counts as using OSM.
        assertTrue(PlaceUtils.isUseOsmApi(places()))
        assertTrue(PlaceUtils.isUseOsmApi(places("JLIMO_API")))
        assertFalse(PlaceUtils.isUseOsmApi(places("GOOGLE")))
        // JLIMO_API only counts when a URL is given and it comes before GOOGLE.
        assertTrue(PlaceUtils.isUseJlimoApi(places("JLIMO_API"), "http://jlimo"))
        assertFalse(PlaceUtils.isUseJlimoApi(places("JLIMO_API")))
        assertFalse(PlaceUtils.isUseJlimoApi(places("GOOGLE", "JLIMO_API"), "http://jlimo"))
        // APPLE ahead of WS_JSON still counts as in-house, but GOOGLE ahead of it does not.
        assertTrue(PlaceUtils.isUseInHousePlaceApi(places("APPLE", "WS_JSON")))
        assertFalse(PlaceUtils.isUseInHousePlaceApi(places("GOOGLE", "WS_JSON")))
        // APPLE is skipped and the first JLIMO_API or WS_JSON entry is returned, so a later GOOGLE
        // is ignored. A list with only APPLE gives null.
        assertEquals(PlacesApi.JLIMO_API, PlaceUtils.getPlaceApi(places("APPLE", "JLIMO_API", "GOOGLE")))
        assertEquals(PlacesApi.WS_JSON, PlaceUtils.getPlaceApi(places("WS_JSON")))
        assertNull(PlaceUtils.getPlaceApi(places("APPLE")))
    }

    @Test
    fun addressBecomesWsAddress() {
        val address = Address().apply {
            setCoord(40.7, -73.9); addressString = "350 5th Ave"; street = "5th Ave"; town = "Manhattan"
            stateCd = "NY"; countryCd = "US"; zip = "10118"; airportCd = "JFK"; nameOfPlace = "ESB"
        }
        // Without a building the result is not precise, and town, stateCd, countryCd and airportCd
        // map to city, state, country and airport.
        val noBuilding = PlaceUtils.addressToWsAddress(address)
        assertFalse(noBuilding.isPrecise)
        assertEquals(-73.9, noBuilding.lon, 0.0)
        assertEquals("Manhattan", noBuilding.city)
        assertEquals("NY", noBuilding.state)
        assertEquals("US", noBuilding.country)
        assertEquals("JFK", noBuilding.airport)
        // Setting building alone turns isPrecise on.
        address.building = "350"
        val withBuilding = PlaceUtils.addressToWsAddress(address)
        assertTrue(withBuilding.isPrecise)
        assertEquals("350", withBuilding.building)
    }

    @Test
    fun debugProfileTurnsModeOn() {
        // Setting a profile with these four values is enough to turn debug profile mode on.
        DebugUtils.setDebugProfile("1", "a@b.co", "2", "555")
        assertTrue(DebugUtils.isDebugProfileModeOn())
    }
}
