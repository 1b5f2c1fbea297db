/*
 * Holds a list screen layout's views for direct access: a title text, three images, several
 * LinearLayout and ConstraintLayout containers, and a RecyclerView. The fields are set once by a
 * subclass through the protected constructor. Reading them never changes binding state, and this
 * class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular;

public abstract class ListContentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final LinearLayout firstListLayout;
    @NonNull
    public final LinearLayout secondListLayout;
    /**
     * The list content is supplied by whatever adapter callers attach. This class only exposes the
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewProtestRiotRegular titleText;
    /**
     * Each argument is stored in the field at the same position, so a subclass must pass the views
     * in exactly this order. localFieldCount goes unchanged to ViewDataBinding and sets how many
     * observable fields it tracks.
     */
    protected ListContentBinding(Object bindingComponent, View root_, int localFieldCount
            , LinearLayout leftLayout
            , ConstraintLayout contentLayout
            , ImageView firstImage
            , ImageView secondImage
            , ImageView thirdImage
            , LinearLayout firstListLayout
            , LinearLayout secondListLayout
            , RecyclerView recyclerView
            , TextViewProtestRiotRegular titleText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.leftLayout = leftLayout;
        this.contentLayout = contentLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstListLayout = firstListLayout;
        this.secondListLayout = secondListLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }


}
