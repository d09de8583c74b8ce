package com.sellarel.api.redis.entity;

/**
 * One entry of the preferred API order; code is the name of an API.
 */
public class GeocodeApiPrefs {

    /**
     * Plain text; nothing here checks it against GeocodeApi.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
