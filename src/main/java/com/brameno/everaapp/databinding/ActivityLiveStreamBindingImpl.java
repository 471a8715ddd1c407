/*
 * Concrete live-stream binding with slot 0 as the root RelativeLayout and slots 1 to 10 as the
 * views with ids. sIncludes is null because there are no included layouts. There are no variables
 * and no observed fields (localFieldCount 0), so the rebind overrides do nothing.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLiveStreamBindingImpl extends ActivityLiveStreamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array; for example, webPlayer goes to
        // bindings[1] and is passed as the last superclass argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameno.everaapp.R.id.webPlayer, 1);
        sViewsWithIds.put(com.brameno.everaapp.R.id.tvName, 2);
        sViewsWithIds.put(com.brameno.everaapp.R.id.showHideBtn, 3);
        sViewsWithIds.put(com.brameno.everaapp.R.id.optionsLay, 4);
        sViewsWithIds.put(com.brameno.everaapp.R.id.decreaseBrightnessBtn, 5);
        sViewsWithIds.put(com.brameno.everaapp.R.id.increaseBrightnessBtn, 6);
        sViewsWithIds.put(com.brameno.everaapp.R.id.decreaseSoundBtn, 7);
        sViewsWithIds.put(com.brameno.everaapp.R.id.increaseSoundBtn, 8);
        sViewsWithIds.put(com.brameno.everaapp.R.id.castBtn, 9);
        sViewsWithIds.put(com.brameno.everaapp.R.id.stopBtn, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order; for example, castBtn comes
        // from bindings[9].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (net.webilisim.webplayer.WEBPlayer) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // With nothing bound, requestRebind only schedules an executeBindings call that does
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false in every case, because this binding keeps no dirty flags.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
