/*
 * Shows the single pana digits as a row of tiles with one tile highlighted, and reports each
 * change of that choice to a listener. The adapter holds the selected index. A tap on a tile or a
 * call to changeDataOnSwipe updates that index, passes the item and its index to the listener,
 * then redraws every row so the old tile turns white again and the new one turns blue. The
 * listener is first called with index 0 during construction, before any row is drawn.
 */
package com.example.instant999.adapter.game;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.instant999.model.game.SinglePanaData;
import com.drareno.app.R;
import com.drareno.app.databinding.ItemSinglePanaDigitBinding;

import java.util.ArrayList;
import java.util.List;

public class SinglePanaDigitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * *************************************************************************
     * Define Variables
     * *************************************************************************
     */

    private List<SinglePanaData> singlePanaDataList = new ArrayList<>();
    private Activity mContext;
    /**
     * Index of the highlighted tile. It starts at 0, which matches the item already reported from
     * the constructor.
     */
    private int seletedPosition = 0;

    private digitSelectListener selectListener;

    /**
     * Called with the chosen item and its index each time the selection changes, including the
     * initial report from the constructor.
     */
    public interface digitSelectListener {

        void digitSelected(SinglePanaData panaData, int position);

    }

    /**
     * *************************************************************************
     * Adapter Constructor
     * *************************************************************************
     */

    public SinglePanaDigitAdapter(Activity context, List<SinglePanaData> singlePanaDataList, digitSelectListener listener) {
        this.mContext = context;
        this.singlePanaDataList = singlePanaDataList;
        this.selectListener = listener;
        // Reports the first item at once, so the list must hold at least one entry. The listener
        // must also be ready to run from inside this constructor.
        listener.digitSelected(singlePanaDataList.get(0), 0);
    }

    /**
     * *************************************************************************
     * Recycler View Related Methods
     * *************************************************************************
     */

    //Recycler View ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSinglePanaDigitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_single_pana_digit, parent, false);
        return new RecyclerViewViewHolder(binding);
    }

    //Recycler View Holder Items
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SinglePanaData item = singlePanaDataList.get(position);
        ((RecyclerViewViewHolder) holder).bindItem(item);
    }

    //Recycler View Items Count
    @Override
    public int getItemCount() {
        return singlePanaDataList.size();
    }

    /**
     * Moves the selection from outside the list, for example after a swipe elsewhere on the
     * screen. The position must be a valid index, because the item is fetched from the list before
     * the redraw.
     */
    public void changeDataOnSwipe(int position) {
        this.seletedPosition = position;
        selectListener.digitSelected(singlePanaDataList.get(seletedPosition), seletedPosition);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands a holder built for one
        // row to another position.
        return position;
    }

    /**
     * *************************************************************************
     * Recycler View Holder
     * *************************************************************************
     */

    class RecyclerViewViewHolder extends RecyclerView.ViewHolder {

        ItemSinglePanaDigitBinding binding;

        public RecyclerViewViewHolder(ItemSinglePanaDigitBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }

        void bindItem(SinglePanaData item) {
            binding.tvDigit.setText(item.getDigit() + "");

            // Both branches set background and text colour, because a full redraw rebinds every
            // tile and a reused look must be overwritten either way.
            if (seletedPosition == getAdapterPosition()) {
                binding.llSinglePanaDigit.setBackgroundResource(R.drawable.bg_corner_blue);
                binding.tvDigit.setTextColor(Color.WHITE);
            } else {
                binding.llSinglePanaDigit.setBackgroundResource(R.drawable.bg_corner_white);
                binding.tvDigit.setTextColor(mContext.getResources().getColor(R.color.blue));
            }

            binding.llSinglePanaDigit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's position at tap time rather than the position from bind.
                    // It then redraws all rows so the previously chosen tile loses its highlight.
                    seletedPosition = getAdapterPosition();
                    selectListener.digitSelected(singlePanaDataList.get(seletedPosition), seletedPosition);
                    notifyDataSetChanged();
                }
            });

            binding.executePendingBindings();
        }

    }

}
