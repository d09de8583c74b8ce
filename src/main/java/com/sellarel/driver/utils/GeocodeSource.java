/*
 * Sources a geocoded point can come from; only one is defined.
 */
package com.sellarel.driver.utils;

public enum GeocodeSource {
    THIRDPARTY_AP
}
