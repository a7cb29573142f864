package com.example.instant999.clickListner;

/**
 * Called with the picked item's method text and the isEdit flag.
 */
public interface dialogItemClickListener {

    public void onClickItem(String method, boolean isEdit);
}
