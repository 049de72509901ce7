/*
 * Shows a cancelable warning dialog as soon as the activity is created, with the app name
 * formatted into the location-off message. Pressing OK finishes the activity.
 */
package com.dalveno.generic.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dalveno.seliconPlus.everest.R;

public class BlankActivity extends AppCompatActivity {

    private void finishOnClick(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("BlankActivity", "Activity onCreate()");
        try {
            // String.format inserts the app name into the location message's format specifiers.
            // Cancelling the dialog with back or an outside tap closes only the dialog, because
            // only the OK button calls finish().
            new AlertDialog.Builder(this).setTitle(R.string.dialog_title_warning)
                    .setMessage(String.format(getResources().getString(R.string.location_gps_turned_off), getResources().getString(R.string.app_name))).setCancelable(true)
                    .setPositiveButton(R.string.action_dialog_ok, (dialog, which) -> finishOnClick(dialog, which))
                    .create().show();
        } catch (Exception e) {
            // A failure while building or showing the dialog is printed and swallowed, so the
            // activity stays open without a dialog.
            e.printStackTrace();
        }
    }
}
