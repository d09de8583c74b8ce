/*
 * Enumerates the kinds of place search; the enum attaches no behaviour to them.
 */
package com.sellarel.api.obj.geo;

public enum PlaceSearchType {

	DEFAULT,
	PREV_ADDR,
	ACCT_ADDR,
	AIRPORT
}
