/*
 * A dialog with two buttons: one closes it, the other opens the system app-info screen for the
 * downloads provider package, and when no activity handles that screen it opens the list of all
 * apps instead.
 */
package com.welbetra.saad_mohsen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

public class Info_Download extends DialogFragment implements View.OnClickListener {
    View form1;
    Button btu_dm_sittings;
    Button btu_exit1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned unattached for the fragment to
        // place itself.
        form1 = inflater.inflate(R.layout.info_download, container, false);

        btu_dm_sittings = form1.findViewById(R.id.btu_dm_sittings);
        btu_exit1 = form1.findViewById(R.id.btu_exit1);

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        btu_dm_sittings.setOnClickListener(this);
        btu_exit1.setOnClickListener(this);
        return form1;
    }
    @Override
    public void onClick(View v) {
        // Two separate checks rather than else-if; the ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.btu_exit1) {
            this.dismiss();
        }
        if (v.getId() == R.id.btu_dm_sittings) {
            try {
                // Targets a fixed system package, not this app; NEW_TASK starts the settings
                // screen in its own task.
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                i.setData(Uri.parse("package:com.android.providers.downloads"));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // Fall back to the general app list when the details screen is unavailable
                e.printStackTrace();
                // This fallback start is not inside a try, so if it also has no handler the
                // ActivityNotFoundException leaves onClick.
                Intent i = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        }
    }
}
