/*
 * Stand-in for the SpinKit loading view, which no registry serves here. It is written from the
 * project's own use (PopupPaymentProcessBinding declares it in the payment-process popup) and only
 * shows that something is loading: an indeterminate progress spinner.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Always shows the platform's plain indeterminate spinner, ignoring SpinKit_Style and
 * SpinKit_Color, unlike SpinKit, which draws the chosen animation.
 */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
