package com.sellarel.ws.obj;

import java.util.Map;

/**
 * ETA in seconds of each car to a location, by car id.
 */
public class Ws_ETAMatrixResult extends Ws_Base {

    /**
     * Keys are car ids as in Ws_CarInfo; null when never set.
     */
    private Map<Integer, Integer> etas;

    public Map<Integer, Integer> getEtas() {
        return etas;
    }

    public void setEtas(Map<Integer, Integer> etas) {
        this.etas = etas;
    }
}
