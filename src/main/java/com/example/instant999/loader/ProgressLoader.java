/*
 * Shows and hides a single untitled, non-cancelable loading dialog with a transparent background,
 * kept in a static field. show dismisses any dialog still visible before creating a new one, and
 * hide dismisses it and clears the reference.
 */
package com.example.instant999.loader;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.drareno.app.R;

public class ProgressLoader {

    /**
     * Tied to the Activity passed to show; null after hide, so a second hide does nothing.
     */
    private static Dialog dialog;
    public static void show(Activity mContext){
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_progress_loader);
        dialog.show();
    }
    public static void hide() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        dialog = null;
    }
}
