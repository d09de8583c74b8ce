/*
 * Address as exchanged with the WS server: display text, coordinates and parts, in mutable fields
 * with plain accessors and no checks. Strings default to null, and lat, lon and precise default to
 * 0.0, 0.0 and false, so an unset point cannot be told from 0,0 by its values alone.
 */
package com.sellarel.ws.obj;

public class Ws_Address {

    /**
     * The whole address as one line of text, next to the separate parts below.
     */
    private String address;
    private double lat;
    private double lon;
    /**
     * Flag on the point; it stays false until set.
     */
    private boolean precise;
    private String street;
    private String building;
    private String city;
    private String county;
    private String state;
    private String zip;
    private String country;
    private String airport;
    private String nameOfPlace;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public boolean isPrecise() {
        return precise;
    }

    public void setPrecise(boolean precise) {
        this.precise = precise;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAirport() {
        return airport;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }
}
