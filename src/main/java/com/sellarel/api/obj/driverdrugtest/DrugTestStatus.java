package com.sellarel.api.obj.driverdrugtest;

/**
 * State of one drug test; DrugTestDriverStatus only holds it.
 */
public enum DrugTestStatus {
}
