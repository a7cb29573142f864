/*
 * Builds and keeps up to date the binding for the activity_jodi_family layout. The public
 * constructor lets mapBindings walk the tree once into 12 slots, placing the two included layouts
 * through sIncludes and the views that have ids through sViewsWithIds. The private constructor
 * then casts each slot into the base fields. invalidateAll and onFieldChange set bits in
 * mDirtyFlags, and hasPendingBindings reports them along with the nested bindings' own pending
 * state. executeBindings clears the bits and runs only the toolbar and point-list bindings.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;
import com.drareno.app.R;

public class ActivityJodiFamilyBindingImpl extends ActivityJodiFamilyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include lives inside slot 0, the root view, and its binding goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_main});
        // The point-list include lives inside slot 1, the inner LinearLayout, and its binding goes
        // to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_point_recyclerview"},
            new int[] {3},
            new int[] {R.layout.layout_point_recyclerview});
        // Maps view ids to slots 4 through 11, and the constructor's casts depend on these exact
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_market_type, 4);
        sViewsWithIds.put(R.id.tv_market_type, 5);
        sViewsWithIds.put(R.id.et_family, 6);
        sViewsWithIds.put(R.id.et_point, 7);
        sViewsWithIds.put(R.id.btn_add, 8);
        sViewsWithIds.put(R.id.tv_bids, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.btn_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityJodiFamilyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJodiFamilyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed nested bindings; as an example, bindings[6] is etFamily
        // because et_family maps to 6.
        super(bindingComponent, root, 2
            , (com.drareno.app.databinding.LayoutPointRecyclerviewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drareno.app.databinding.LayoutToolbarMainBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the nested bindings children of this one, so their rebinds route through it.
        setContainedBinding(this.bidsRecyclerview);
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on root, so bind(root) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above the child bits 0x1 and 0x2 and marks a full rebind as pending.
                mDirtyFlags = 0x4L;
        }
        llToolbar.invalidateAll();
        bidsRecyclerview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either nested layout having pending work also makes this binding pending.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (bidsRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        bidsRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two observed slots; any other id returns false, so no rebind
        // happens.
        switch (localFieldId) {
            case 0 :
                return onChangeBidsRecyclerview((com.drareno.app.databinding.LayoutPointRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.drareno.app.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBidsRecyclerview(com.drareno.app.databinding.LayoutPointRecyclerviewBinding BidsRecyclerview, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x1, and the true result tells the base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.drareno.app.databinding.LayoutToolbarMainBinding LlToolbar, int fieldId) {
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
        synchronized(this) {
            // Clearing the flags first lets a change raised during the child passes set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(bidsRecyclerview);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and returns true for every variableId.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidsRecyclerview
        flag 1 (0x2L): llToolbar
    flag mapping end*/
}
