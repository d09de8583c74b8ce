/*
 * A view that edits a reservation option reports which summary item it changes.
 */
package com.sellarel.jlimomapprototype.view;

import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;

public interface IReservationOptionChangeView {
    ReservationSummaryItemType getReservationType();
}
