/*
 * Builds the Downloaded screen from the regular files in the app's external "songs" folder and
 * keeps MainActivity's static name and path arrays in step with its rows. onCreateView resolves
 * the songs and lyrics folders, calls listdownloaded to fill the list, and wires a row tap to
 * MainActivity's player and interstitial counter. A row's delete button removes the song file and
 * its lyrics file, then calls listdownloaded again, which replaces the adapter. MyCustomAdapter2
 * filters rows by a case-insensitive name match and keeps each row's original id, so a tap on a
 * filtered row still reaches the right entry in the shared arrays.
 */
package com.welbetra.saad_mohsen.ui.downloaded;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.startapp.sdk.adsbase.StartAppAd;
import com.welbetra.saad_mohsen.ApiHelper;
import com.welbetra.saad_mohsen.Instruction_Downloaded;
import com.welbetra.saad_mohsen.MainActivity;
import com.welbetra.saad_mohsen.R;
import com.welbetra.saad_mohsen.Songinfonewold;
import com.welbetra.saad_mohsen.databinding.FragmentDownloadedBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the songs that NewoldFragment downloaded into the app's "songs" folder, plays one as list 3
 * of MainActivity and deletes one with its lyrics file.
 */
public class DownloadedFragment extends Fragment {

    /**
     * Public static, so code outside the fragment can reach the current no-results label and
     * adapter; each onCreateView and listdownloaded call overwrites them.
     */
    public static TextView textView_results_download;
    public static MyCustomAdapter2 myadapter2 = null;
    ListView lsdownloaded;
    File applictionFilesongs_downloaded, applictionFileslyrics_downloaded;
    /**
     * Rows from the last listdownloaded call, numbered 1 to n in sorted file order.
     */
    ArrayList<Songinfonewold> fullsongpathdownloaded;
    /**
     * One more than the row count; the tap loop accepts an id only below this bound.
     */
    int to_code_mp3_number_on_click_downloaded;
    View root;

    private FragmentDownloadedBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadedBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        MainActivity.play_song_id_search = 4;
        textView_results_download = binding.textNoresultsDownload;
        // The songs folder must be resolved before listdownloaded runs, and the lyrics folder
        // before any delete.
        applictionFilesongs_downloaded = new File(String.valueOf(requireActivity().getExternalFilesDir("songs")));
        applictionFileslyrics_downloaded = new File(String.valueOf(requireActivity().getExternalFilesDir("lyrics")));
        binding.dFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                instruction_downloaded();
            }
        });

        lsdownloaded = binding.lVDownloaded;
        // Fills the list before the click listener is attached; the listener reads the bound that
        // this call sets.
        listdownloaded();
        lsdownloaded.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l is the row's song_id, not its position, so after filtering it is still the
                // row's number in the full list. The body runs once, when m reaches l; an id at or
                // above the bound matches nothing and the tap does nothing. Example: with three
                // songs the bound is 4, so ids 1, 2 and 3 each play.
                for (int m = 0; m < to_code_mp3_number_on_click_downloaded; m++) {
                    if (m != l) {
                        continue;
                    }
                    // The row's id and list 3 are stored in MainActivity before any branch below
                    // starts playback or an ad.
                    MainActivity.song_number_list = (int) l;
                    MainActivity.play_song_id_list = 3;
                    // The current player is stopped before the new song: only paused when
                    // mp_setOnPreparedListener is set, reset otherwise; with no player nothing
                    // happens.
                    if (MainActivity.mediaPlayer != null) {
                        if (MainActivity.mp_setOnPreparedListener) {
                            if (MainActivity.mediaPlayer.isPlaying()) {
                                MainActivity.mediaPlayer.pause();
                            }
                        } else {
                            MainActivity.mediaPlayer.reset();
                        }
                    }
                    // Each tap counts toward the interstitial threshold. Example: starting from 1,
                    // the third tap makes the counter 4, which is above 3 and takes the ad branch.
                    MainActivity.count_ad_int++;
                    Log.d("TAG_Movment", "The fragment is clicked");
                    if (MainActivity.count_ad_int > 3) {
                        // count_ad_int_id is set to 7 before an ad is attempted and back to 0 when
                        // none can show.
                        MainActivity.count_ad_int_id = 7;
                        // With is_active_ads set, only is_active_number 1 shows a StartApp ad
                        // here; without the flag the loaded interstitial is used if there is one.
                        if (MainActivity.is_active_ads) {
                            if (MainActivity.is_active_number == 1) {
                                StartAppAd.showAd(requireActivity());
                                MainActivity.mIsintshown = true;
                                MainActivity.is_active_ads_on = true;
                            }
                        } else if (MainActivity.mInterstitialAd_int != null) {
                            MainActivity.mInterstitialAd_int.show(requireActivity());
                        } else {
                            // No ad to show: the counter steps back by one, so 4 becomes 3 and the
                            // next tap tries again, and the song plays at once.
                            Log.d("TAG_int", "The interstitial ad wasn't ready yet.");
                            MainActivity.count_ad_int--;
                            MainActivity.count_ad_int_id = 0;
                            MainActivity.play_song_function(getActivity());
                        }
                    } else {
                        // Below the threshold the song plays with no ad.
                        MainActivity.play_song_function(getActivity());
                    }
                    break;
                }
            }
        });
        return root;
    }

    /**
     * Rebuilds the rows, numbered from 1, and MainActivity's name and path arrays from the files in
     * the "songs" folder; a name is the file name less ApiHelper.my_f_u_j_ext_s.
     */
    public void listdownloaded() {
        // A fresh list on every call, so calls after deletes never stack old rows.
        fullsongpathdownloaded = new ArrayList<>();
        // listFiles gives null when the folder is missing or unreadable; that case ends as an
        // empty list.
        File[] files = applictionFilesongs_downloaded.listFiles();
        if (files != null) {
            // File's natural order compares path names, so rows appear sorted by file name.
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName();
                // Only regular files with the extension count; folders and other files are skipped
                // and take no number.
                if (file.isFile() && name.endsWith(ApiHelper.my_f_u_j_ext_s)) {
                    name = name.substring(0, name.length() - ApiHelper.my_f_u_j_ext_s.length());
                    // The id is the current size plus one, so matching files get 1, 2, 3 with no
                    // gaps even when skipped files sit between them.
                    fullsongpathdownloaded.add(new Songinfonewold(name, fullsongpathdownloaded.size() + 1, file.getPath()));
                }
            }
        }
        // With no songs the message goes to both the screen text and a toast; the steps below
        // still run and leave an empty adapter and zero-length arrays.
        if (fullsongpathdownloaded.isEmpty()) {
            binding.textDownloaded.setText(R.string.toast_no_downloads);
            Toast.makeText(getActivity(), getString(R.string.toast_no_downloads), Toast.LENGTH_SHORT).show();
        }
        // Example: two songs give 3.
        to_code_mp3_number_on_click_downloaded = fullsongpathdownloaded.size() + 1;
        // Arrays are sized to the row count; entry i holds the row whose id is i + 1.
        MainActivity.content_name_already = new String[fullsongpathdownloaded.size()];
        MainActivity.content_path_already = new String[fullsongpathdownloaded.size()];
        for (int i = 0; i < fullsongpathdownloaded.size(); i++) {
            MainActivity.content_name_already[i] = fullsongpathdownloaded.get(i).song_name;
            MainActivity.content_path_already[i] = fullsongpathdownloaded.get(i).song_path;
        }
        // A new adapter on every call, so a filter applied to the old adapter is dropped and all
        // rows show again.
        myadapter2 = new MyCustomAdapter2(fullsongpathdownloaded);
        lsdownloaded.setAdapter(myadapter2);
    }

    public void instruction_downloaded() {
        // The dialog goes to the activity's fragment manager with no tag.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Instruction_Downloaded myForegroundDialogDownloaded = new Instruction_Downloaded();
        myForegroundDialogDownloaded.show(fragmentManager, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // listdownloaded reads binding when it finds no songs, so it must only run while the view
        // exists.
        binding = null;
    }

    /**
     * fullsongpathdownloaded is the list shown, which a filter replaces;
     * filterfullsongpathdownloaded keeps the list the adapter was built with.
     */
    public class MyCustomAdapter2 extends BaseAdapter implements Filterable {

        ArrayList<Songinfonewold> fullsongpathdownloaded;
        CustomFilter filter;
        /**
         * Never reassigned, so each filter starts from the full list rather than from the previous
         * result.
         */
        final ArrayList<Songinfonewold> filterfullsongpathdownloaded;
        ArrayList<Songinfonewold> myfiltered1_downloaded;

        MyCustomAdapter2(ArrayList<Songinfonewold> fullsongpath) {
            this.fullsongpathdownloaded = fullsongpath;
            this.filterfullsongpathdownloaded = fullsongpath;
        }

        @Override
        public int getCount() {
            return fullsongpathdownloaded.size();
        }

        @Override
        public Object getItem(int i) {
            return fullsongpathdownloaded.get(i).song_name;
        }

        @Override
        public long getItemId(int i) {
            // The song_id, not the position; the fragment's tap listener depends on this id.
            return fullsongpathdownloaded.get(i).song_id;
        }

        @Override
        public View getView(int index, View view, ViewGroup viewGroup) {
            // A new row view on every call; the recycled view passed in is not reused.
            View my_view = getLayoutInflater().inflate(R.layout.items_download, viewGroup, false);
            TextView song_name_tv = my_view.findViewById(R.id.textView);
            // text_name, captured when the row is bound, names the files the delete button
            // removes.
            String text_name = fullsongpathdownloaded.get(index).song_name;
            song_name_tv.setText(text_name);

            Button delete_but = my_view.findViewById(R.id.delete_item_button);
            delete_but.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.delete_song_title)
                            .setMessage(R.string.delete_song_msg)
                            .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // File.delete's false result is ignored, so a missing lyrics
                                    // file does not stop the song's removal or the refresh.
                                    new File(applictionFilesongs_downloaded, text_name + ApiHelper.my_f_u_j_ext_s).delete();
                                    new File(applictionFileslyrics_downloaded, text_name + ApiHelper.my_f_u_j_ext_t).delete();
                                    // Rebuilds rows, shared arrays and adapter from what is left
                                    // in the folder.
                                    listdownloaded();
                                }
                            })
                            .setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
            });
            return my_view;
        }

        @Override
        public Filter getFilter() {
            // One filter, made on first use and reused afterwards.
            if (filter == null) {
                filter = new CustomFilter();
            }
            return filter;
        }

        class CustomFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this on a worker thread and publishResults on the main
                // thread.
                FilterResults results = new FilterResults();
                myfiltered1_downloaded = new ArrayList<>();
                // A null or empty query returns the full source list itself, not a copy.
                if (charSequence != null && charSequence.length() > 0) {
                    // Both sides are upper-cased, so the match ignores case: query "wind" becomes
                    // "WIND" and matches "Desert Wind".
                    charSequence = charSequence.toString().toUpperCase();
                    ArrayList<Songinfonewold> filters_array = new ArrayList<>();
                    for (int i = 0; i < filterfullsongpathdownloaded.size(); i++) {
                        if (filterfullsongpathdownloaded.get(i).song_name.toUpperCase().contains(charSequence)) {
                            // Copies keep song_id and path, so a tapped filtered row carries its
                            // original number.
                            filters_array.add(new Songinfonewold(filterfullsongpathdownloaded.get(i).song_name, filterfullsongpathdownloaded.get(i).song_id, filterfullsongpathdownloaded.get(i).song_path));
                        }
                    }
                    myfiltered1_downloaded = filters_array;
                    results.count = filters_array.size();
                } else {
                    myfiltered1_downloaded = filterfullsongpathdownloaded;
                    results.count = filterfullsongpathdownloaded.size();
                }
                results.values = myfiltered1_downloaded;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The result becomes the shown list; getCount and getView read it after the
                // notify.
                fullsongpathdownloaded = (ArrayList<Songinfonewold>) filterResults.values;
                notifyDataSetChanged();
                // The no-results label hides when rows remain and shows when nothing matches.
                if (fullsongpathdownloaded.size() > 0) {
                    textView_results_download.setVisibility(View.GONE);
                } else {
                    textView_results_download.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
