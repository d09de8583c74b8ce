/*
 * Converts an Address into the web-service address type and reads ordered lists of API preference
 * objects to pick a place or geocoding API. The result depends on list order: isUseLsApi,
 * isUseInHousePlaceApi and getPlaceApi scan to the first recognised code, while isUseOsmApi and
 * isUseJlimoApi look only at the first entry.
 */
package com.sellarel.jlimomapprototype.utils.address

import com.sellarel.api.obj.geo.Address
import com.sellarel.api.redis.entity.GeocodeApi
import com.sellarel.api.redis.entity.GeocodeApiPrefs
import com.sellarel.api.redis.entity.PlacesApi
import com.sellarel.api.redis.entity.PlacesApiPrefs
import com.sellarel.jlimomapprototype.utils.StringUtils
import com.sellarel.ws.obj.Ws_Address

object PlaceUtils {
    @JvmStatic
    fun addressToWsAddress(address: Address): Ws_Address {
        val wsAddress = Ws_Address()
        wsAddress.address = address.addressString
        wsAddress.lat = address.coord.lat
        wsAddress.lon = address.coord.lon
        wsAddress.street = address.street
        wsAddress.country = address.countryCd
        wsAddress.county = address.county
        address.building?.let {
            wsAddress.isPrecise = true
        }
        wsAddress.building = address.building
        wsAddress.state = address.stateCd
        wsAddress.zip = address.zip
        wsAddress.city = address.town
        wsAddress.airport = address.airportCd
        wsAddress.nameOfPlace = address.nameOfPlace
        return wsAddress
    }

    @JvmStatic
    fun isUseLsApi(order: List<Any>?): Boolean {
        var apiCode: String
        for (obj in order ?: return false) {
            apiCode = if (obj is PlacesApiPrefs) obj.code else ""
            if (obj is GeocodeApiPrefs) apiCode = obj.code
            if (apiCode == GeocodeApi.LS_API.name) return true
            if (apiCode == GeocodeApi.GOOGLE.name) return false
        }
        return false
    }

    @JvmStatic
    fun isUseOsmApi(order: List<PlacesApiPrefs>): Boolean {
        // An empty list or any code other than GOOGLE counts as OSM
        if (order.isEmpty()) return true
        // Only the first entry counts, and the LS_API and JLIMO_API branches return the same true
        // as any other non-GOOGLE code.
        val apiCode = order[0].code
        return if (apiCode == PlacesApi.LS_API.toString()) {
            true
        } else if (apiCode == PlacesApi.JLIMO_API.toString()) {
            true
        } else apiCode != PlacesApi.GOOGLE.toString()
    }

    @JvmStatic
    fun isUseJlimoApi(order: List<PlacesApiPrefs>?, jlimoApiUrl: String = ""): Boolean {
        if (!StringUtils.isNullOrEmpty(jlimoApiUrl) && order != null) {
            if (order.isNotEmpty()) {
                val code = order[0].code
                if (code == PlacesApi.JLIMO_API.toString()) {
                    return true
                }
            }
        }
        return false
    }



    @JvmStatic
    fun isUseInHousePlaceApi(order: List<Any>?): Boolean {
        var apiCode: String
        for (obj in order ?: return false) {
            apiCode = if (obj is PlacesApiPrefs) obj.code else ""
            if (obj is GeocodeApiPrefs) apiCode = obj.code
            if (apiCode == GeocodeApi.LS_API.name) return true
            if (apiCode == PlacesApi.WS_JSON.name) return true
            if (apiCode == GeocodeApi.GOOGLE.name) return false
        }
        return false
    }

    @JvmStatic
    fun getPlaceApi(placeApiList: List<PlacesApiPrefs>?): PlacesApi? {
        placeApiList?.let {
            for (prefs in placeApiList) {
                val code: String = prefs.code
                if (code == PlacesApi.GOOGLE.name) {
                    return PlacesApi.GOOGLE
                } else if (code == PlacesApi.LS_API.name) {
                    return PlacesApi.LS_API
                } else if(code == PlacesApi.JLIMO_API.name){
                    return PlacesApi.JLIMO_API
                }
                else if (code == PlacesApi.WS_JSON.name) {
                    return PlacesApi.WS_JSON
                }
            }
        }
        return null
    }

}
