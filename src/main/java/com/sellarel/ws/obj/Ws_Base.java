package com.sellarel.ws.obj;

/**
 * Base of every WS answer; a non-empty error means the call failed.
 */
public class Ws_Base {

    /**
     * Null and empty both mean success, so test for both.
     */
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
