/*
 * Kinds of reservation summary item; the one value is a coupon code.
 */
package com.sellarel.jlimomapprototype.appdata.reservation;

public enum ReservationSummaryItemType {
    COUPON_CODE
}
