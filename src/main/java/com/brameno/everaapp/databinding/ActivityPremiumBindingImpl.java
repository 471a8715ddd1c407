/*
 * Concrete binding for the premium screen. The constructor gathers a 9-slot array from the view
 * tree, passes typed views to ActivityPremiumBinding and links the included banner binding. A
 * single lock-guarded long, mDirtyFlags, holds bit 0x1 for a whole-object change in container and
 * bit 0x2 for a full rebind. invalidateAll and onChangeContainer set bits, hasPendingBindings
 * checks them and the child, and executeBindings clears them and runs the child's bindings.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameno.everaapp.BR;

public class ActivityPremiumBindingImpl extends ActivityPremiumBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view in slot 0 holds the banner_ad_lay include, whose binding goes in slot 1
        // and becomes container. The 9 must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_lay"},
            new int[] {1},
            new int[] {com.brameno.everaapp.R.layout.banner_ad_lay});
        // Ids map to slots 2 to 8; for example R.id.premiumLottie goes to slot 5, cast to
        // LottieAnimationView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameno.everaapp.R.id.header, 2);
        sViewsWithIds.put(com.brameno.everaapp.R.id.backBtn, 3);
        sViewsWithIds.put(com.brameno.everaapp.R.id.headerTitle, 4);
        sViewsWithIds.put(com.brameno.everaapp.R.id.premiumLottie, 5);
        sViewsWithIds.put(com.brameno.everaapp.R.id.premImg, 6);
        sViewsWithIds.put(com.brameno.everaapp.R.id.premTxt, 7);
        sViewsWithIds.put(com.brameno.everaapp.R.id.oneTimePurchase, 8);
    }

    /**
     * mapBindings walks root once, and the array it returns is handed to the private constructor.
     */
    public ActivityPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow slot contents: slot 0 is the root RelativeLayout stored in the root field, and
     * slot 1 is the banner binding. The 1 counts the only local field, container.
     */
    private ActivityPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.brameno.everaapp.databinding.BannerAdLayBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.container);
        // Clears the marker tag mapBindings used to find the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full pass; the banner child is invalidated too so it refreshes
                // its own views.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if this binding's flags are set or the banner child has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((com.brameno.everaapp.databinding.BannerAdLayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-object change, sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeContainer(com.brameno.everaapp.databinding.BannerAdLayBinding Container, int fieldId) {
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
        // Flags are taken and zeroed under the lock so later changes start a new pass; the pass
        // itself only runs the banner child's pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): container
        flag 1 (0x2L): null
    flag mapping end*/
}
