/*
 * Holds one address or place in plain mutable fields, each read and written through its own getter
 * and setter with no checks, so any field may be null and the boolean defaults to false. The tests
 * turn map provider geocode answers and place search hits into it, filling the point, the bounding
 * corners, the address parts and the text labels. The point can be set from a LatLng or from two
 * doubles.
 */
package com.sellarel.api.obj.geo;

/**
 * An address or place as the place and geocode services answer it.
 */
public class Address {

    /**
     * Point of the place; stays null when the answer had no location, as the place search test
     * expects for a hit without one.
     */
    private LatLng coord;
    /**
     * South-west corner of the box around the place; with boundsNE it spans the area, and the
     * tests fill both from the answer's display region.
     */
    private LatLng boundsSW;
    private LatLng boundsNE;
    private boolean details;
    /**
     * Street number part, such as "350" in the test, kept apart from the street name.
     */
    private String building;
    private String street;
    private String town;
    private String suburb;
    private String county;
    private String zip;
    private String state;
    /**
     * Short code of the state next to its full name in state; the test expects "NY", as it expects
     * "US" in countryCd.
     */
    private String stateCd;
    private String country;
    private String countryCd;
    /**
     * Free-text grade of how exact the place is; the tests expect values such as "rooftop" and
     * "poi".
     */
    private String accuracy;
    /**
     * One-line address for display; the tests expect the provider's lines joined with ", ".
     */
    private String addressString;
    private String nameOfPlace;
    /**
     * Kind of place as text; the tests expect "address", "poi" or "aeroway".
     */
    private String type;
    /**
     * Airport code; in the tests it is filled only for an airport answer.
     */
    private String airportCd;
    /**
     * Id of the place as text; for place search hits it takes the ApplePlace.toOsmPlaceId value,
     * such as "AP1".
     */
    private String osmPlaceId;
    /**
     * Names the service the answer came from, as text.
     */
    private String sourceStr;
    private String geocodeSourceStr;

    public LatLng getCoord() {
        return coord;
    }

    public void setCoord(LatLng coord) {
        this.coord = coord;
    }

    public LatLng getBoundsSW() {
        return boundsSW;
    }

    public void setBoundsSW(LatLng boundsSW) {
        this.boundsSW = boundsSW;
    }

    public LatLng getBoundsNE() {
        return boundsNE;
    }

    public void setBoundsNE(LatLng boundsNE) {
        this.boundsNE = boundsNE;
    }

    public boolean isDetails() {
        return details;
    }

    public void setDetails(boolean details) {
        this.details = details;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getSuburb() {
        return suburb;
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateCd() {
        return stateCd;
    }

    public void setStateCd(String stateCd) {
        this.stateCd = stateCd;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getAddressString() {
        return addressString;
    }

    public void setAddressString(String addressString) {
        this.addressString = addressString;
    }

    public String getNameOfPlace() {
        return nameOfPlace;
    }

    public void setNameOfPlace(String nameOfPlace) {
        this.nameOfPlace = nameOfPlace;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAirportCd() {
        return airportCd;
    }

    public void setAirportCd(String airportCd) {
        this.airportCd = airportCd;
    }

    public String getOsmPlaceId() {
        return osmPlaceId;
    }

    public void setOsmPlaceId(String osmPlaceId) {
        this.osmPlaceId = osmPlaceId;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getGeocodeSourceStr() {
        return geocodeSourceStr;
    }

    public void setGeocodeSourceStr(String geocodeSourceStr) {
        this.geocodeSourceStr = geocodeSourceStr;
    }

    /**
     * Builds a new LatLng from the two values and replaces any earlier point, since LatLng has no
     * setters.
     */
    public void setCoord(double lat, double lon) {
        this.coord = new LatLng(lat, lon);
    }
}
