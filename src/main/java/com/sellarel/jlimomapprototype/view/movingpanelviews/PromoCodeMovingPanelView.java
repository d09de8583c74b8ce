/*
 * Shows a coupon in a panel: with a coupon it hides the placeholder and fills in the code, the
 * discount amount and optional verification text, and with null it shows the placeholder instead.
 * Both constructors call init, which inflates the layout into this view, looks up the child views
 * and sets the recoloured coupon icon. Two flags are kept: one picks the placeholder hint wording
 * and is read once inside init, and the other is only stored and returned here.
 */
package com.sellarel.jlimomapprototype.view.movingpanelviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellarel.jlimomapprototype.R;
import com.sellarel.jlimomapprototype.appdata.reservation.ReservationSummaryItemType;
import com.sellarel.jlimomapprototype.utils.IconUtils;
import com.sellarel.jlimomapprototype.view.IReservationOptionChangeView;
import com.sellarel.jlimomapprototype.view.TrTextView;
import com.sellarel.ws.obj.Ws_Coupon;

public class PromoCodeMovingPanelView extends LinearLayout implements IReservationOptionChangeView {

    private ImageView giftCardIcon;
    private TrTextView promoCode;
    private TrTextView promoCodeAmountTextView;
    private TrTextView verificationTextView;
    private TrTextView placeholderTextView;
    private LinearLayout promoCodeDetailsWrapper;

    private boolean showAddPromoCodeHint = false;

    private boolean showCouponCodeOnPaymentView = true;

    public PromoCodeMovingPanelView(Context context) {
        super(context);
        init();
    }

    public PromoCodeMovingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void refreshPromoCodeCouponView(Ws_Coupon coupon) {
        if(coupon != null){
            placeholderTextView.setVisibility(GONE);
            promoCodeDetailsWrapper.setVisibility(VISIBLE);
            promoCode.setFormatTrText("Code: %s", coupon.getCouponCd());
            // Math.abs makes the sign of the stored amount irrelevant, so 12.5 and -12.5 both
            // display as "(-$12.50)".
            promoCodeAmountTextView.setText("(-$" + String.format("%.2f", Math.abs(coupon.getCouponAmt()))+ ")");
            // The text is cleared when there is no verification, so text from a previously shown
            // coupon does not linger.
            if(coupon.getCouponVerification() != null)
                verificationTextView.setFormatTrText("Verification: %s", coupon.getCouponVerification());
            else
                verificationTextView.setText("");
        } else {
            // The detail views keep their old text but are hidden behind the placeholder.
            placeholderTextView.setVisibility(VISIBLE);
            promoCodeDetailsWrapper.setVisibility(GONE);
        }
    }
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout
                .promo_code_moving_panel_view, this);

        giftCardIcon = linearLayout.findViewById(R.id.gift_card_icon_moving_panel);
        giftCardIcon.setImageDrawable(IconUtils.recolorIcon(getContext(), "ic_coupon.png"));

        promoCodeDetailsWrapper = linearLayout.findViewById(R.id.prono_code_details_wrapper);
        promoCodeAmountTextView = linearLayout.findViewById(R.id.promo_code_amount_moving_panel);
        verificationTextView = linearLayout.findViewById(R.id.promo_code_verification_moving_panel);
        promoCode = linearLayout.findViewById(R.id.promo_code_moving_panel);
        promoCode.setTextColor(Color.BLACK);
        placeholderTextView = linearLayout.findViewById(R.id.promo_code_place_holder);
        // Field initializers have run by now, so the flag still holds false here and the hint is
        // "Add coupon".
        placeholderTextView.setTrHint(showAddPromoCodeHint ? "Add promo code" : "Add coupon");
    }

    /**
     * Only stores the flag; the hint was already set in init, so a later call does not change the
     * placeholder.
     */
    public void setShowAddPromoCodeHint(boolean showAddPromoCodeHint){
        this.showAddPromoCodeHint = showAddPromoCodeHint;
    }

    @Override
    public ReservationSummaryItemType getReservationType() {
        return ReservationSummaryItemType.COUPON_CODE;
    }
    /**
     * Writes the same flag as setShowCouponCodeOnPaymentView, which defaults to true.
     */
    public void showOnlyVerificationCode(boolean promoCodeAdded){
        showCouponCodeOnPaymentView = promoCodeAdded;
    }
    public boolean isShowCouponCodeOnPaymentView(){
        return showCouponCodeOnPaymentView;
    }

    public void setShowCouponCodeOnPaymentView(boolean showCouponCodeOnPaymentView) {
        this.showCouponCodeOnPaymentView = showCouponCodeOnPaymentView;
    }
}
