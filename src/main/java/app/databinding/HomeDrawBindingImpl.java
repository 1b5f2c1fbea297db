/*
 * Binds a 33-slot home screen layout. mapBindings sorts its views and included layouts into an
 * array, and the private constructor unpacks that array into MainScreenBindingBase. The
 * constructor then clears the binding tags, registers seven nested bindings for the included
 * shimmer layouts and calls invalidateAll. The class has no layout variables, so its own state is
 * only the dirtyFlags bits. invalidateAll, hasPendingBindings and executeBindings each pass the
 * work on to the same seven nested bindings in the same order, so the whole tree rebinds together.
 * After construction, every read and write of dirtyFlags synchronizes on the instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melbeto.jalrilio.ardraw.BR;
import com.melbeto.jalrilio.ardraw.R;

public class HomeDrawBindingImpl extends MainScreenBindingBase {

    /**
     * Marks slots 1 to 4 as include parents. Slot 1 holds one category shimmer include in slot 5,
     * and slots 2, 3 and 4 each hold two list shimmer includes, in slots 6-7, 8-9 and 10-11.
     * mapBindings uses this table to turn those included layouts into their own binding objects
     * rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        includedLayouts.setIncludes(1, new String[] {"shimmer_category_data"}, new int[] {5}, new int[] {R.layout.shimmer_category_data});
        includedLayouts.setIncludes(2, new String[] {"m_item_template_shimmer_new", "m_item_template_shimmer_new"}, new int[] {6, 7}, new int[] {R.layout.m_item_template_shimmer_new, R.layout.m_item_template_shimmer_new});
        includedLayouts.setIncludes(3, new String[] {"m_item_template_shimmer_new", "m_item_template_shimmer_new"}, new int[] {8, 9}, new int[] {R.layout.m_item_template_shimmer_new, R.layout.m_item_template_shimmer_new});
        includedLayouts.setIncludes(4, new String[] {"m_item_template_shimmer_new", "m_item_template_shimmer_new"}, new int[] {10, 11}, new int[] {R.layout.m_item_template_shimmer_new, R.layout.m_item_template_shimmer_new});
        // Views found by id go to slots 12 to 32. For example, the view with id tvTitle lands in
        // slot 15 and is later cast to TextViewProtestRiotRegular.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.llToolbar, 12);
        viewIdMap.put(R.id.llBtnBack, 13);
        viewIdMap.put(R.id.imgBack, 14);
        viewIdMap.put(R.id.tvTitle, 15);
        viewIdMap.put(R.id.llBtnText, 16);
        viewIdMap.put(R.id.llBtnCanvas, 17);
        viewIdMap.put(R.id.ctBottomHomeDraw, 18);
        viewIdMap.put(R.id.ctCategory, 19);
        viewIdMap.put(R.id.vCategory, 20);
        viewIdMap.put(R.id.tvCategory, 21);
        viewIdMap.put(R.id.shimmerCategory, 22);
        viewIdMap.put(R.id.rcPackData, 23);
        viewIdMap.put(R.id.ctTabLayout, 24);
        viewIdMap.put(R.id.tlGroup, 25);
        viewIdMap.put(R.id.shimmerTab, 26);
        viewIdMap.put(R.id.clDataTemplate, 27);
        viewIdMap.put(R.id.rlFilter, 28);
        viewIdMap.put(R.id.vpTemplate, 29);
        viewIdMap.put(R.id.shimmerLayoutViewPager, 30);
        viewIdMap.put(R.id.llNative, 31);
        viewIdMap.put(R.id.lnAds, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinear;
    /**
     * rootLinear (slot 1) and constraintOne to constraintThree (slots 2 to 4) are the parents of
     * the included shimmer layouts. They are kept private, and the constructor shown here only
     * clears their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintOne;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintTwo;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintThree;

    /**
     * mapBindings walks the root once and returns the 33-slot array of views and nested bindings
     * that the private constructor unpacks.
     */
    public HomeDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
    }
    /**
     * Slot 0 is the layout's top-level view, and slots 5 to 11 hold nested binding objects. Each
     * cast must match what the layout put in that slot, or construction fails with
     * ClassCastException. The local field count of 7 matches the seven cases handled in
     * onFieldChange.
     */
    private HomeDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (ShimmerListBaseBinding) bindings[6]
            , (ShimmerListBaseBinding) bindings[7]
            , (ShimmerListBaseBinding) bindings[8]
            , (ShimmerListBaseBinding) bindings[9]
            , (ShimmerListBaseBinding) bindings[10]
            , (ShimmerListBaseBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (ShimmerCategoryBinding) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[26]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewInterSemiBold) bindings[21]
            , (com.melbeto.jalrilio.ardraw.custom.fonts.TextViewProtestRiotRegular) bindings[15]
            , (android.view.View) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[29]
            );
        // Clears the tag that mapBindings used to find this view; the four private include parents
        // get the same treatment below.
        this.gotoSketchLayout.setTag(null);
        // Registering each nested binding makes this binding its container, so a rebind request
        // from a nested binding goes through this one.
        setContainedBinding(this.menuBack);
        setContainedBinding(this.menuVip);
        setContainedBinding(this.menuSketch);
        setContainedBinding(this.menuTrace);
        setContainedBinding(this.menuTrending);
        setContainedBinding(this.menuOther);
        this.rootLinear = (android.widget.LinearLayout) bindings[1];
        this.rootLinear.setTag(null);
        this.constraintOne = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.constraintOne.setTag(null);
        this.constraintTwo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.constraintTwo.setTag(null);
        this.constraintThree = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.constraintThree.setTag(null);
        setContainedBinding(this.toolbarItem);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This runs after the dirtyFlags initializer, so the all-ones start value is replaced by
        // 0x80 and a first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Overwrites dirtyFlags with 0x80 instead of OR-ing into it, so any per-include bits already
     * set are dropped. 0x80 is a bit no field handler sets. Each nested binding is then
     * invalidated, and a single rebind is requested for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        toolbarItem.invalidateAll();
        menuBack.invalidateAll();
        menuVip.invalidateAll();
        menuSketch.invalidateAll();
        menuTrace.invalidateAll();
        menuTrending.invalidateAll();
        menuOther.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first dirty source it finds, checking its own flags before the nested
     * bindings. For example, after onFieldChange(3, x, BR._all) dirtyFlags is 0x8, so it returns
     * true without asking any nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        if (menuBack.hasPendingBindings()) {
            return true;
        }
        if (menuVip.hasPendingBindings()) {
            return true;
        }
        if (menuSketch.hasPendingBindings()) {
            return true;
        }
        if (menuTrace.hasPendingBindings()) {
            return true;
        }
        if (menuTrending.hasPendingBindings()) {
            return true;
        }
        if (menuOther.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every variableId is refused with false and nothing is
     * stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    /**
     * Each localFieldId from 0 to 6 selects one handler, which casts the changed object to a
     * nested binding type. Any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplateOne((ShimmerListBaseBinding) variable, fieldId);
            case 1 :
                return onChangeTemplateTwo((ShimmerListBaseBinding) variable, fieldId);
            case 2 :
                return onChangeTemplateThree((ShimmerListBaseBinding) variable, fieldId);
            case 3 :
                return onChangeCategoryData((ShimmerCategoryBinding) variable, fieldId);
            case 4 :
                return onChangeTemplateFour((ShimmerListBaseBinding) variable, fieldId);
            case 5 :
                return onChangeTemplateFive((ShimmerListBaseBinding) variable, fieldId);
            case 6 :
                return onChangeTemplateSix((ShimmerListBaseBinding) variable, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers reacts only to BR._all, a change to the whole object, by setting
     * its own bit from 0x1 up to 0x40. A specific field id returns false and marks nothing, and
     * the binding argument is never read.
     */
    private boolean onChangeTemplateOne(ShimmerListBaseBinding templateOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateTwo(ShimmerListBaseBinding templateTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateThree(ShimmerListBaseBinding templateThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoryData(ShimmerCategoryBinding CategoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFour(ShimmerListBaseBinding templateFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateFive(ShimmerListBaseBinding templateFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemplateSix(ShimmerListBaseBinding templateSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before flushing, so a change that arrives while the nested bindings run is
     * kept in fresh bits instead of being wiped. The class has no expressions of its own, so the
     * only work is to run each nested binding's pending bindings immediately.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarItem);
        ViewDataBinding.executeBindingsOn(this.menuBack);
        ViewDataBinding.executeBindingsOn(this.menuVip);
        ViewDataBinding.executeBindingsOn(this.menuSketch);
        ViewDataBinding.executeBindingsOn(this.menuTrace);
        ViewDataBinding.executeBindingsOn(this.menuTrending);
        ViewDataBinding.executeBindingsOn(this.menuOther);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateOne
        flag 1 (0x2L): templateTwo
        flag 2 (0x4L): templateThree
        flag 3 (0x8L): categoryData
        flag 4 (0x10L): templateFour
        flag 5 (0x20L): templateFive
        flag 6 (0x40L): templateSix
        flag 7 (0x80L): null
    flag mapping end*/
}
