/*
 * Builds and keeps up to date the binding for the activity_jodi_total layout. The public
 * constructor has mapBindings walk the tree once into 12 slots, with sIncludes placing the toolbar
 * and point-list includes and sViewsWithIds placing the views that have ids. The private
 * constructor casts the slots into the base fields. mDirtyFlags collects change bits from
 * invalidateAll and onFieldChange, and hasPendingBindings also asks both nested bindings.
 * executeBindings clears the bits and executes only the two nested bindings.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;
import com.drareno.app.R;

public class ActivityJodiTotalBindingImpl extends ActivityJodiTotalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The toolbar include sits in slot 0, the root, and its binding fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar_main});
        // The point-list include sits in slot 1, the inner LinearLayout, and its binding fills
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_point_recyclerview"},
            new int[] {3},
            new int[] {R.layout.layout_point_recyclerview});
        // Maps ids to slots 4 through 11; note that et_total takes 6 and et_point takes 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_market_type, 4);
        sViewsWithIds.put(R.id.tv_market_type, 5);
        sViewsWithIds.put(R.id.et_total, 6);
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

    public ActivityJodiTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJodiTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the base parameters list etPoint before etTotal, bindings[7] is passed before
        // bindings[6]; swapping them would fail the casts.
        super(bindingComponent, root, 2
            , (com.drareno.app.databinding.LayoutPointRecyclerviewBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drareno.app.databinding.LayoutToolbarMainBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Attaches the nested bindings as children, so their rebinds are routed through this
        // binding.
        setContainedBinding(this.bidsRecyclerview);
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Saves this binding on root for later bind(root) lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the child bits 0x1 and 0x2 and signals a full rebind.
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
        // Pending work in either nested layout counts as pending here too.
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
        // Only slots 0 and 1 exist; other ids return false, so no rebind happens.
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
                    // Sets bit 0x1; returning true makes the base class request a rebind.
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
            // Flags are cleared before the children run, so changes raised during the pass remain
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(bidsRecyclerview);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variable and accepts every variableId.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bidsRecyclerview
        flag 1 (0x2L): llToolbar
    flag mapping end*/
}
