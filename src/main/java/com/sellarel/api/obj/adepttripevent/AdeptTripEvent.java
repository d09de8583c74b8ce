/*
 * Mutable holder for a single trip event, with one getter and setter pair per field and no
 * validation or derived values. Every field has a reference type, so each stays null until its
 * setter is called.
 */
package com.sellarel.api.obj.adepttripevent;

import java.time.Instant;

public class AdeptTripEvent{

    private String provider;

    /**
     * This is a raw Integer rather than an enum, so any number or null can be stored.
     */
    private Integer eventTypeId;

    /**
     * An Instant is a point on the timeline with no zone, so callers must pick a zone when showing
     * it as local time.
     */
    private Instant eventTime;

    private Integer tripId;

    private AdeptTripEventLocation location;
    private AdeptTripEventWaypoint[] waypoints;

    private String message;

    private String externalDriverId;

    private String externalVehicleId;

    private String externalEventId;

    private AdeptTripEventBaseLocation baseLocation;

    private AdeptTripEventArrivalType arrivalType;

    private Double fare;

    private Integer riderCount;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public  Integer getEventTypeId() {
        return eventTypeId;
    }

    public void setEventTypeId(Integer eventTypeId) {
        this.eventTypeId = eventTypeId;
    }

    public Instant getEventTime() {
        return eventTime;
    }

    public void setEventTime(Instant eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public AdeptTripEventLocation getLocation() {
        return location;
    }

    public void setLocation(AdeptTripEventLocation location) {
        this.location = location;
    }

    /**
     * This returns the stored array itself, not a copy, so a caller's changes to its elements show
     * up in this event.
     */
    public AdeptTripEventWaypoint[] getWaypoints() {
        return waypoints;
    }

    /**
     * The array reference is kept as passed, so later changes the caller makes to that array also
     * change this event.
     */
    public void setWaypoints(AdeptTripEventWaypoint[] waypoints) {
        this.waypoints = waypoints;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getExternalDriverId() {
        return externalDriverId;
    }

    public void setExternalDriverId(String externalDriverId) {
        this.externalDriverId = externalDriverId;
    }

    public String getExternalVehicleId() {
        return externalVehicleId;
    }

    public void setExternalVehicleId(String externalVehicleId) {
        this.externalVehicleId = externalVehicleId;
    }

    public String getExternalEventId() {
        return externalEventId;
    }

    public void setExternalEventId(String externalEventId) {
        this.externalEventId = externalEventId;
    }

    public AdeptTripEventBaseLocation getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(AdeptTripEventBaseLocation baseLocation) {
        this.baseLocation = baseLocation;
    }

    public AdeptTripEventArrivalType getArrivalType() {
        return arrivalType;
    }

    public void setArrivalType(AdeptTripEventArrivalType arrivalType) {
        this.arrivalType = arrivalType;
    }

    /**
     * A boxed Double stays null when no fare was set, and as binary floating point, sums of fares
     * can carry small rounding errors.
     */
    public Double getFare() {
        return fare;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    public Integer getRiderCount() {
        return riderCount;
    }

    /**
     * No lower bound is checked, so zero, negative counts and null are all accepted.
     */
    public void setRiderCount(Integer riderCount) {
        this.riderCount = riderCount;
    }
}
