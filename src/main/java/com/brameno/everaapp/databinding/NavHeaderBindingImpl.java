/*
 * Concrete header binding. mapBindings places the root LinearLayout at slot 0 and the four views
 * with ids at slots 1 to 4. The constructor then passes them to the superclass in field order.
 * There are no variables, included layouts or observed fields, so the rebind overrides do nothing.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavHeaderBindingImpl extends NavHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is an index into the bindings array; for example, imageView_appLogo goes to
        // bindings[1].
        sViewsWithIds.put(com.brameno.everaapp.R.id.imageView_appLogo, 1);
        sViewsWithIds.put(com.brameno.everaapp.R.id.root, 2);
        sViewsWithIds.put(com.brameno.everaapp.R.id.appName, 3);
        sViewsWithIds.put(com.brameno.everaapp.R.id.textView_name_nav, 4);
    }

    public NavHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root view plus the four views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // navH receives bindings[0], the layout's root view, while the field named root receives
        // bindings[2], which is a nested LinearLayout. As a result, getRoot() and the root field
        // are different views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // navH is the layout root, so its tag is cleared and the root then stores this binding.
        this.navH.setTag(null);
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
