/*
 * Builds the binding for activity_home_screen by casting a mapBindings array into the parent's
 * fields, and coordinates three included bindings. Includes hang off two parents. Slot 1, the
 * LinearLayout, holds the toolbar at 3 and the bottom bar at 4; slot 2, the NavigationView, holds
 * the slide nav view at 5; slot 0 is the DrawerLayout and slot 6 the fragment host. Each call that
 * invalidates, checks, executes or sets a lifecycle owner is passed on to all three nested
 * bindings. mDirtyFlags, guarded by this object's lock, records which of them changed.
 */
package com.drareno.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drareno.app.BR;

public class ActivityHomeScreenBindingImpl extends ActivityHomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 navLayout, 0x2 bottomNavBar, 0x4 llToolbar, 0x8 full invalidation. -1 keeps every
     * bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 7 slots: the root, two include parents, three included bindings and one id view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar", "layout_bottom_navigation_bar"},
            new int[] {3, 4},
            new int[] {com.drareno.app.R.layout.layout_toolbar, com.drareno.app.R.layout.layout_bottom_navigation_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_slide_nav_view"},
            new int[] {5},
            new int[] {com.drareno.app.R.layout.layout_slide_nav_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.drareno.app.R.id.nav_host_fragment, 6);
    }

    public ActivityHomeScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHomeScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per nested binding. Slot order differs from argument order,
        // e.g. bottomNavBar, the first argument, comes from slot 4.
        super(bindingComponent, root, 3
            , (com.drareno.app.databinding.LayoutBottomNavigationBarBinding) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.drareno.app.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.drareno.app.databinding.LayoutSlideNavViewBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // Each included binding is linked to this one as its container.
        setContainedBinding(this.bottomNavBar);
        this.drawerLayout.setTag(null);
        this.llHome.setTag(null);
        setContainedBinding(this.llToolbar);
        setContainedBinding(this.navLayout);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any per-include bits. The three nested bindings are then
                // invalidated on their own so their views rebind as well.
                mDirtyFlags = 0x8L;
        }
        llToolbar.invalidateAll();
        bottomNavBar.invalidateAll();
        navLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as execution: toolbar, bottom bar, then nav layout. Any one
        // with work makes the whole binding pending.
        if (llToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomNavBar.hasPendingBindings()) {
            return true;
        }
        if (navLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llToolbar.setLifecycleOwner(lifecycleOwner);
        bottomNavBar.setLifecycleOwner(lifecycleOwner);
        navLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as 0 navLayout, 1 bottomNavBar, 2 llToolbar; an unknown id returns false
        // and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNavLayout((com.drareno.app.databinding.LayoutSlideNavViewBinding) object, fieldId);
            case 1 :
                return onChangeBottomNavBar((com.drareno.app.databinding.LayoutBottomNavigationBarBinding) object, fieldId);
            case 2 :
                return onChangeLlToolbar((com.drareno.app.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavLayout(com.drareno.app.databinding.LayoutSlideNavViewBinding NavLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomNavBar(com.drareno.app.databinding.LayoutBottomNavigationBarBinding BottomNavBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToolbar(com.drareno.app.databinding.LayoutToolbarBinding LlToolbar, int fieldId) {
        // E.g. a BR._all change on the toolbar ORs in 0x4, so flags of 0x0 become 0x4 and
        // hasPendingBindings turns true. Other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock first, so a change flagged while the nested bindings execute
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llToolbar);
        executeBindingsOn(bottomNavBar);
        executeBindingsOn(navLayout);
    }
}
