/*
 * Builds the bids fragment binding. The static table maps five view ids to slots 1 to 5.
 * mapBindings fills a six-slot array from the view tree, and the private constructor passes the
 * slots to the base class in its parameter order. The root LinearLayout sits in slot 0. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.R;

public class FragmentMyBidsBindingImpl extends FragmentMyBidsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids occupy slots 1 to 5; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_bids_history, 1);
        sViewsWithIds.put(R.id.ll_game_result, 2);
        sViewsWithIds.put(R.id.cardview_king_starline, 3);
        sViewsWithIds.put(R.id.ll_king_starline_bid_history, 4);
        sViewsWithIds.put(R.id.ll_king_starline_result_history, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyBidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyBidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView argument comes from slot 3 (cardview_king_starline) but is passed first,
        // because the base constructor lists it before the four LinearLayouts.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first, empty, bind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind, since there are no expressions. hasPendingBindings
        // reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set so a fresh binding counts as pending until the constructor narrows it to
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
