/*
 * Wraps one context for three helpers: a connectivity check, a progress dialog made on first use,
 * and short toasts.
 */
package com.telrinia.carphotoeditor.india;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Network check, one progress dialog and toasts for the screen it is made with.
 */
public class ProjectUtils {
    private Context context;
    private ProgressDialog progressDialog;

    public ProjectUtils(Context context) {
        this.context = context;
    }

    public boolean haveNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // With no active network the lookup gives null, so this reports false rather than
        // throwing.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void showDialog() {
        // The dialog is made once and reused, so repeated show calls never stack dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please wait...");
        }
        progressDialog.show();
    }

    public void hideDialog() {
        // Does nothing when the dialog was never made or is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showtoast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
