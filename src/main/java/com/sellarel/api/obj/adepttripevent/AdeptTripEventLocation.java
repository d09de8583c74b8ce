package com.sellarel.api.obj.adepttripevent;

/**
 * Place data of a trip event; AdeptTripEvent only holds it.
 */
public class AdeptTripEventLocation {
}
