/*
 * Lists the server's songs that are not yet on the device and lets the user download one at a
 * time. onCreateView builds a Volley queue and calls my_json_call, which fetches the catalogue,
 * marks songs whose file already sits in the app's songs folder with id 1000, and hands the result
 * to listnewold. listnewold numbers the remaining songs 1..n, so each id minus one is that song's
 * index in fullsongpathnewold. A tap then enqueues the lyrics and the song with DownloadManager.
 * The pending download ids are stored in the "dm_enqueue_data" preferences, and while both are
 * present further taps are refused.
 */
package com.welbetra.saad_mohsen.ui.newold;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbetra.saad_mohsen.ApiHelper;
import com.welbetra.saad_mohsen.Info_Download;
import com.welbetra.saad_mohsen.MainActivity;
import com.welbetra.saad_mohsen.R;
import com.welbetra.saad_mohsen.Songinfonewold;
import com.welbetra.saad_mohsen.databinding.FragmentNewoldBinding;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields that outlive onDestroyView, so onCreateView resets the counters and
 * replaces the request queue each time the view is built.
 */
public class NewoldFragment extends Fragment {
    /**
     * Tag on every catalogue request, so cancelAll in onCreateView and button_retray can drop
     * pending ones.
     */
    private static final String TAG_json = "MyTag_json";
    private FragmentNewoldBinding binding;
    /**
     * Prefix for both download URLs; the song's server path and a file extension are appended to
     * it.
     */
    private static final String myfile_base = ApiHelper.my_f_u_s;
    /**
     * URL of the JSON catalogue that my_json_call fetches.
     */
    private static final String myfile_json = ApiHelper.my_f_u_j;
    /**
     * Extension appended to lyrics URLs and to saved lyrics file names.
     */
    private static final String myfile_ext_lyrics = ApiHelper.my_f_u_j_ext_t;
    /**
     * Extension for song files, and the suffix my_json_call looks for to decide that a song is
     * already downloaded.
     */
    private static final String myfile_ext_song = ApiHelper.my_f_u_j_ext_s;
    NewoldViewModel newoldViewModel;
    /**
     * Static and set from the binding in onCreateView; the adapter's filter shows it when a search
     * leaves no rows.
     */
    public static TextView textView_results_newold;
    /**
     * Song count the server reports under songs_number; my_json_call derives the two fields below
     * from it.
     */
    int to_server_songs_number_newold;
    /**
     * Starts at the server count and loses one for each song already on the device.
     */
    int after_chech_to_server_songs_number_newold;
    /**
     * Server count plus one, the exclusive bound of the id search in the tap handler, so ids 1 to
     * the server count can match.
     */
    int to_code_mp3_number_on_click_newold;
    ListView ls1;
    String server_song_name_newold;
    String server_song_path_download_newold;
    TextView textView;
    Button button_retray;
    File applictionFilesongs_newold;
    ProgressBar my_spinner_new_old;
    /**
     * id of the tapped song; that value minus one indexes fullsongpathnewold.
     */
    int song_number_newold;
    public static MyCustomAdapter1 myadapter1;
    String song_name_txt_newold, song_name_download_newold;
    /**
     * Becomes 1 when an enqueue succeeds and goes back to 0 when either enqueue fails; only 1 lets
     * the tap handler store the ids and remove the row.
     */
    int id_dm_started;
    /**
     * Parallel arrays for one tap: index 0 is the lyrics download, index 1 the song.
     */
    String[] path_songs_lyrics_newold, path_songs_lyrics_file_newold, path_songs_lyrics_extinsion_newold;
    /**
     * array_downloaded_all_newold counts songs already on the device plus those enqueued here;
     * when it equals the catalogue size, every song is handled. all_done_chick becomes 1 at that
     * point in listnewold and keeps the list from being shown.
     */
    int array_downloaded_all_newold, all_done_chick;
    /**
     * Every catalogue song in server order, with id 1000 for those already downloaded and the
     * 1-based server position for the rest.
     */
    ArrayList<Songinfonewold> check_songs_array;
    RequestQueue requestQueue;
    /**
     * Songs still to download, shared by reference with the adapter and its filter, and kept
     * numbered 1..n.
     */
    ArrayList<Songinfonewold> fullsongpathnewold = new ArrayList<>();
    FloatingActionButton mFloatingActionButton;
    View root;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only its getText LiveData is used, to put the all-done message into textView.
        newoldViewModel =
                new ViewModelProvider(this).get(NewoldViewModel.class);

        binding = FragmentNewoldBinding.inflate(inflater, container, false);
         root = binding.getRoot();
        textView = binding.textNewold;
        textView_results_newold = binding.textNoresultsNewold;
        // Reset for each new view, because the fragment's fields keep their values after
        // onDestroyView.
        array_downloaded_all_newold=0;
        all_done_chick=0;
        button_retray=root.findViewById(R.id.button_retray);
        button_retray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button_retray();
            }
        });
        // Hidden until a catalogue request fails.
        button_retray.setVisibility(View.GONE);
        // The toolbar search in MainActivity filters this screen's list from now on.
        MainActivity.play_song_id_search=3;
        id_dm_started = 0;
        mFloatingActionButton=root.findViewById(R.id.m_FloatingActionButton);
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                info_downloaded();
            }
        });

        // Existence of "<name>" + myfile_ext_song in this folder is what marks a song as already
        // downloaded.
        applictionFilesongs_newold=new File(String.valueOf(requireActivity().getExternalFilesDir("songs")));

        // A fragment kept on the back stack keeps this field after onDestroyView has stopped the
        // queue, so pending catalogue requests are cancelled before a fresh queue replaces it.
        if (requestQueue!=null)
        {
            requestQueue.cancelAll(TAG_json);
            requestQueue=null;
        }
        requestQueue = Volley.newRequestQueue(requireActivity());
        my_spinner_new_old=root.findViewById(R.id.my_spinner_new_old);
        Toast.makeText(getActivity(), getString(R.string.toast_loading), Toast.LENGTH_SHORT).show();
        // Every branch ends in my_json_call, so the catalogue is requested whether or not the
        // security provider update succeeds; a repairable failure also posts Play services' error
        // notification.
        if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity()) == ConnectionResult.SUCCESS)) {
            try {
                ProviderInstaller.installIfNeeded(requireActivity());
                Log.d("TAG_KKK_TAG0", "  ok ");
                my_json_call();
            } catch (GooglePlayServicesRepairableException e) {

                GoogleApiAvailability.getInstance().
                        showErrorNotification(requireActivity(), e.getConnectionStatusCode());
                Log.d("TAG_KKK_TAG1", "  " + e.getConnectionStatusCode());
                my_json_call();

            } catch (GooglePlayServicesNotAvailableException e) {
                Log.d("TAG_KKK_TAG2", "  " + e);
                my_json_call();
            }
        } else {
            Log.d("TAG_KKK_TAG0", "  ok ");
            my_json_call();
        }
        return root;
    }
    /**
     * Sends one GET for the catalogue on requestQueue, and Volley delivers the listeners on the
     * main thread. The success path fills check_songs_array and builds the list; the failure path
     * reveals the retry button.
     */
    public void my_json_call() {
        Log.d("TAG_myFiles_j", "value1  " + myfile_json);

        JsonObjectRequest request = new JsonObjectRequest(JsonRequest.Method.GET, myfile_json, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Expects
                            // {"songs_number":[{"to_server_songs_number":n}],"server_songs":[{"server_song_name":…,"server_song_path_download":…},…]};
                            // a missing key or a wrong type throws JSONException and ends the
                            // handler.
                            JSONArray songs_number = response.getJSONArray("songs_number");
                                JSONObject jsonObject = songs_number.getJSONObject(0);
                                to_server_songs_number_newold = jsonObject.getInt("to_server_songs_number");
                                // Example: n = 4 gives 5, so the tap handler's loop covers ids 0
                                // to 4.
                                to_code_mp3_number_on_click_newold=to_server_songs_number_newold+1;
                                after_chech_to_server_songs_number_newold=to_server_songs_number_newold;
                                // A new list for each response, so a retry does not append to the
                                // previous catalogue.
                                check_songs_array=new ArrayList<Songinfonewold>();

                                JSONArray jArray = response.getJSONArray("server_songs");

                                for (int i = 0; i < jArray.length(); i++) {
                                    jsonObject = jArray.getJSONObject(i);
                                    server_song_name_newold = jsonObject.getString("server_song_name");
                                    server_song_path_download_newold = jsonObject.getString("server_song_path_download");
                                    // A file named with the server song name plus the song
                                    // extension in the songs folder means the song was downloaded
                                    // before.
                                    File file = new File(applictionFilesongs_newold, server_song_name_newold + myfile_ext_song);

                                    if (applictionFilesongs_newold.exists() && file.exists()) {
                                        after_chech_to_server_songs_number_newold--;
                                        // 1000 marks a song that is already on the device, and
                                        // listnewold leaves these rows out. Example: with four
                                        // songs where the second exists, the ids are 1, 1000, 3,
                                        // 4.
                                        check_songs_array.add(new Songinfonewold( server_song_name_newold,1000,server_song_path_download_newold ));

                                    }
                                    else {
                                        check_songs_array.add(new Songinfonewold( server_song_name_newold,i +1,server_song_path_download_newold ));

                                    }
                                }

                            // The response can arrive after the fragment's view is gone (detached,
                            // or left on the back stack). The views and the view's lifecycle owner
                            // need that view, so nothing is touched without one.
                            if (getView() != null) {
                                Toast.makeText(getActivity(), getString(R.string.toast_Hi), Toast.LENGTH_SHORT).show();

                                my_spinner_new_old.setVisibility(View.GONE);
                                listnewold();


                            }

                        } catch (JSONException e) {
                            // Only the stack trace is printed; the spinner and the retry button
                            // keep their current state.
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Log.e("TAG_kkk", error.toString());
                // getString and Toast need an attached activity, so a failure that arrives after
                // the fragment has left its activity changes nothing.
                if (getActivity() != null) {

                    Toast.makeText(getActivity(), getString(R.string.toast_week_connection), Toast.LENGTH_SHORT).show();
                    my_spinner_new_old.setVisibility(View.GONE);
                    button_retray.setVisibility(View.VISIBLE);
                }
            }
        });

        // 5000 ms timeout and one retry; the default backoff multiplier doubles the timeout, so
        // the second attempt waits 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        request.setTag(TAG_json);
        // The request goes out asynchronously, and onCreateView returns before any listener runs.
        requestQueue.add(request);
    }
    /**
     * Re-sends the catalogue request after a failure. It drops any pending request, hides the
     * button again, shows the spinner, and runs the same provider check as onCreateView before
     * calling my_json_call.
     */
    public void button_retray() {

        if (requestQueue!=null)
        {
            requestQueue.cancelAll(TAG_json);
        }
        button_retray.setText(this.getString(R.string.button_retray));
        button_retray.setVisibility(View.GONE);
        if (!(GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity()) == ConnectionResult.SUCCESS)) {
            try {
                ProviderInstaller.installIfNeeded(requireActivity());
                Log.d("TAG_KKK_TAG0", "  ok ");
                my_spinner_new_old.setVisibility(View.VISIBLE);
                my_json_call();
            } catch (GooglePlayServicesRepairableException e) {

                GoogleApiAvailability.getInstance().
                        showErrorNotification(requireActivity(), e.getConnectionStatusCode());
                Log.d("TAG_KKK_TAG1", "  " + e.getConnectionStatusCode());
                if (getActivity() != null) {

                    my_spinner_new_old.setVisibility(View.VISIBLE);
                    my_json_call();
                }

            } catch (GooglePlayServicesNotAvailableException e) {
                Log.d("TAG_KKK_TAG2", "  " + e);
                if (getActivity() != null) {
                    my_spinner_new_old.setVisibility(View.VISIBLE);
                    my_json_call();
                }
            }
        } else {
            Log.d("TAG_KKK_TAG0", "  ok ");
            my_spinner_new_old.setVisibility(View.VISIBLE);
            my_json_call();
        }
    }
    /**
     * Builds the adapter and the list from check_songs_array after a successful response;
     * my_json_call calls it only while the view exists. It either shows the all-done message with
     * no list, or attaches the adapter and the tap handler.
     */
    public void listnewold() {

        // The list outlives a recreated view, so the songs of an earlier response go first.
        fullsongpathnewold.clear();
        // The adapter receives the same list object, so removals in the tap handler show up after
        // notifyDataSetChanged.
        myadapter1 = new MyCustomAdapter1(fullsongpathnewold);
        // ids are numbered over the songs that are still to be downloaded
        int next_id = 1;
        for (int i = 0; i < check_songs_array.size(); i++) {
            // Songs already on the device only count toward the all-done total.
            if (check_songs_array.get(i).song_id==1000){
                array_downloaded_all_newold++;
                // Example: three catalogue songs, all present, bring the count to 3 on the last
                // one, so the message shows and the list is never set up.
                if (array_downloaded_all_newold==check_songs_array.size()){
                    Toast.makeText(getActivity(), getString(R.string.toast_all_downloads_done), Toast.LENGTH_SHORT).show();
                    // Observing with the view's lifecycle owner ends the observation when this
                    // view is destroyed.
                    newoldViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
                    all_done_chick=1;
                    break;
                }
            }else {
                // Example: ids 1, 1000, 3, 4 become 1, 2, 3 here, so each id minus one is the
                // song's index in fullsongpathnewold.
                fullsongpathnewold.add(new Songinfonewold( check_songs_array.get(i).song_name,next_id,check_songs_array.get(i).song_path ));
                next_id++;
            }

        }
        if (all_done_chick<1) {
            ls1= root.findViewById(R.id.l_v_newold);
            ls1.setAdapter(myadapter1);
            ls1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Nothing is downloaded until the user confirms, and setCancelable(false)
                    // means one of the two buttons must close the dialog.
                    new AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.download_title)
                            .setCancelable(false)
                            .setMessage(R.string.download_text)
                            .setPositiveButton(R.string.dialog_yes1, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Both ids are written here after a successful enqueue; while
                                    // both are present, a new download is refused and the stored
                                    // song name is shown.
                                    SharedPreferences dm_enqueue_data = requireActivity().getSharedPreferences("dm_enqueue_data", Context.MODE_PRIVATE);
                                    String id_enqueue_1 = dm_enqueue_data.getString("id_enqueue_1", null);
                                    String id_enqueue_2 = dm_enqueue_data.getString("id_enqueue_2", null);
                                    String id_enqueue_song_name = dm_enqueue_data.getString("id_enqueue_song_name", null);

                                    if (id_enqueue_1==null || id_enqueue_2==null) {

                                        // The loop finds id only when it lies in 0 to the server
                                        // count. id comes from getItemId, the row's song_id, and
                                        // not from position, because a filtered row keeps the id
                                        // of its entry in the full list. Example: a search that
                                        // shows only the third song at position 0 still reports id
                                        // 3, which is index 2.
                                        for (int i = 0; i < to_code_mp3_number_on_click_newold; i++) {
                                            if (i == id) {
                                                song_number_newold=(int)id;
                                                song_name_txt_newold = fullsongpathnewold.get(song_number_newold-1).song_name;
                                                song_name_download_newold = fullsongpathnewold.get(song_number_newold-1).song_path;
                                                // Two URLs built from the same server path: index 0
                                                // for the lyrics, index 1 for the song.
                                                path_songs_lyrics_newold = new String[]{myfile_base + song_name_download_newold + myfile_ext_lyrics, myfile_base + song_name_download_newold + myfile_ext_song};
                                                // Subfolders of the app's external files dir;
                                                // "songs" is the folder my_json_call checks.
                                                path_songs_lyrics_file_newold = new String[]{"lyrics", "songs"};
                                                path_songs_lyrics_extinsion_newold = new String[]{myfile_ext_lyrics, myfile_ext_song};
                                                for (int j = 0; j < path_songs_lyrics_newold.length; j++) {
                                                    Uri uri = Uri.parse(path_songs_lyrics_newold[j]);
                                                    DownloadManager.Request request = new DownloadManager.Request(uri);
                                                    request.setTitle(song_name_txt_newold);
                                                    // The saved name uses the display name plus myfile_ext_song,
                                                    // the same name that my_json_call checks to detect a
                                                    // finished download.
                                                    request.setDestinationInExternalFilesDir(getActivity(), path_songs_lyrics_file_newold[j], song_name_txt_newold + path_songs_lyrics_extinsion_newold[j]);
                                                    // The song download keeps its notification after it
                                                    // completes; the lyrics download keeps the default
                                                    // visibility.
                                                    if (j == 1) {
                                                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);}
                                                    DownloadManager downloadManager = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                                                    try {
                                                        // The ids go into MainActivity's static array, with
                                                        // index j following the lyrics-then-song order.
                                                        MainActivity.enqueue[j] = downloadManager.enqueue(request);
                                                        id_dm_started=1;
                                                    }catch (SecurityException s) {
                                                        Log.e("Error", s.toString());
                                                        Toast.makeText(getActivity(),
                                                                getString(R.string.toast_permission),
                                                                Toast.LENGTH_LONG)
                                                                .show();
                                                        id_dm_started = 0;
                                                        // Storage write permission is requested only below
                                                        // Android 10 (API 29); request code 2 identifies
                                                        // this request in the activity's permission result.
                                                        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.Q) {
                                                            new AlertDialog.Builder(requireActivity())
                                                                    .setTitle(R.string.premission_dm_title)
                                                                    .setMessage(R.string.premission_dm)
                                                                    .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            dialog.dismiss();
                                                                            ActivityCompat.requestPermissions(requireActivity(),
                                                                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                                                    2);
                                                                        }
                                                                    })
                                                                    .setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            dialog.dismiss();
                                                                        }
                                                                    })
                                                                    .create()
                                                                    .show();
                                                        }
                                                        // Leaves the j loop, so after a lyrics failure the
                                                        // song is never enqueued.
                                                        break;
                                                    }catch (IllegalArgumentException ex){
                                                        Toast.makeText(getActivity(),
                                                                        getString(R.string.toast_enable_dm),
                                                                        Toast.LENGTH_LONG)
                                                                .show();
                                                        id_dm_started = 0;
                                                        new AlertDialog.Builder(requireActivity())
                                                                .setTitle(R.string.premission_dm_general_title)
                                                                .setMessage(R.string.premission_dm_general)
                                                                .setPositiveButton(R.string.dialog_yes, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();

                                                                        try {

                                                                            // Opens the app-details page of the system downloads
                                                                            // provider package; if that screen cannot start, it
                                                                            // falls back to the list of all apps.
                                                                            String packageName = "com.android.providers.downloads";
                                                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                                            intent.setData(Uri.parse("package:" + packageName));
                                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                            startActivity(intent);
                                                                        } catch(ActivityNotFoundException ee){
                                                                            ee.printStackTrace();
                                                                            final Intent intent = new Intent();
                                                                            intent.setAction(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                            startActivity(intent);
                                                                        }


                                                                    }
                                                                })
                                                                .setNegativeButton(R.string.dialog_No, new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                })
                                                                .create()
                                                                .show();
                                                        break;
                                                    }
                                                }

                                                // If either enqueue failed, id_dm_started is 0, the
                                                // song is not enqueued after failed lyrics, and
                                                // nothing is stored or removed, so the user can
                                                // retry the same row.
                                                if (id_dm_started==1){
                                                // commit writes at once, not in the background as
                                                // apply does.
                                                SharedPreferences.Editor e= requireActivity().getSharedPreferences("dm_enqueue_data", Context.MODE_PRIVATE).edit();
                                                e.putString("id_enqueue_1",String.valueOf(MainActivity.enqueue[0]));
                                                e.putString("id_enqueue_2",String.valueOf(MainActivity.enqueue[1]));
                                                e.putString("id_enqueue_song_name",song_name_txt_newold);
                                                e.commit();
                                            // Android 13 (API 33) added the export flags for
                                            // runtime-registered receivers. The completion comes
                                            // from the downloads provider, another app, so the
                                            // receiver is exported. Older versions use the
                                            // two-argument call.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                requireActivity().registerReceiver(MainActivity.onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                                            }else {
                                                requireActivity().registerReceiver(MainActivity.onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                                            }
                                                    // Clears any search. The publish runs later on the
                                                    // main thread and points the adapter back at the
                                                    // shared full list, from which the row is removed
                                                    // next.
                                                    myadapter1.getFilter().filter("");

                                                    // song_number_newold minus one is the index because
                                                    // ids are kept equal to index plus one.
                                                    fullsongpathnewold.remove(song_number_newold-1);
                                                    myadapter1.notifyDataSetChanged();
                                                    // The enqueued song now counts as handled toward the
                                                    // all-done total.
                                                    array_downloaded_all_newold++;
                                                    if (array_downloaded_all_newold == check_songs_array.size()) {
                                                        Toast.makeText(getActivity(), getString(R.string.toast_all_downloads_done), Toast.LENGTH_SHORT).show();
                                                        newoldViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);
                                                    }else{
                                                        // Renumbers ids 1..n after the removal so that id
                                                        // minus one stays the index. Example: A, B, C with
                                                        // ids 1, 2, 3 lose B, and C goes from 3 to 2.
                                                        for (int j = 0,x=1; j < fullsongpathnewold.size(); j++,x++) {
                                                            fullsongpathnewold.get(j).song_id = x;
                                                        }
                                                    }

                                                }
                                                // Leaves the id search once the matching id has been
                                                // handled.
                                                break;
                                            }}

                                    }else {
                                        // Names the song whose download is still pending, next to
                                        // the unfinished-download message.
                                        Toast.makeText(getActivity(),
                                                id_enqueue_song_name + " : " + getString(R.string.toast_download_unfineshed),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                        }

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
        }
    }

    /**
     * Adapter over the songs still to download, with a case-insensitive search filter. It starts
     * on the fragment's list. A filter pass swaps in either a new list of copies or, for empty
     * text, the full list again.
     */
    public class MyCustomAdapter1 extends BaseAdapter implements Filterable {
        /**
         * List the rows are read from; it shadows the fragment field of the same name and is
         * replaced on each filter publish.
         */
        ArrayList<Songinfonewold> fullsongpathnewold;
        ArrayList<Songinfonewold>  myfiltered1;
        CustomFilter filter;
        /**
         * Always the list given to the constructor, and the list every filter pass searches.
         */
        final ArrayList<Songinfonewold> filterfullsongpath;

        MyCustomAdapter1(ArrayList<Songinfonewold> fullsongpathnewold) {
            this.fullsongpathnewold = fullsongpathnewold;
            this.filterfullsongpath=fullsongpathnewold;
        }

        @Override
        public int getCount() {
           return fullsongpathnewold.size();
        }


        @Override
        public Object getItem(int position) {
            // Row data is the song name; the id comes from getItemId.
            return fullsongpathnewold.get(position).song_name;
        }

        @Override
        public long getItemId(int position) {
            // Returns song_id, which the tap handler turns into an index of the full list.
            return fullsongpathnewold.get(position).song_id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)  {
            // we will inflate the xml file
            View myv1 = getLayoutInflater().inflate(R.layout.items1, parent, false);

            //so now we can acess items view
            TextView txtname1 = myv1.findViewById(R.id.textView);
            txtname1.setText(fullsongpathnewold.get(position).song_name);

            return myv1;
        }

        @Override
        public Filter getFilter() {
            // Created once and reused for every filter call.
            if (filter == null) {
                filter = new CustomFilter();

            }
            return filter;
        }

        class CustomFilter extends Filter {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // Runs on the filter's worker thread. Null or empty text returns the full list
                // itself; any other text returns a new list of copies.
                FilterResults myresult = new FilterResults();
                myfiltered1 = new ArrayList<>();
                if (constraint != null && constraint.length() > 0) {

                    // Both sides are upper-cased, so matching ignores case. Example: "ab" matches
                    // "Cabin".
                    String uppercase1 = constraint.toString().toUpperCase();

                    ArrayList<Songinfonewold> filters = new ArrayList<>();
                    for (int i = 0; i < filterfullsongpath.size(); i++) {
                        if (filterfullsongpath.get(i).song_name.toUpperCase().contains(uppercase1)) {

                            // Copies keep the original song_id, so a tap on a filtered row still
                            // resolves to the right index.
                            filters.add(new Songinfonewold(filterfullsongpath.get(i).song_name, filterfullsongpath.get(i).song_id, filterfullsongpath.get(i).song_path));

                        }

                    }

                    myfiltered1 = filters;
                    myresult.count = filters.size();


                } else {

                    // The full list is returned by reference, so the adapter and the fragment
                    // share one list again.
                    myfiltered1 = filterfullsongpath ;
                    myresult.count = filterfullsongpath.size();

                }
                myresult.values = myfiltered1;

                return myresult;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Each pass hands its own list through FilterResults.values, so a later pass on
                // the filter thread cannot change what this publish shows.
                fullsongpathnewold = (ArrayList<Songinfonewold>) results.values;
                notifyDataSetChanged();
                // Shows the no-results text when the search leaves no rows and hides it otherwise.
                if (fullsongpathnewold.size() <= 0) {
                    textView_results_newold.setVisibility(View.VISIBLE);
                } else {
                    textView_results_newold.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Opens the Info_Download dialog through the activity's fragment manager, with no tag.
     */
    public void info_downloaded() {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Info_Download myForegroundDialogNewold = new Info_Download();
        myForegroundDialogNewold.show(fragmentManager, null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding holds views that must not outlive the view lifecycle, and the view's queue
        // stops its threads with it.
        binding = null;
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
