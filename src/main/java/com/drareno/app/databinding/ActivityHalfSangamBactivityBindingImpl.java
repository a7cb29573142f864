/*
 * Completes the binding for activity_half_sangam_bactivity by casting the slots of a mapBindings
 * array into the parent's fields, and keeps track of rebinds for the included toolbar. sIncludes
 * and sViewsWithIds place the root at slot 0, the toolbar at 1 and the id views at 2 to 10.
 * invalidateAll and onChangeLlToolbar set bits in mDirtyFlags under this object's lock, and
 * hasPendingBindings reads them along with the toolbar's state. executeBindings clears them and
 * runs the toolbar; with no variables declared, nothing else is bound.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;

public class ActivityHalfSangamBactivityBindingImpl extends ActivityHalfSangamBactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so the binding reads as pending until invalidateAll in the constructor
     * replaces it with 0x2. Bit 0x1 records a toolbar change.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include belongs to the root at slot 0 and puts the layout_toolbar_main binding at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {com.drareno.app.R.layout.layout_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Each id view goes to a fixed slot that the private constructor casts back, e.g.
        // et_close_digit in slot 2 becomes etCloseDigit.
        sViewsWithIds.put(com.drareno.app.R.id.et_close_digit, 2);
        sViewsWithIds.put(com.drareno.app.R.id.et_open_pana, 3);
        sViewsWithIds.put(com.drareno.app.R.id.et_point, 4);
        sViewsWithIds.put(com.drareno.app.R.id.ll_clear_all, 5);
        sViewsWithIds.put(com.drareno.app.R.id.recycler_single_pana_digit, 6);
        sViewsWithIds.put(com.drareno.app.R.id.btn_add, 7);
        sViewsWithIds.put(com.drareno.app.R.id.tv_bids, 8);
        sViewsWithIds.put(com.drareno.app.R.id.tv_total, 9);
        sViewsWithIds.put(com.drareno.app.R.id.btn_submit, 10);
    }

    public ActivityHalfSangamBactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHalfSangamBactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the toolbar, observed as local field 0. Argument order is the parent's, so slot
        // 7 (btnAdd) comes first.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.drareno.app.databinding.LayoutToolbarMainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.llToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llToolbar.hasPendingBindings()) {
            // Reports work the toolbar still holds even when this binding's own flags are clear.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlToolbar((com.drareno.app.databinding.LayoutToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.drareno.app.databinding.LayoutToolbarMainBinding LlToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and asks for a rebind; any other
        // field id is ignored.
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
        synchronized(this) {
            // Cleared under the lock first, so anything flagged while the toolbar executes remains
            // for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
}
