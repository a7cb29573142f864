/*
 * Downloads one file from a URL into the app's cache directory under a given name while a blocking
 * progress dialog is shown, then hands the file to the system as a package archive to install.
 * Control runs from the constructor, which shows the dialog, to onPreExecute, which takes a
 * partial wake lock, to doInBackground on a worker thread, which streams bytes and publishes a
 * percentage, and finally to onPostExecute on the UI thread, which releases the lock, dismisses
 * the dialog, and reports an error or launches the installer. A null result means success; any
 * other value is the error text shown to the user.
 */
package com.example.instant999.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {

    private static final String TAG = "DownloadTask";
    ProgressDialog mProgressDialog;
    String FileName;
    private Context context;
    private PowerManager.WakeLock mWakeLock;

    /**
     * Shows the dialog immediately, so construct this on the UI thread with an Activity, which the
     * error path in onPostExecute also casts to.
     */
    public DownloadTask(Context context, String FileName) {
        this.context = context;
        this.FileName = FileName;

        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setMessage("DownLoading...\nDon't Close App");
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user

        // presses the power button during download

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // A partial wake lock keeps the CPU running while the screen may turn off; it is released
        // in onPostExecute.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,

                getClass().getName());

        mWakeLock.acquire();

        mProgressDialog.show();
    }

    @Override

    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);

        // if we get here, length is known, now set indeterminate to false

        mProgressDialog.setIndeterminate(false);

        // The value is a percentage, so the maximum is fixed at 100 rather than the byte count.
        mProgressDialog.setMax(100);

        mProgressDialog.setProgress(progress[0]);

    }

    @Override

    protected void onPostExecute(String result) {

        mWakeLock.release();

        mProgressDialog.dismiss();

        if (result != null)

            Toast.makeText(context, "Something Went Wrong: " + result, Toast.LENGTH_LONG).show();

        else {

            // Rebuilds the same cache path that doInBackground wrote to, so FileName must not
            // change between the two steps.
            File file = new File((context.getCacheDir().toString()) + "/" + FileName);

            if (file.exists()) {
                try {
                    // FileProvider turns the cache file into a content URI. The authority must
                    // match a provider declared for the app, and the file must lie in one of its
                    // configured paths, or this throws and the catch shows the error dialog.
                    Uri file_uri = FileProvider.getUriForFile(context, "com.drareno.app.fileprovider", file);
                    Log.e("sss_file", file + "");

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(file_uri, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Lets the receiving installer read the content URI, which it could not open
                    // otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                    context.startActivity(intent);

                } catch (Exception ee) {
                    Log.e(TAG, "onPostExecute:ee " + ee);
                    new AlertDialog.Builder((Activity) context).setMessage("Error! Please Try Again.")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            } else {
                Toast.makeText(context, "Something Went Wrong: " + result, Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {

                return "Server returned HTTP " + connection.getResponseCode()

                        + " " + connection.getResponseMessage();

            }

            // Returns -1 when the server sends no length, in which case no progress is published
            // and the dialog stays indeterminate.
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();

            output = new FileOutputStream((context.getCacheDir().toString()) + "/" + FileName);

            byte[] data = new byte[4096];

            // A long total keeps total*100 from overflowing before the division: for a 30 MB file,
            // 30,000,000*100 would exceed the int range. For example, with fileLength 8192, the
            // first 4096-byte read reports 4096*100/8192 = 50.
            long total = 0;

            int count;
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) {
                    input.close();
                    // Returns null, the same value used for success, without deleting the partly
                    // written file.
                    return null;
                }

                total += count;

                if (fileLength > 0) // only if total length is known

                    publishProgress((int) (total * 100 / fileLength));

                output.write(data, 0, count);
            }

        } catch (Exception e) {

            // Any failure, such as a malformed URL, network error or write error, becomes its
            // toString text and is shown in the toast.
            return e.toString();

        } finally {

            // Streams and the connection are closed on every path, including the early HTTP-status
            // return; close errors are ignored so they do not replace the result.
            try {

                if (output != null)

                    output.close();

                if (input != null)

                    input.close();

            } catch (IOException ignored) {
            }

            if (connection != null)

                connection.disconnect();

        }

        return null;

    }
}
