/*
 * Fills the abstract binding for activity_half_sangam_aactivity from a view array built by
 * mapBindings, and tracks pending work for the included toolbar. The static tables tell
 * mapBindings which slot each view lands in, and the private constructor casts those slots into
 * the parent's fields. mDirtyFlags is guarded by this object's lock. invalidateAll and
 * onChangeLlToolbar set it, and executeBindings clears it and then runs the toolbar's bindings;
 * the layout has no variables of its own.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;

public class ActivityHalfSangamAactivityBindingImpl extends ActivityHalfSangamAactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. Bit 0x1 marks a toolbar change and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // 11 slots: the root at 0, the toolbar include at 1 and the nine id views at 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_main"},
            new int[] {1},
            new int[] {com.drareno.app.R.layout.layout_toolbar_main});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor, e.g. et_open_digit goes to
        // slot 2 and becomes etOpenDigit.
        sViewsWithIds.put(com.drareno.app.R.id.et_open_digit, 2);
        sViewsWithIds.put(com.drareno.app.R.id.et_pana, 3);
        sViewsWithIds.put(com.drareno.app.R.id.et_point, 4);
        sViewsWithIds.put(com.drareno.app.R.id.ll_clear_all, 5);
        sViewsWithIds.put(com.drareno.app.R.id.recycler_single_pana_digit, 6);
        sViewsWithIds.put(com.drareno.app.R.id.btn_add, 7);
        sViewsWithIds.put(com.drareno.app.R.id.tv_bids, 8);
        sViewsWithIds.put(com.drareno.app.R.id.tv_total, 9);
        sViewsWithIds.put(com.drareno.app.R.id.btn_submit, 10);
    }

    public ActivityHalfSangamAactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHalfSangamAactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnAdd comes from slot 7
        // and btnSubmit from slot 10. The 1 is the single observed field, the toolbar at local id
        // 0.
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
                // Replaces any earlier bits rather than adding to them. The toolbar is invalidated
                // next so its own views rebind too.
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
        // This binding's own flags may be clear while the toolbar still has work.
        if (llToolbar.hasPendingBindings()) {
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
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // any other field id is ignored.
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
            // Cleared under the lock before the toolbar runs, so a change flagged during that run
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
    }
}
