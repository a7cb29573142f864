package com.example.instant999.clickListner;

/**
 * Called with the picked item's label and the isOpen flag.
 */
public interface dialogItemClickListener {

    public void onClickItem(String label, boolean isOpen);
}
