package com.welbetra.saad_mohsen;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

public final class ReceiverRegistrar {

    /**
     * Registers with the given flags (for example exported or not), which the three-argument
     * Context.registerReceiver requires for newer targets.
     */
    public static Intent registerReceiver(@NonNull FragmentActivity activity, BroadcastReceiver receiver, @NonNull IntentFilter intentFilter, int flags) {
        return activity.registerReceiver(receiver, intentFilter, flags);
    }
}
