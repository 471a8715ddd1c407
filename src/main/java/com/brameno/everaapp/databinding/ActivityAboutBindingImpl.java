/*
 * Concrete about-screen binding. The static tables tell mapBindings where each view goes in the
 * bindings array: slot 0 is the root LinearLayout, slot 1 the included banner layout, and slots 2
 * to 6 the views with ids. The private constructor passes those slots to the superclass in its
 * field order. The layout has no variables, so rebinding only forwards to the included banner
 * binding; two dirty bits track this, bit 0 for a banner change and bit 1 for a full invalidate.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameno.everaapp.BR;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all; the root at index 0 includes banner_ad_lay, which is
        // placed in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"banner_ad_lay"},
            new int[] {1},
            new int[] {com.brameno.everaapp.R.layout.banner_ad_lay});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array; for example, backBtn is placed at
        // bindings[2].
        sViewsWithIds.put(com.brameno.everaapp.R.id.backBtn, 2);
        sViewsWithIds.put(com.brameno.everaapp.R.id.appVersion, 3);
        sViewsWithIds.put(com.brameno.everaapp.R.id.company, 4);
        sViewsWithIds.put(com.brameno.everaapp.R.id.email, 5);
        sViewsWithIds.put(com.brameno.everaapp.R.id.contact, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 covers the one observed field, container, with local id 0, which
        // matches case 0 in onFieldChange. Arguments follow the superclass parameter order, not
        // slot order; for example, appVersion comes from bindings[3].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.brameno.everaapp.databinding.BannerAdLayBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Registers container as a child binding so that it is rebound together with this one.
        setContainedBinding(this.container);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (full invalidate); it replaces the all-ones starting value of
                // the field and also invalidates the included binding.
                mDirtyFlags = 0x2L;
        }
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding's own flags or the included container's bindings
            // are dirty.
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
        // Accepts any variable id without storing anything, because the layout declares no
        // variables.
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
    private boolean onChangeContainer(com.brameno.everaapp.databinding.BannerAdLayBinding Container, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; any other field id returns false and
        // leaves the flags unchanged.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next one. The snapshot is not otherwise used, because
            // the only work is rebinding container.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
