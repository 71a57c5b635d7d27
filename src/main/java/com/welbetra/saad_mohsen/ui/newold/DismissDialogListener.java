/*
 * Dialog button handler whose click just dismisses its dialog; the DownloadDialogListener given to
 * the constructor is kept in a final field.
 */
package com.welbetra.saad_mohsen.ui.newold;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final DownloadDialogListener dialogListener;

    DismissDialogListener(DownloadDialogListener downloadDialogListener) {
        dialogListener = downloadDialogListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
