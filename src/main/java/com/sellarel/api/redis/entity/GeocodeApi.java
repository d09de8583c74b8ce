/*
 * Services that can answer geocode requests, named by GeocodeApiPrefs codes.
 */
package com.sellarel.api.redis.entity;

public enum GeocodeApi {
    GOOGLE, LS_API
}
