package com.sellarel.api.obj.adepttripevent;

/**
 * Kind of arrival of a trip event; AdeptTripEvent only holds it.
 */
public enum AdeptTripEventArrivalType {
}
