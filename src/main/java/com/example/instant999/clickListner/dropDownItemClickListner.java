/*
 * Callback that receives the chosen entry's text as one string.
 */
package com.example.instant999.clickListner;

public interface dropDownItemClickListner {
    public void itemSelected(String text);
}
