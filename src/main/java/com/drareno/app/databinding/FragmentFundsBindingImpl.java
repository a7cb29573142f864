/*
 * Builds the funds fragment binding. The static table maps nine view ids to slots 1 to 9. The
 * public constructor has mapBindings fill a ten-slot array from the view tree, and the private
 * constructor passes the slots to the base class in its parameter order. The root is a ScrollView
 * kept in slot 0. There are no variables or observed fields, so the dirty flag is the only state
 * and a rebind just clears it.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public class FragmentFundsBindingImpl extends FragmentFundsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids occupy slots 1 to 9; slot 0 is the ScrollView root.
        sViewsWithIds.put(R.id.tv_user_name, 1);
        sViewsWithIds.put(R.id.tv_user_id, 2);
        sViewsWithIds.put(R.id.tv_total_balance, 3);
        sViewsWithIds.put(R.id.ll_deposit, 4);
        sViewsWithIds.put(R.id.ll_withdraw, 5);
        sViewsWithIds.put(R.id.ll_add_bank, 6);
        sViewsWithIds.put(R.id.ll_fund_deposit_history, 7);
        sViewsWithIds.put(R.id.ll_fund_wihdraw_history, 8);
        sViewsWithIds.put(R.id.ll_bank_history, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, llAddBank
        // comes first from slot 6 (ll_add_bank), and tvUserName comes last from slot 1
        // (tv_user_name).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a ScrollView. A root of any other type makes this cast throw
        // ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables or observed fields.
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
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, since there are no expressions to evaluate.
        // hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set so a fresh binding counts as pending. The constructor's invalidateAll
     * narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
