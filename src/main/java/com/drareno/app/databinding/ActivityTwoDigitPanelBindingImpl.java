/*
 * Binds a LinearLayout root with two included layouts and eight views with ids to
 * ActivityTwoDigitPanelBinding. mapBindings fills an 11-slot array from the static tables, and the
 * private constructor passes the slots on. mDirtyFlags uses 0x1 for bids-list changes, 0x2 for
 * toolbar changes and 0x4 for invalidateAll. executeBindings clears the mask and then runs the
 * toolbar and bids-list bindings, while lifecycle and pending-state calls are forwarded to both
 * includes.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;
import com.drareno.app.R;

public class ActivityTwoDigitPanelBindingImpl extends ActivityTwoDigitPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes take slots 1 and 2 under the root in slot 0; 11 is the total slot count that
        // mapBindings must also be given.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main", "layout_point_recyclerview"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar_main, R.layout.layout_point_recyclerview});
        // Ids occupy slots 3 to 10, and each index must match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_choose_market_type, 3);
        sViewsWithIds.put(R.id.tv_market_type, 4);
        sViewsWithIds.put(R.id.et_single_digit, 5);
        sViewsWithIds.put(R.id.et_point, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.tv_bids, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTwoDigitPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds 11 entries: the root, two included bindings and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTwoDigitPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field-name order differs from slot order: etPoint is slot 6, etSingleDigit slot 5,
        // btnAdd slot 7 and btnSubmit slot 10. The 2 is the number of local fields watched.
        super(bindingComponent, root, 2
            , (com.drareno.app.databinding.LayoutPointRecyclerviewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drareno.app.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Marks both included bindings as contained in this one.
        setContainedBinding(this.bidsRecyclerview);
        setContainedBinding(this.llToolbar);
        // The root in slot 0 has its tag cleared after mapping and is then tagged with this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 also drops any 0x1 or 0x2 bits already set.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated as well, since the parent only drives their
        // pending work.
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
        // Pending work in either include counts as pending for this binding.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (bidsRecyclerview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both included bindings the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        bidsRecyclerview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the bids list and field 1 the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBidsRecyclerview((com.drareno.app.databinding.LayoutPointRecyclerviewBinding) object, fieldId);
            case 1 :
                return onChangeLlToolbar((com.drareno.app.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBidsRecyclerview(com.drareno.app.databinding.LayoutPointRecyclerviewBinding BidsRecyclerview, int fieldId) {
        // Only BR._all sets bit 0x1; for example a mask of 0x2 becomes 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.drareno.app.databinding.LayoutToolbarMainBinding LlToolbar, int fieldId) {
        // Toolbar changes set bit 0x2 under the same BR._all rule.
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
            // The mask is zeroed under the lock before the includes run, so changes reported
            // during the run are kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(bidsRecyclerview);
    }

    /**
     * Every bit is set until the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
