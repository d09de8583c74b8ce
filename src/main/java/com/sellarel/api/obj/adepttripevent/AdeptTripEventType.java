/*
 * Trip event kinds, each declared with a fixed integer id that getId returns.
 */
package com.sellarel.api.obj.adepttripevent;

public enum AdeptTripEventType {
    STARTED (1),
    ARRIVED (2),
    IN_PROGRESS (3),
    COMPLETED (4),
    NO_SHOW (5),
    RELEASED(5),
    LOCATION_UPDATE(6),
    REFUSED(7);

    private int id;
    private AdeptTripEventType(int id){
        this.id= id;
    }

    public int getId(){
        return id;
    }

}
