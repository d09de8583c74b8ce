package com.sellarel.jlimomapprototype.appdata.reservation

import com.google.android.gms.maps.model.LatLng

/**
 * A booking, with the points that its map shows.
 */
class Reservation(var pickUp: LatLng? = null, var dropOff: LatLng? = null)
