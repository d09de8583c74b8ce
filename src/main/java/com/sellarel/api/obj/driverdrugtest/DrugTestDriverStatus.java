/*
 * Plain data holder for a driver's drug-testing and background-check state: an identifier, two
 * test statuses and two dates. Each field is read and written through its own getter and setter
 * with no checks, so any field may be null.
 */
package com.sellarel.api.obj.driverdrugtest;

import java.util.Date;

public class DrugTestDriverStatus {

	private Date backgroundCheckOrderDate;
	private DrugTestDriverId driverId;
	/**
	 * Pre-employment and random results share the DrugTestStatus type but are stored separately,
	 * so setting one leaves the other untouched.
	 */
	private DrugTestStatus preEmploymentTestStatus;
	private DrugTestStatus randomTestStatus;
	private Date randomTestRequestedDate;

	public DrugTestDriverId getDriverId() {
		return this.driverId;
	}

	public void setDriverId(DrugTestDriverId driverId) {
		this.driverId = driverId;
	}

	public DrugTestStatus getPreEmploymentTestStatus() {
		return this.preEmploymentTestStatus;
	}

	public void setPreEmploymentTestStatus(DrugTestStatus preEmploymentTestStatus) {
		this.preEmploymentTestStatus = preEmploymentTestStatus;
	}

	public DrugTestStatus getRandomTestStatus() {
		return this.randomTestStatus;
	}

	public void setRandomTestStatus(DrugTestStatus randomTestStatus) {
		this.randomTestStatus = randomTestStatus;
	}

	public Date getRandomTestRequestedDate() {
		return this.randomTestRequestedDate;
	}

	public void setRandomTestRequestedDate(Date randomTestRequestedDate) {
		this.randomTestRequestedDate = randomTestRequestedDate;
	}

	public Date getBackgroundCheckOrderDate() {
		return this.backgroundCheckOrderDate;
	}

	public void setBackgroundCheckOrderDate(Date backgroundCheckOrderDate) {
		this.backgroundCheckOrderDate = backgroundCheckOrderDate;
	}
}
