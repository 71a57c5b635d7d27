/*
 * Dialog button handler that dismisses its dialog and opens the system app-details settings screen
 * for the running app. It reaches the fragment through dialogListener.itemListener.fragment, both
 * for the package name and for startActivity.
 */
package com.welbetra.saad_mohsen.ui.newold;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class OpenSettingsDialogListener implements DialogInterface.OnClickListener {

    final DownloadDialogListener dialogListener;

    OpenSettingsDialogListener(DownloadDialogListener downloadDialogListener) {
        dialogListener = downloadDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The "package" scheme URI with the app's own package name chooses which app's details
        // page opens.
        final Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package",
                        dialogListener.itemListener.fragment.requireActivity().getPackageName(),
                        null
                )
        );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialogListener.itemListener.fragment.startActivity(intent);
    }
}
