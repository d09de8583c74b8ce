/*
 * Services that can answer place searches, named by PlacesApiPrefs codes.
 */
package com.sellarel.api.redis.entity;

public enum PlacesApi {
    GOOGLE, LS_API, JLIMO_API, WS_JSON, APPLE
}
