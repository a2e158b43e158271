/*
 * Finds each view of activity_user_information once and hands it to the abstract binding's
 * constructor. A static table maps view ids to slots of the array that mapBindings fills; slot 0
 * holds the root and slot 1 holds a RelativeLayout with no id entry. The constructor reads the
 * slots, clears the tags used for the lookup, registers itself on the root and calls
 * invalidateAll. A dirty-flag word guarded by this object's lock tracks whether a pass is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.app.instechpro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.instechpro.R;

public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are missing from this table; the constructor reads them as the root and an
        // inner RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.try_again_layout, 2);
        sViewsWithIds.put(R.id.toolbar_information, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_information_tool_head, 5);
        sViewsWithIds.put(R.id.tv_information_tool_fullname, 6);
        sViewsWithIds.put(R.id.tv_information_tool_username, 7);
        sViewsWithIds.put(R.id.viewdefault, 8);
        sViewsWithIds.put(R.id.outer, 9);
        sViewsWithIds.put(R.id.rcy_story_light, 10);
        sViewsWithIds.put(R.id.rcy_story_story, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.progress_loading, 13);
        sViewsWithIds.put(R.id.separator, 14);
        sViewsWithIds.put(R.id.adZone, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the slot array, covering indexes 0 through 15, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type in the parent's argument order; for example, slot 0
        // (the root) becomes llOuter and slot 15 becomes adZone. A slot holding another view type
        // would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.llOuter.setTag(null);
        // The inner RelativeLayout is kept in a private field only so that its tag can be cleared;
        // no public field exposes it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 1. Any nonzero value marks a pass as
                // pending, and one bit is enough because executeBindings sets no view values.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing the value; no field here receives it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the switch has no cases and a change never triggers
        // a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag. Doing this under the lock keeps it from interleaving
            // with invalidateAll setting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
