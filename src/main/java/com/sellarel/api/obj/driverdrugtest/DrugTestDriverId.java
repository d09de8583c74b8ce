package com.sellarel.api.obj.driverdrugtest;

/**
 * Driver id of a drug-test state; DrugTestDriverStatus only holds it.
 */
public class DrugTestDriverId {
}
