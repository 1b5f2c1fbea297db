/*
 * Abstract binding for a popup that holds three ConstraintLayout panels, five images, a button row
 * and five text views. PromoDialogBinding supplies these views in constructor order, and each one
 * is stored in a public final field. Because the field names are generic, which on-screen element
 * each field holds depends only on the argument order used by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterMedium;
import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold;

public abstract class PopupBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cvPanelOne;

    /**
     * In PromoDialogBinding this is the view with id clUseReward.
     */
    @NonNull
    public final ConstraintLayout cvPanelTwo;

    /**
     * Despite its name, PromoDialogBinding fills this with the view with id clWatchVideo, not the
     * layout root.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgOne;

    @NonNull
    public final ImageView imgTwo;

    @NonNull
    public final ImageView imgThree;

    @NonNull
    public final ImageView imgFour;

    @NonNull
    public final ImageView imgFive;

    /**
     * In PromoDialogBinding this is the view with id llBtnCancel.
     */
    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextViewInterMedium tvOne;

    @NonNull
    public final TextViewInterMedium tvTwo;

    @NonNull
    public final TextViewInterMedium tvThree;

    /**
     * In PromoDialogBinding this is the view with id tvTitle, the only semi-bold text.
     */
    @NonNull
    public final TextViewInterSemiBold tvSemiBold;

    @NonNull
    public final TextViewInterMedium tvFour;

    /**
     * Eleven of the parameters share a type with a neighbour, so a swapped argument still
     * compiles; keep the order in step with PromoDialogBinding.
     */
    protected PopupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cvPanelOne, ConstraintLayout cvPanelTwo,
                               ConstraintLayout clRoot, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, ImageView imgFive,
                               LinearLayout llButtons, TextViewInterMedium tvOne, TextViewInterMedium tvTwo, TextViewInterMedium tvThree,
                               TextViewInterSemiBold tvSemiBold, TextViewInterMedium tvFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPanelOne = cvPanelOne;
        this.cvPanelTwo = cvPanelTwo;
        this.clRoot = clRoot;
        this.imgOne = imgOne;
        this.imgTwo = imgTwo;
        this.imgThree = imgThree;
        this.imgFour = imgFour;
        this.imgFive = imgFive;
        this.llButtons = llButtons;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvSemiBold = tvSemiBold;
        this.tvFour = tvFour;
    }

}
