/*
 * A car id with its position, as sent to the ETA calls; the id becomes the key of the ETA result,
 * and lat and lon become the origin.
 */
package com.sellarel.ws.obj.car;

public class Ws_CarInfo {

    private int carId;
    private double lat;
    private double lon;

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }
}
