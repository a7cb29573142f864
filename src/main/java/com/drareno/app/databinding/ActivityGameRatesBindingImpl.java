/*
 * Turns the inflated view tree into eleven slots, casts them into the base class's fields and
 * keeps one dirty-flag word guarded by the object's lock. No expressions are bound here. Rebinding
 * means clearing the flags and running the included toolbar's bindings, and toolbar changes come
 * in through onFieldChange as local field 0.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;
import com.drareno.app.R;

public class ActivityGameRatesBindingImpl extends ActivityGameRatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the toolbar included in it; the nine ids
        // below fill slots 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // ll_main takes slot 2, so the root in slot 0 and llMain are different LinearLayouts.
        sViewsWithIds.put(R.id.ll_main, 2);
        sViewsWithIds.put(R.id.tv_single_digit, 3);
        sViewsWithIds.put(R.id.tv_jodi_digit, 4);
        sViewsWithIds.put(R.id.tv_single_pana, 5);
        sViewsWithIds.put(R.id.tv_double_pana, 6);
        sViewsWithIds.put(R.id.tv_tripple_pana, 7);
        sViewsWithIds.put(R.id.tv_half_sangam_a, 8);
        sViewsWithIds.put(R.id.tv_full_sangam, 9);
        sViewsWithIds.put(R.id.tv_red_bukket, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGameRatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGameRatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical field order, for example slot 6
        // to tvDoublePana before slot 9 to tvFullSangam. A mismatched index would fail the cast or
        // bind the wrong TextView.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.drareno.app.databinding.LayoutToolbarMainBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Links the toolbar binding to this one, matching the single observed field declared
        // above.
        setContainedBinding(this.llToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Root and slot 0 are the same view: its plain tag is cleared, then setRootTag records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is reserved for toolbar changes in
                // onChangeLlToolbar.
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
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true with nothing stored, since this binding has no variables to assign.
        return true;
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2, and executeBindings
     * brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
