/*
 * Immutable latitude and longitude pair: both values are set once by the constructor and only read
 * after that.
 */
package com.sellarel.api.obj.geo;

public class LatLng {

    private double lat;
    private double lon;

    public LatLng(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
