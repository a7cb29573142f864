/*
 * Shows navigation drawer entries as rows of an item_nav_drawer binding, each with a title and an
 * icon taken from a NavigationDrawerItem. The adapter only reads the list it is given.
 */
package com.example.instant999.adapter.Home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.Home.NavigationDrawerItem;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemNavDrawerBinding;

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<NavigationDrawerItem> navigationDrawerItemList = new ArrayList<NavigationDrawerItem>(0);

    public NavigationDrawerAdapter(Activity activity, List<NavigationDrawerItem> navigationDrawerItemList) {
        this.activity = activity;
        // Held by reference, not copied. Changes made by the owner appear only after a notify call
        // on this adapter.
        this.navigationDrawerItemList = navigationDrawerItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNavDrawerBinding itemNavDrawerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_nav_drawer, parent, false);
        return new RecyclerViewViewHolder(itemNavDrawerBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavigationDrawerItem tempObj = navigationDrawerItemList.get(position);
        RecyclerViewViewHolder mholder = (RecyclerViewViewHolder) holder;
        mholder.bindItem(tempObj);
    }

    @Override
    public int getItemCount() {
        return navigationDrawerItemList.size();
    }

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
        ItemNavDrawerBinding binding;

        public RecyclerViewViewHolder(ItemNavDrawerBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        void bindItem(NavigationDrawerItem tempObj) {
            binding.title.setText(tempObj.getTitle());
            // getImageIcon has to return a drawable resource id, because setImageResource resolves
            // that id on every bind.
            binding.imgIcon.setImageResource(tempObj.getImageIcon());
            binding.executePendingBindings();
        }
    }
}
