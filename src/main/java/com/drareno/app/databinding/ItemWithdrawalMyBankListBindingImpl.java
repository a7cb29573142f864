/*
 * Binds a bank list item, whose root is a CardView exposed as cardviewList, to its five labels.
 * mapBindings fills a six-slot array from the id table, and the private constructor passes slots 0
 * to 5 to the parent in order. mDirtyFlags tracks whether a rebind is pending until
 * executeBindings clears it.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public class ItemWithdrawalMyBankListBindingImpl extends ItemWithdrawalMyBankListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the slot numbers line up with the parent's parameter order, so slot n is the nth
        // label; for example, txt_ifsc_code is in slot 5.
        sViewsWithIds.put(R.id.text_status, 1);
        sViewsWithIds.put(R.id.txt_account_holder_name, 2);
        sViewsWithIds.put(R.id.txt_account_number, 3);
        sViewsWithIds.put(R.id.txt_bank_name, 4);
        sViewsWithIds.put(R.id.txt_ifsc_code, 5);
    }

    public ItemWithdrawalMyBankListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalMyBankListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root's scanning tag before setRootTag links the root to this binding.
        this.cardviewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored; true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
