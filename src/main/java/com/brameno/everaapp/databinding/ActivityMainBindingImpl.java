/*
 * Binds the main screen's layout. The constructor fills a 30-slot array by walking the inflated
 * view tree, hands the typed views and the two included child bindings to the superclass, and
 * clears the marker tags it no longer needs. The two children, the banner include and the menu
 * drawer include, are linked so that their rebind requests travel up to this binding. mDirtyFlags
 * is guarded by this object's lock and records what must be refreshed. invalidateAll and
 * onFieldChange set bits in it, hasPendingBindings reads it together with the children's state,
 * and executeBindings clears it and runs the children's pending bindings.
 */
package com.brameno.everaapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameno.everaapp.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Tells mapBindings which slots own included layouts. The 30 is the total slot count and must
     * match the size passed to mapBindings in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // Slot 1, the RelativeLayout later kept in mboundView1, holds the banner_ad_lay include,
        // whose binding object lands in slot 3 and becomes container.
        sIncludes.setIncludes(1, 
            new String[] {"banner_ad_lay"},
            new int[] {3},
            new int[] {com.brameno.everaapp.R.layout.banner_ad_lay});
        // Slot 2, later navView, holds the menu_drawer include, whose binding lands in slot 4 and
        // becomes navMenuDrawer.
        sIncludes.setIncludes(2, 
            new String[] {"menu_drawer"},
            new int[] {4},
            new int[] {com.brameno.everaapp.R.layout.menu_drawer});
        // Maps view ids to slots 5 to 29; for example R.id.albumImage goes to slot 11, which the
        // constructor casts to a RoundedImageView. Slots 0 to 4 are filled from the root, from
        // tagged views and from the two includes, not from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brameno.everaapp.R.id.radioView, 5);
        sViewsWithIds.put(com.brameno.everaapp.R.id.header, 6);
        sViewsWithIds.put(com.brameno.everaapp.R.id.appMenuBtn, 7);
        sViewsWithIds.put(com.brameno.everaapp.R.id.headerTitle, 8);
        sViewsWithIds.put(com.brameno.everaapp.R.id.tvBtn, 9);
        sViewsWithIds.put(com.brameno.everaapp.R.id.albumLay, 10);
        sViewsWithIds.put(com.brameno.everaapp.R.id.albumImage, 11);
        sViewsWithIds.put(com.brameno.everaapp.R.id.radioStatusLay, 12);
        sViewsWithIds.put(com.brameno.everaapp.R.id.radioPlayingLay, 13);
        sViewsWithIds.put(com.brameno.everaapp.R.id.nowPlaying, 14);
        sViewsWithIds.put(com.brameno.everaapp.R.id.songName, 15);
        sViewsWithIds.put(com.brameno.everaapp.R.id.artistName, 16);
        sViewsWithIds.put(com.brameno.everaapp.R.id.playPauseBtn, 17);
        sViewsWithIds.put(com.brameno.everaapp.R.id.progressLoader, 18);
        sViewsWithIds.put(com.brameno.everaapp.R.id.socialViewLay, 19);
        sViewsWithIds.put(com.brameno.everaapp.R.id.facebookBtn, 20);
        sViewsWithIds.put(com.brameno.everaapp.R.id.instagramBtn, 21);
        sViewsWithIds.put(com.brameno.everaapp.R.id.twitterBtn, 22);
        sViewsWithIds.put(com.brameno.everaapp.R.id.whatsappBtn, 23);
        sViewsWithIds.put(com.brameno.everaapp.R.id.webBtn, 24);
        sViewsWithIds.put(com.brameno.everaapp.R.id.youtubeBtn, 25);
        sViewsWithIds.put(com.brameno.everaapp.R.id.bottomLay, 26);
        sViewsWithIds.put(com.brameno.everaapp.R.id.radioName, 27);
        sViewsWithIds.put(com.brameno.everaapp.R.id.copyright, 28);
        sViewsWithIds.put(com.brameno.everaapp.R.id.right, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root and returns the 30-slot array that the private constructor unpacks;
     * routing it through this(...) lets the walk finish before super runs.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view found in its slot, and the argument order must follow the
     * superclass constructor's parameter list; a mismatch fails with ClassCastException when the
     * layout is bound. The 2 is the number of local fields, the two included bindings handled in
     * onFieldChange.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.infideap.drawerbehavior.Advance3DDrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (com.brameno.everaapp.databinding.BannerAdLayBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.brameno.everaapp.databinding.MenuDrawerBinding) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.mecofarid.squeezeloader.SqueezeLoader) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            );
        // Clears the tag mapBindings used to find this view, as is done for mboundView1 and
        // navView below, so the markers do not stay on the views.
        this.appDrawerLayout.setTag(null);
        // Links container to this binding so its rebind requests are forwarded here and its
        // pending bindings run from executeBindings.
        setContainedBinding(this.container);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.navMenuDrawer);
        this.navView.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 is the full-rebind flag; plain assignment drops narrower bits because a full
        // pass covers them. The children are invalidated as well, since their own flags decide
        // what they refresh.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        container.invalidateAll();
        navMenuDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as any source has work: own flags first, then container, then
        // navMenuDrawer, so an idle parent still reports a child's pending change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        if (navMenuDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored, and the call reports true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the owner to both children so any lifecycle-aware observers inside them follow the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
        navMenuDrawer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is navMenuDrawer and 1 is container, matching the count of 2 given to the
     * superclass; any other id returns false and triggers nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenuDrawer((com.brameno.everaapp.databinding.MenuDrawerBinding) object, fieldId);
            case 1 :
                return onChangeContainer((com.brameno.everaapp.databinding.BannerAdLayBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a rebind;
     * a change to a single field returns false.
     */
    private boolean onChangeNavMenuDrawer(com.brameno.everaapp.databinding.MenuDrawerBinding NavMenuDrawer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the drawer, but sets bit 0x2.
     */
    private boolean onChangeContainer(com.brameno.everaapp.databinding.BannerAdLayBinding Container, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags inside the lock so a change arriving after this point sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass sets no view properties itself; it only runs the pending bindings of container
        // and then of navMenuDrawer.
        executeBindingsOn(container);
        executeBindingsOn(navMenuDrawer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuDrawer
        flag 1 (0x2L): container
        flag 2 (0x4L): null
    flag mapping end*/
}
