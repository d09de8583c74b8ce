/*
 * Carries one fare split into its parts: base fare, extras such as stops, tolls, parking and fees,
 * discounts, gratuity, tax, funds, and a final due amount. Each value is set and read on its own
 * through plain accessors, and nothing here derives one field from another. A percentage and its
 * matching amount therefore agree only if callers set both. Every field except dueAmount is a
 * boxed Double or a String, so an unset part reads as null rather than zero.
 */
package com.sellarel.api.obj.lsnetwork;

public class LSNFare {

	/**
	 * Boxed so that null can mark a missing part; callers must check for it before arithmetic to
	 * avoid a NullPointerException on unboxing.
	 */
	private Double baseFare;
	private Double stopsAmount;
	private Double meetAndGreetAmount;
	private Double discountAmount;
	/**
	 * Kept beside discountAmount with no link between them, so setting the percentage does not
	 * recompute the amount.
	 */
	private Double discountPct;
	private Double miscAmount;
	private Double tollsAmount;
	private Double parkingAmount;
	/**
	 * Uses the same percentage and amount pairing as the discount; tax, credit-card fee and
	 * nysFund follow it too.
	 */
	private Double gratuityPct;
	private Double gratuityAmount;
	private Double couponAmount;
	private Double taxAmount;
	private Double taxPct;
	/**
	 * The only text field; it labels the tax and is not parsed anywhere in this class.
	 */
	private String taxDescription;
	private Double voucherChargeAmount;
	private Double bcFundAmt;
	private Double ccProcessingFeePct;
	private Double ccProcessingFeeAmount;
	private Double nysFundPct;
	private Double nysFundAmount;
	private Double hourlyRate;
	private Double driverCollectAmount;
	private Double congestionFeeAmount;

	/**
	 * Primitive, unlike every other numeric field, so an unset due amount reads as 0.0 and can
	 * never be null.
	 */
	private double dueAmount;

	/**
	 * Boxed like the other parts, so it may be null.
	 */
	private Double addlAmount;

	public Double getBaseFare() {
		return this.baseFare;
	}

	public void setBaseFare(Double baseFare) {
		this.baseFare = baseFare;
	}

	public Double getStopsAmount() {
		return this.stopsAmount;
	}

	public void setStopsAmount(Double stopsAmount) {
		this.stopsAmount = stopsAmount;
	}

	public Double getMeetAndGreetAmount() {
		return this.meetAndGreetAmount;
	}

	public void setMeetAndGreetAmount(Double meetAndGreetAmount) {
		this.meetAndGreetAmount = meetAndGreetAmount;
	}

	public Double getDiscountAmount() {
		return this.discountAmount;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public Double getDiscountPct() {
		return this.discountPct;
	}

	public void setDiscountPct(Double discountPct) {
		this.discountPct = discountPct;
	}

	public Double getTollsAmount() {
		return this.tollsAmount;
	}

	public void setTollsAmount(Double tollsAmount) {
		this.tollsAmount = tollsAmount;
	}

	public Double getParkingAmount() {
		return this.parkingAmount;
	}

	public void setParkingAmount(Double parkingAmount) {
		this.parkingAmount = parkingAmount;
	}
	
	public Double getMiscAmount() {
		return this.miscAmount;
	}

	public void setMiscAmount(Double miscAmount) {
		this.miscAmount = miscAmount;
	}

	public Double getGratuityPct() {
		return this.gratuityPct;
	}

	public void setGratuityPct(Double gratuityPct) {
		this.gratuityPct = gratuityPct;
	}

	public Double getGratuityAmount() {
		return this.gratuityAmount;
	}

	public void setGratuityAmount(Double gratuityAmount) {
		this.gratuityAmount = gratuityAmount;
	}

	public Double getCouponAmount() {
		return this.couponAmount;
	}

	public void setCouponAmount(Double couponAmount) {
		this.couponAmount = couponAmount;
	}

	public Double getTaxAmount() {
		return this.taxAmount;
	}

	public void setTaxAmount(Double taxAmount) {
		this.taxAmount = taxAmount;
	}

	/**
	 * The name ends in Amt rather than Amount; callers must use it as it stands.
	 */
	public Double getBcFundAmt() {
		return this.bcFundAmt;
	}

	public void setBcFundAmt(Double bcFundAmt) {
		this.bcFundAmt = bcFundAmt;
	}

	public Double getTaxPct() {
		return this.taxPct;
	}

	public void setTaxPct(Double taxPct) {
		this.taxPct = taxPct;
	}

	public String getTaxDescription() {
		return this.taxDescription;
	}

	public void setTaxDescription(String taxDescription) {
		this.taxDescription = taxDescription;
	}

	public Double getVoucherChargeAmount() {
		return this.voucherChargeAmount;
	}

	public void setVoucherChargeAmount(Double voucherChargeAmount) {
		this.voucherChargeAmount = voucherChargeAmount;
	}

	public Double getNysFundAmount() {
		return this.nysFundAmount;
	}

	public void setNysFundAmount(Double nysFundAmount) {
		this.nysFundAmount = nysFundAmount;
	}

	public Double getNysFundPct() {
		return this.nysFundPct;
	}

	public void setNysFundPct(Double nysFundPct) {
		this.nysFundPct = nysFundPct;
	}

	public Double getCcProcessingFeePct() {
		return this.ccProcessingFeePct;
	}

	public void setCcProcessingFeePct(Double ccProcessingFeePct) {
		this.ccProcessingFeePct = ccProcessingFeePct;
	}

	public Double getCcProcessingFeeAmount() {
		return this.ccProcessingFeeAmount;
	}

	public void setCcProcessingFeeAmount(Double ccProcessingFeeAmount) {
		this.ccProcessingFeeAmount = ccProcessingFeeAmount;
	}

	public Double getHourlyRate() {
		return this.hourlyRate;
	}

	public void setHourlyRate(Double hourlyRate) {
		this.hourlyRate = hourlyRate;
	}

	public Double getDriverCollectAmount() {
		return this.driverCollectAmount;
	}

	public void setDriverCollectAmount(Double driverCollectAmount) {
		this.driverCollectAmount = driverCollectAmount;
	}

	public Double getCongestionFeeAmount() {
		return this.congestionFeeAmount;
	}

	public void setCongestionFeeAmount(Double congestionFeeAmount) {
		this.congestionFeeAmount = congestionFeeAmount;
	}

	/**
	 * Never null; a freshly built fare returns 0.0.
	 */
	public double getDueAmount() {
		return this.dueAmount;
	}

	/**
	 * A caller that passes a null Double here gets a NullPointerException during auto-unboxing.
	 */
	public void setDueAmount(double dueAmount) {
		this.dueAmount = dueAmount;
	}

	public Double getAddlAmount() {
		return this.addlAmount;
	}

	public void setAddlAmount(Double addlAmount) {
		this.addlAmount = addlAmount;
	}
}
