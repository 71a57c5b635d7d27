/*
 * A dialog with two buttons: one closes it, the other opens the system app-info screen for this
 * app's own package, falling back to the list of all apps when no activity handles that screen.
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

public class Instruction_Downloaded extends DialogFragment implements View.OnClickListener {
    View form_di;
    Button btu_di_sittings;
    Button btu_exit_di;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned unattached for the fragment to
        // place itself.
        form_di = inflater.inflate(R.layout.instruction_downloaded, container, false);
        btu_di_sittings = form_di.findViewById(R.id.btu_di_sittings);
        btu_exit_di = form_di.findViewById(R.id.btu_exit_di);

        // Both buttons share this fragment as listener, and onClick tells them apart by view id.
        btu_di_sittings.setOnClickListener(this);
        btu_exit_di.setOnClickListener(this);
        return form_di;
    }
    @Override
    public void onClick(View v) {
        // Two separate checks rather than else-if; the ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.btu_exit_di) {
            this.dismiss();
        }
        if (v.getId() == R.id.btu_di_sittings) {
            try {
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package name comes from the hosting activity; requireActivity throws
                // IllegalStateException when the fragment is detached, and the catch below does
                // not handle that.
                i.setData(Uri.parse("package:"+ requireActivity().getPackageName()));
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
