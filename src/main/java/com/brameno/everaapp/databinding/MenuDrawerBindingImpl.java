/*
 * Concrete drawer binding. The constructor gathers a 12-slot array from the view tree, passes the
 * typed views and the nested header binding to MenuDrawerBinding, keeps the two unnamed containers
 * in mboundView0 and mboundView1, and links navHeader as a contained binding. mDirtyFlags is read
 * and written under this object's lock and holds bit 0x1 for a whole-object change in navHeader
 * and bit 0x2 for a full rebind. invalidateAll and onChangeNavHeader raise bits,
 * hasPendingBindings checks them and the header, and executeBindings clears them and runs the
 * header's pending bindings.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameno.everaapp.BR;

public class MenuDrawerBindingImpl extends MenuDrawerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, holds the nav_header include, whose
        // binding goes in slot 2. The 12 is the slot count and matches the one given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"nav_header"},
            new int[] {2},
            new int[] {com.brameno.everaapp.R.layout.nav_header});
        // Ids fill slots 3 to 11; for example R.id.nav_drawer goes to slot 3, cast to FrameLayout
        // as navDrawer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameno.everaapp.R.id.nav_drawer, 3);
        sViewsWithIds.put(com.brameno.everaapp.R.id.dayNightSwitch, 4);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navHomeBtn, 5);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navInAppPurchasesBtn, 6);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navShareBtn, 7);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navRateBtn, 8);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navPrivacyPolicyBtn, 9);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navAboutBtn, 10);
        sViewsWithIds.put(com.brameno.everaapp.R.id.navMoreBtn, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The superclass has no field for this container, so the constructor keeps slot 1 here to
     * clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root first, and its array feeds the private constructor.
     */
    public MenuDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass constructor, not slot order: slot 4 comes first as
     * dayNightSwitch, and slot 10 second as navAboutBtn. The 1 counts the one observed local
     * field, navHeader.
     */
    private MenuDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vimalcvs.switchdn.DayNightSwitch) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (com.brameno.everaapp.databinding.NavHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the root RelativeLayout, kept only here because the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes navHeader forward its rebind requests to this binding so that executeBindings
        // drives it.
        setContainedBinding(this.navHeader);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a full pass makes any narrower bit redundant. The header is
                // invalidated so its own views refresh.
                mDirtyFlags = 0x2L;
        }
        navHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding's flags or the header's state say so.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header receives the same owner so lifecycle-aware observers inside it follow this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavHeader((com.brameno.everaapp.databinding.NavHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind; field-level
     * changes return false.
     */
    private boolean onChangeNavHeader(com.brameno.everaapp.databinding.NavHeaderBinding NavHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags inside the lock so changes arriving later schedule a new
        // pass; the pass only runs the header's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(navHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
