package com.sellarel.api.redis.entity;

/**
 * One entry of the preferred API order; code is the name of an API.
 */
public class PlacesApiPrefs {

    /**
     * Plain text; nothing here checks it against PlacesApi.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
