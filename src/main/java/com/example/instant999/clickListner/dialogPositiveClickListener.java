/*
 * Callback with a positive and a negative branch, passed to dialog helpers.
 */
package com.example.instant999.clickListner;

public interface dialogPositiveClickListener {

    public void positiveClick();
    public void negativeClick();
}
