/*
 * Shows a UPI address passed in the "upiAddress" extra and lets the user copy it, contact support
 * on WhatsApp, or continue home. Tapping the copy icon or the address text puts the same
 * plain-text clip on the clipboard. The WhatsApp button builds a send link from the contact number
 * in the cached settings model and opens it only if the WhatsApp package is installed. Continue
 * replaces the whole task with the home screen, while back just finishes this screen.
 */
package com.example.instant999.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.example.instant999.Utils.PrefManager;
import com.example.instant999.activity.Home.HomeScreenActivity;
import com.drareno.app.R;
import com.drareno.app.databinding.ActivityUpiBinding;

public class UpiIDActivity extends AppCompatActivity {

    private ActivityUpiBinding upiBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        upiBinding = DataBindingUtil.setContentView(this, R.layout.activity_upi);
        Bundle bundle = getIntent().getExtras();
        // Without extras the text view keeps its layout default, and copying then copies that
        // text.
        if (bundle != null) {
            // A bundle without this key returns null, which setText shows as empty.
            upiBinding.tvUpiId.setText(bundle.getString("upiAddress"));
        }
        upiBinding.copyUpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is read when the icon is clicked, so the clip holds whatever the view
                // shows at that moment.
                android.content.ClipData clip = android.content.ClipData.newPlainText("label", upiBinding.tvUpiId.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(UpiIDActivity.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        upiBinding.tvUpiId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                android.content.ClipData clip = android.content.ClipData.newPlainText("label", upiBinding.tvUpiId.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(UpiIDActivity.this, "Copied Successfully", Toast.LENGTH_SHORT).show();
            }
        });
        upiBinding.llContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoHomeScreen();
            }
        });
        upiBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        upiBinding.icWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Any exception here, such as a missing settings model, is caught and only
                    // printed, so the tap does nothing visible.
                    String contact = PrefManager.getSettingModelInfo().getResult().getAppContact();
                    // The stored contact gets a +91 prefix and a fixed greeting. For example,
                    // contact "0123456789" gives phone=+910123456789.
                    String url = "http://api.whatsapp.com/send?phone=+91" + contact + "&text=Hii";
                    // Only the package name com.whatsapp is checked.
                    boolean isAppInstalled = appInstalledOrNot(UpiIDActivity.this, "com.whatsapp");
                    if (isAppInstalled) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        startActivity(i);
                    } else {
                        Toast.makeText(UpiIDActivity.this, "Whats app not installed on your device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Clears the task so Back from home cannot return here. "intent_data" is always true.
     */
    private void gotoHomeScreen() {
        Intent intent = new Intent(UpiIDActivity.this, HomeScreenActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("intent_data", true);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Returns true when the package manager finds the package and false when the lookup throws
     * NameNotFoundException.
     */
    private static boolean appInstalledOrNot(Activity activity, String uri) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
