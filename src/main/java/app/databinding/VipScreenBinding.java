/*
 * Abstract binding for a screen with sixty-seven view references, all public, final and annotated
 * non-null, assigned once in the protected constructor. VipScreenBindingImpl finds each view by id
 * through mapBindings and casts it to the field's type before calling that constructor, so every
 * field type here must match the element in the layout. The class only holds references; it sets
 * no text, listeners or visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;
import com.melbeto.jalrilio.ardraw.custom.view.SmoothScrollLayout;

public abstract class VipScreenBinding extends ViewDataBinding {
    /**
     * Mapped to slot 67, the last id in the Impl's table, yet it is the first constructor
     * parameter because parameters are sorted by name.
     */
    @NonNull
    public final Button btnUnsub;
    @NonNull
    public final ConstraintLayout ctBottomNoads;
    @NonNull
    public final ConstraintLayout ctBottomRecord;
    @NonNull
    public final ConstraintLayout ctBottomTemplate;
    /**
     * With ctWeekly and ctYearly, a ConstraintLayout whose related views take consecutive slots in
     * the Impl's id map: 18 to 22 for ctWeekly, 23 to 29 for ctMonthLy and 30 to 35 for ctYearly.
     */
    @NonNull
    public final ConstraintLayout ctMonthLy;
    @NonNull
    public final ConstraintLayout ctVipBottom;
    /**
     * Slot 7, registered just before tvVipBenefits and the three ll containers at slots 8 to 17.
     */
    @NonNull
    public final ConstraintLayout ctVipTop;
    @NonNull
    public final ConstraintLayout ctWeekly;
    @NonNull
    public final ConstraintLayout ctYearly;
    /**
     * A ConstraintLayout Guideline only positions constraints and draws nothing; each of the three
     * sits one slot after its matching tv field, at 43, 48 and 64.
     */
    @NonNull
    public final Guideline glBottomNoads;
    @NonNull
    public final Guideline glBottomRecord;
    @NonNull
    public final Guideline glBottomTemplate;
    @NonNull
    public final ImageView icBottomRecord;
    @NonNull
    public final ImageView icBottomRemoveAds;
    @NonNull
    public final ImageView icBottomTemplate;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackBtn;
    @NonNull
    public final ImageView imgBottomNoAds;
    @NonNull
    public final ImageView imgBottomRecord;
    /**
     * The ten imgBottomTemplate views split into slots 51 to 54 after llBottomImageTop at 50, and
     * slots 56 to 61 after llBottomImageBottom at 55.
     */
    @NonNull
    public final ImageView imgBottomTemplate1;
    /**
     * Placed right after imgBottomTemplate1 because the names are sorted as text, where "10" comes
     * before "2".
     */
    @NonNull
    public final ImageView imgBottomTemplate10;
    @NonNull
    public final ImageView imgBottomTemplate2;
    @NonNull
    public final ImageView imgBottomTemplate3;
    @NonNull
    public final ImageView imgBottomTemplate4;
    @NonNull
    public final ImageView imgBottomTemplate5;
    @NonNull
    public final ImageView imgBottomTemplate6;
    @NonNull
    public final ImageView imgBottomTemplate7;
    @NonNull
    public final ImageView imgBottomTemplate8;
    @NonNull
    public final ImageView imgBottomTemplate9;
    @NonNull
    public final ImageView imgItemMonth;
    @NonNull
    public final ImageView imgItemWeek;
    @NonNull
    public final ImageView imgItemYear;
    @NonNull
    public final ImageView imgRecord;
    @NonNull
    public final ImageView imgRemoveAds;
    @NonNull
    public final ImageView imgUnlockTemplate;
    @NonNull
    public final ImageView imgVipBottom;
    @NonNull
    public final LinearLayout llBottomImageBottom;
    @NonNull
    public final LinearLayout llBottomImageTop;
    @NonNull
    public final LinearLayout llBtnBack;
    /**
     * Typed CardView although the other ll fields are LinearLayout or ConstraintLayout; the Impl
     * casts slot 65 to CardView, so that layout element must be one.
     */
    @NonNull
    public final CardView llBtnBuy;
    /**
     * Like llRemoveAds and llUnlockTemplate, a ConstraintLayout whose img and tv fields follow it
     * directly in the id map: 12 to 14, 9 to 11 and 15 to 17.
     */
    @NonNull
    public final ConstraintLayout llRecord;
    @NonNull
    public final ConstraintLayout llRemoveAds;
    @NonNull
    public final ConstraintLayout llUnlockTemplate;
    @NonNull
    public final LinearLayout lnlVipSlide;
    /**
     * Cast from slot 4 to the app's SmoothScrollLayout type, next to lnlVipSlide at slot 3.
     */
    @NonNull
    public final SmoothScrollLayout rcvSlideVip;
    /**
     * Slot 1, the first mapped id after the root at slot 0.
     */
    @NonNull
    public final ScrollView svVip;
    /**
     * A plain TextView at slot 27, between tvPriceMonth and tvCancelMonth; neither the ctWeekly
     * nor the ctYearly slot range holds a counterpart.
     */
    @NonNull
    public final TextView tvBestValue;
    @NonNull
    public final TextViewInterSemiBold tvBottomNoads;
    @NonNull
    public final TextViewInterSemiBold tvBottomRecord;
    @NonNull
    public final TextViewInterSemiBold tvBottomTemplate;
    @NonNull
    public final TextView tvCancelMonth;
    @NonNull
    public final TextView tvCancelWeek;
    @NonNull
    public final TextView tvCancelYear;
    /**
     * The three price fields are TextViewInterMedium while the cancel fields are plain TextView,
     * so changing either element type in the layout needs the matching field and cast changed too.
     */
    @NonNull
    public final TextViewInterMedium tvPriceMonth;
    @NonNull
    public final TextViewInterMedium tvPriceWeek;
    @NonNull
    public final TextViewInterMedium tvPriceYear;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final TextView tvRemoveAds;
    /**
     * Only the ctMonthLy and ctYearly ranges include a sale field, at slots 29 and 35.
     */
    @NonNull
    public final TextViewInterSemiBold tvSaleMonth;
    @NonNull
    public final TextViewInterSemiBold tvSaleYear;
    @NonNull
    public final TextView tvUnlockTemplate;
    @NonNull
    public final TextViewInterSemiBold tvVipBenefits;
    @NonNull
    public final TextViewInterSemiBold tvVipBenefitsBottom;
    /**
     * Plain View with no subtype, one per ct group, at slots 19, 24 and 31.
     */
    @NonNull
    public final View vBackgroundMonth;
    @NonNull
    public final View vBackgroundWeek;
    @NonNull
    public final View vBackgroundYear;
    /**
     * Typed View, not Guideline, at slot 2, so Guideline methods are not available on it.
     */
    @NonNull
    public final View vGuiline;
    /**
     * Parameters are in alphabetical order of field name and must line up with the Impl's casts; a
     * new field goes at its sorted place here, with its cast at the same position there.
     */
    protected VipScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUnsub, ConstraintLayout ctBottomNoads, ConstraintLayout ctBottomRecord, ConstraintLayout ctBottomTemplate, ConstraintLayout ctMonthLy, ConstraintLayout ctVipBottom, ConstraintLayout ctVipTop, ConstraintLayout ctWeekly, ConstraintLayout ctYearly, Guideline glBottomNoads, Guideline glBottomRecord, Guideline glBottomTemplate, ImageView icBottomRecord, ImageView icBottomRemoveAds, ImageView icBottomTemplate, ImageView imgBack, ImageView imgBackBtn, ImageView imgBottomNoAds, ImageView imgBottomRecord, ImageView imgBottomTemplate1, ImageView imgBottomTemplate10, ImageView imgBottomTemplate2, ImageView imgBottomTemplate3, ImageView imgBottomTemplate4, ImageView imgBottomTemplate5, ImageView imgBottomTemplate6, ImageView imgBottomTemplate7, ImageView imgBottomTemplate8, ImageView imgBottomTemplate9, ImageView imgItemMonth, ImageView imgItemWeek, ImageView imgItemYear, ImageView imgRecord, ImageView imgRemoveAds, ImageView imgUnlockTemplate, ImageView imgVipBottom, LinearLayout llBottomImageBottom, LinearLayout llBottomImageTop, LinearLayout llBtnBack, CardView llBtnBuy, ConstraintLayout llRecord, ConstraintLayout llRemoveAds, ConstraintLayout llUnlockTemplate, LinearLayout lnlVipSlide, SmoothScrollLayout rcvSlideVip, ScrollView svVip, TextView tvBestValue, TextViewInterSemiBold tvBottomNoads, TextViewInterSemiBold tvBottomRecord, TextViewInterSemiBold tvBottomTemplate, TextView tvCancelMonth, TextView tvCancelWeek, TextView tvCancelYear, TextViewInterMedium tvPriceMonth, TextViewInterMedium tvPriceWeek, TextViewInterMedium tvPriceYear, TextView tvRecord, TextView tvRemoveAds, TextViewInterSemiBold tvSaleMonth, TextViewInterSemiBold tvSaleYear, TextView tvUnlockTemplate, TextViewInterSemiBold tvVipBenefits, TextViewInterSemiBold tvVipBenefitsBottom, View vBackgroundMonth, View vBackgroundWeek, View vBackgroundYear, View vGuiline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnsub = btnUnsub;
        this.ctBottomNoads = ctBottomNoads;
        this.ctBottomRecord = ctBottomRecord;
        this.ctBottomTemplate = ctBottomTemplate;
        this.ctMonthLy = ctMonthLy;
        this.ctVipBottom = ctVipBottom;
        this.ctVipTop = ctVipTop;
        this.ctWeekly = ctWeekly;
        this.ctYearly = ctYearly;
        this.glBottomNoads = glBottomNoads;
        this.glBottomRecord = glBottomRecord;
        this.glBottomTemplate = glBottomTemplate;
        this.icBottomRecord = icBottomRecord;
        this.icBottomRemoveAds = icBottomRemoveAds;
        this.icBottomTemplate = icBottomTemplate;
        this.imgBack = imgBack;
        this.imgBackBtn = imgBackBtn;
        this.imgBottomNoAds = imgBottomNoAds;
        this.imgBottomRecord = imgBottomRecord;
        this.imgBottomTemplate1 = imgBottomTemplate1;
        this.imgBottomTemplate10 = imgBottomTemplate10;
        this.imgBottomTemplate2 = imgBottomTemplate2;
        this.imgBottomTemplate3 = imgBottomTemplate3;
        this.imgBottomTemplate4 = imgBottomTemplate4;
        this.imgBottomTemplate5 = imgBottomTemplate5;
        this.imgBottomTemplate6 = imgBottomTemplate6;
        this.imgBottomTemplate7 = imgBottomTemplate7;
        this.imgBottomTemplate8 = imgBottomTemplate8;
        this.imgBottomTemplate9 = imgBottomTemplate9;
        this.imgItemMonth = imgItemMonth;
        this.imgItemWeek = imgItemWeek;
        this.imgItemYear = imgItemYear;
        this.imgRecord = imgRecord;
        this.imgRemoveAds = imgRemoveAds;
        this.imgUnlockTemplate = imgUnlockTemplate;
        this.imgVipBottom = imgVipBottom;
        this.llBottomImageBottom = llBottomImageBottom;
        this.llBottomImageTop = llBottomImageTop;
        this.llBtnBack = llBtnBack;
        this.llBtnBuy = llBtnBuy;
        this.llRecord = llRecord;
        this.llRemoveAds = llRemoveAds;
        this.llUnlockTemplate = llUnlockTemplate;
        this.lnlVipSlide = lnlVipSlide;
        this.rcvSlideVip = rcvSlideVip;
        this.svVip = svVip;
        this.tvBestValue = tvBestValue;
        this.tvBottomNoads = tvBottomNoads;
        this.tvBottomRecord = tvBottomRecord;
        this.tvBottomTemplate = tvBottomTemplate;
        this.tvCancelMonth = tvCancelMonth;
        this.tvCancelWeek = tvCancelWeek;
        this.tvCancelYear = tvCancelYear;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceWeek = tvPriceWeek;
        this.tvPriceYear = tvPriceYear;
        this.tvRecord = tvRecord;
        this.tvRemoveAds = tvRemoveAds;
        this.tvSaleMonth = tvSaleMonth;
        this.tvSaleYear = tvSaleYear;
        this.tvUnlockTemplate = tvUnlockTemplate;
        this.tvVipBenefits = tvVipBenefits;
        this.tvVipBenefitsBottom = tvVipBenefitsBottom;
        this.vBackgroundMonth = vBackgroundMonth;
        this.vBackgroundWeek = vBackgroundWeek;
        this.vBackgroundYear = vBackgroundYear;
        this.vGuiline = vGuiline;
    }
}
