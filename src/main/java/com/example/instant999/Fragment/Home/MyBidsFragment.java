/*
 * Shows the My Bids tab and opens a history or result screen when one of its four rows is tapped.
 * The view is inflated through its binding, initView attaches the fragment as the click listener
 * of each row, and onClick chooses the screen from the tapped view's id. Every screen starts with
 * FLAG_ACTIVITY_NEW_TASK, with the host activity as the Intent's context.
 */
package com.example.instant999.Fragment.Home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.instant999.activity.Home.GameResultActivity;
import com.example.instant999.activity.Home.MyBidsHistoryActivity;
import com.example.instant999.activity.Home.StarLineBidHistoryActivity;
import com.example.instant999.activity.Home.StarLineResultHistoryActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.FragmentMyBidsBinding;

/**
 * My Bids tab: each row opens a history screen, for the markets or for king starline.
 */
public class MyBidsFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView, so initView must not run before it.
     */
    private FragmentMyBidsBinding myBidsBinding;
    /**
     * The host activity, captured when the view is made. It is the context of every Intent in
     * onClick.
     */
    private Activity activity;

    public MyBidsFragment() {
        // Required empty public constructor
    }

    public static MyBidsFragment newInstance() {
        return new MyBidsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent false: the fragment manager adds the returned root to the container
        // itself.
        this.myBidsBinding = FragmentMyBidsBinding.inflate(inflater, container, false);
        activity = getActivity();
        return this.myBidsBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set myBidsBinding, so the rows exist here.
        initView();
    }

    private void initView() {
        this.myBidsBinding.llBidsHistory.setOnClickListener(this);
        this.myBidsBinding.llGameResult.setOnClickListener(this);
        this.myBidsBinding.llKingStarlineBidHistory.setOnClickListener(this);
        this.myBidsBinding.llKingStarlineResultHistory.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row has its own id, so at most one of the independent checks below matches a tap.
        int id = v.getId();

        if (id == R.id.ll_bids_history) {
            // Bid history for the markets.
            startActivity(new Intent(activity, MyBidsHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (id == R.id.ll_game_result) {
            startActivity(new Intent(activity, GameResultActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (id == R.id.ll_king_starline_bid_history) {
            // The two king starline rows open the starline bid and result history.
            startActivity(new Intent(activity, StarLineBidHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        if (id == R.id.ll_king_starline_result_history) {
            startActivity(new Intent(activity, StarLineResultHistoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
