package com.welbetra.saad_mohsen.ui.newold;

/**
 * Reached by DismissDialogListener and OpenSettingsDialogListener: the chain from a dialog button
 * back to the NewoldFragment that opened it.
 */
class DownloadDialogListener {

    final ItemListener itemListener;

    DownloadDialogListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Last link of the chain. It holds the fragment, which is set once and never replaced.
     */
    static class ItemListener {

        final NewoldFragment fragment;

        ItemListener(NewoldFragment fragment) {
            this.fragment = fragment;
        }
    }
}
