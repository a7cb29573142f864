/*
 * Shows the wallet history list with pull-to-refresh, fetching it once when the view is created
 * and again on each swipe. Each successful response replaces the list's adapter and toggles a
 * no-data message. Failed or unsuccessful responses leave the current list as it is.
 */
package com.example.instant999.Fragment.Home;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.instant999.adapter.payment.WalletHistoryAdapter;
import com.example.instant999.apiUtils.APICaller;
import com.example.instant999.apiUtils.APIManager;
import com.example.instant999.loader.ProgressLoader;
import com.example.instant999.model.payment.WalletHistoryModel;
import com.drareno.app.databinding.FragmentPassbookBinding;

public class PassbookFragment extends Fragment {
    private FragmentPassbookBinding passbookBinding;
    private Activity activity;

    public PassbookFragment() {
        // Required empty public constructor
    }

    public static PassbookFragment newInstance() {
        return new PassbookFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.passbookBinding = FragmentPassbookBinding.inflate(inflater, container, false);
        activity = getActivity();
        return this.passbookBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The first load shows the blocking loader; refreshes pass false and rely on the swipe
        // spinner instead.
        getWalletHistory(true);
        this.passbookBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWalletHistory(false);
            }
        });
    }


    private void getWalletHistory(boolean isShow) {
        if (isShow)
            ProgressLoader.show(activity);

        APIManager.getWalletHistory(new APICaller.APICallBack() {
            @Override
            public <T> Class<T> onSuccess(T result) {
                WalletHistoryModel walletHistoryModel = (WalletHistoryModel) result;
                // Loader and spinner are cleared before the success check, so they stop even when
                // the response reports success false.
                ProgressLoader.hide();
                passbookBinding.swipeRefresh.setRefreshing(false);

                // With success false, the previous list and no-data state stay on screen.
                if (!walletHistoryModel.getSuccess()) {
                    return null;
                }

                //Show the no data text when the list is empty.
                if (walletHistoryModel.getResult().size() == 0) {
                    passbookBinding.txtNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    passbookBinding.txtNoDataFound.setVisibility(View.GONE);
                }

                // The adapter is replaced even for an empty result, so rows from an earlier
                // response do not remain under the no-data text.
                WalletHistoryAdapter walletHistoryAdapter = new WalletHistoryAdapter(activity, walletHistoryModel.getResult());
                passbookBinding.recyclerWalletHistory.setAdapter(walletHistoryAdapter);


                return null;
            }

            @Override
            public void onFailure() {
                // Ends the loader and spinner as success does; nothing is shown to the user and
                // the list is unchanged.
                ProgressLoader.hide();
                passbookBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

}
