/*
 * Coupon as exchanged with the WS server: its code, its amount and its verification text, in
 * mutable fields; the amount is 0.0 until set.
 */
package com.sellarel.ws.obj;

public class Ws_Coupon {

    private String couponCd;
    private double couponAmt;
    private String couponVerification;

    public String getCouponCd() {
        return couponCd;
    }

    public void setCouponCd(String couponCd) {
        this.couponCd = couponCd;
    }

    public double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(double couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getCouponVerification() {
        return couponVerification;
    }

    public void setCouponVerification(String couponVerification) {
        this.couponVerification = couponVerification;
    }
}
