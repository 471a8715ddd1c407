/*
 * Concrete binding for the banner layout, whose root LinearLayout is itself bannerContainer;
 * AdController.loadBannerAd adds an AdView into it. Nothing else is bound, so the rebind overrides
 * do nothing.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerAdLayBindingImpl extends BannerAdLayBinding  {

    public BannerAdLayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) root
            );
        this.bannerContainer.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
