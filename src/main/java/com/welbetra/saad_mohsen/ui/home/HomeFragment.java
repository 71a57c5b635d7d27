/*
 * Builds the home song list: 49 fixed titles are wrapped in Songinfofavorite entries, copied into
 * static fields of MainActivity, and shown through a filterable adapter. Tapping a row stores the
 * entry's song_id in MainActivity and stops or resets the shared media player. It then starts
 * playback through MainActivity.play_song_function, or from the fourth counted tap it tries an
 * interstitial ad first. Each row's favorite button reads and writes the "favorite_list_db_new"
 * preferences, keyed by the entry's favorite id. The adapter's filter narrows the list by
 * case-insensitive substring and toggles the no-results text.
 */
package com.welbetra.saad_mohsen.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

import com.welbetra.saad_mohsen.MainActivity;
import com.welbetra.saad_mohsen.R;
import com.welbetra.saad_mohsen.Songinfofavorite;
import com.welbetra.saad_mohsen.databinding.FragmentHomeBinding;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

/**
 * Holds the list, adapter and favorite flags for one view. Much of the state it drives lives in
 * static fields of MainActivity, which this fragment writes when the view is created and on each
 * tap.
 */
public class HomeFragment extends Fragment {

    private FragmentHomeBinding binding;
    View root;
    ListView ls;
    ArrayList<Songinfofavorite> fullsongpath;
    /**
     * Static and replaced on every onCreateView, so publishResults always reaches the no-results
     * text of the most recently created view.
     */
    public static TextView textView_results_home ;
    /**
     * This bound sizes the favorite-flag array and limits which ids the click handler accepts. It
     * must stay above both the list size and the highest song_id.
     */
    final int to_code_mp3_number_on_click_list=50 ;
    /**
     * Indexed by row position in the list currently shown, which may be filtered, not by song id.
     * getView re-reads each slot from preferences before use.
     */
    boolean[] isButtonClickedfavorite = new boolean[to_code_mp3_number_on_click_list];
    /**
     * Reassigned in getView and in the favorite click handler, so the remove branch works on
     * whichever instance was assigned last.
     */
    SharedPreferences settings_favorite;
    /**
     * Static and replaced on each onCreateView, so it points at the adapter of the latest view.
     */
    public static MyCustomAdapter myadapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        root = binding.getRoot();
        // The toolbar search in MainActivity filters this screen's list from now on.
        MainActivity.play_song_id_search = 1 ;

        //// to the xml file ////
        textView_results_home = binding.textNoresultsHome ;
        //// Fill the List ////
        fullsongpath = new ArrayList<>();
        // The second argument is song_id, which getItemId returns and a click passes on to
        // playback. The third is song_id_fav, the suffix of the favorite keys. Here both equal the
        // one-based order, so the first entry plays id 1 and is stored under favorite_song_name1.
        fullsongpath.add(new Songinfofavorite(" 2024 المهادي", 1, 1));
        fullsongpath.add(new Songinfofavorite(" 2022 اركب تك تك تك كفو كفو",  2,  2));
        fullsongpath.add(new Songinfofavorite(" 2021 المترفه", 3, 3));
        fullsongpath.add(new Songinfofavorite(" 2021 المنكوش",   4,    4));
        fullsongpath.add(new Songinfofavorite(" 2021 رن رن",  5,   5));
        fullsongpath.add(new Songinfofavorite(" 2021 كيكتين",  6,   6));
        fullsongpath.add(new Songinfofavorite(" ترشرش", 7, 7 ));
        fullsongpath.add(new Songinfofavorite(" موتن قهر",  8,    8));
        fullsongpath.add(new Songinfofavorite(" حلو حلو",  9,   9));
        fullsongpath.add(new Songinfofavorite(" ازعجوها - جتكم اللي تكسر خشوم البنات", 10, 10 ));
        fullsongpath.add(new Songinfofavorite(" غمازتين", 11, 11));
        fullsongpath.add(new Songinfofavorite(" ضغطناهم", 12, 12));
        fullsongpath.add(new Songinfofavorite("احذر احذر", 13, 13));
        fullsongpath.add(new Songinfofavorite("أرعدت", 14, 14));
        fullsongpath.add(new Songinfofavorite("اكتساح", 15, 15));
        fullsongpath.add(new Songinfofavorite("الحبربش", 16, 16));
        fullsongpath.add(new Songinfofavorite("الدوله", 17, 17));
        fullsongpath.add(new Songinfofavorite("الزين المخفر", 18, 18));
        fullsongpath.add(new Songinfofavorite("السنع", 19, 19));
        fullsongpath.add(new Songinfofavorite("الطاووس", 20, 20));
        fullsongpath.add(new Songinfofavorite("اللي يمارينا", 21, 21));
        fullsongpath.add(new Songinfofavorite("انا أشريك", 22, 22));
        fullsongpath.add(new Songinfofavorite("انا", 23, 23));
        fullsongpath.add(new Songinfofavorite("بوسن ايدها", 24, 24));
        fullsongpath.add(new Songinfofavorite("تحلمون", 25, 25));
        fullsongpath.add(new Songinfofavorite("تركد لاتفز بساع", 26, 26));
        fullsongpath.add(new Songinfofavorite("تسلطني", 27, 27));
        fullsongpath.add(new Songinfofavorite("تنكسن", 28, 28));
        fullsongpath.add(new Songinfofavorite("حنا الثريا", 29, 29));
        fullsongpath.add(new Songinfofavorite("دبكة دلوعه يادلوعه", 30, 30));
        fullsongpath.add(new Songinfofavorite("ذبحني غلاها", 31, 31));
        fullsongpath.add(new Songinfofavorite("ذهب", 32, 32));
        fullsongpath.add(new Songinfofavorite("روح روح", 33, 33));
        fullsongpath.add(new Songinfofavorite("زحام الملاعب", 34, 34));
        fullsongpath.add(new Songinfofavorite("عنود الصيد", 35, 35));
        fullsongpath.add(new Songinfofavorite("فخامة بذاليه", 36, 36));
        fullsongpath.add(new Songinfofavorite("فزوا لها", 37, 37));
        fullsongpath.add(new Songinfofavorite("قمر قمر", 38, 38));
        fullsongpath.add(new Songinfofavorite("لعب لعب هزي الملاعب بالكعب", 39, 39));
        fullsongpath.add(new Songinfofavorite("مفتون قلبي", 40, 40));
        fullsongpath.add(new Songinfofavorite("ملكة الزين دولة مستقله", 41, 41));
        fullsongpath.add(new Songinfofavorite("منهو قدنا", 42, 42));
        fullsongpath.add(new Songinfofavorite("هدا بهدا", 43, 43));
        fullsongpath.add(new Songinfofavorite("هلاله وخيال", 44, 44));
        fullsongpath.add(new Songinfofavorite("هيبة ملوك", 45, 45));
        fullsongpath.add(new Songinfofavorite("وجودي", 46, 46));
        fullsongpath.add(new Songinfofavorite("يابوردين يابوردانه", 47, 47));
        fullsongpath.add(new Songinfofavorite("ياجمالك", 48, 48));
        fullsongpath.add(new Songinfofavorite("ياهلا بزول خلي", 49, 49));
        //// Fill the names list and count the extra songs ////
            MainActivity.contents_size_list = fullsongpath.size(); //// Size of the content list
        // Sized from the list so each of the 49 indices gets a title in the loop below.
        MainActivity.content_name_list = new String[MainActivity.contents_size_list]; //// Content list

        // Reset before counting so rebuilding the view does not add to an earlier count. No entry
        // above exceeds 200, so it ends at 0.
        MainActivity.add_songs_check = 0 ;
        for (int i=0 ; i< fullsongpath.size() ; i++){
            MainActivity.content_name_list[i] = fullsongpath.get(i).song_name ;
            if (fullsongpath.get(i).song_id_fav > 200)
            {
                //// favorite ids above 200 count as extra songs ////
                MainActivity.add_songs_check += 1 ;
            }
        }
        //// Pass in on click ////
        myadapter = new MyCustomAdapter(fullsongpath);
        //// List view ////
        ls = root.findViewById(R.id.l_v_home);
        // The adapter keeps this same ArrayList instance; its constructor assigns the reference
        // without copying.
        ls.setAdapter(myadapter);
        //// On click activity ////
        ls.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The loop only tests whether id lies in 0..49. Because id is song_id from
                // getItemId, a tap on a filtered list still plays the tapped song rather than
                // whatever sits at that position. An id of 50 or more matches no j, and the tap
                // does nothing.
                for (int j = 0; j < to_code_mp3_number_on_click_list; j++){
                    if (j == id){
                        MainActivity.song_number_list = (int)id ;    //// the song id from click
                        MainActivity.play_song_id_list = 1 ;
                        // When MainActivity.mp_setOnPreparedListener is true, the player is paused
                        // only if it is playing. Otherwise reset drops the pending load.
                        if (MainActivity.mediaPlayer != null){
                             if (MainActivity.mp_setOnPreparedListener) {
                                if (MainActivity.mediaPlayer.isPlaying()) {
                                    MainActivity.mediaPlayer.pause();
                                }
                            }
                            else{
                                ///////// Skip to the next song before its loaded //////////
                                MainActivity.mediaPlayer.reset();
                            }
                        }
                        // Counts taps toward an ad. It is taken back only when no ad could be
                        // shown.
                        MainActivity.count_ad_int += 1 ;
                        Log.d("TAG_Movment", "The fragment is clicked");
                        // Example: the counter is 3, a tap makes it 4, and 4 > 3 takes the ad
                        // path. When an ad does show, nothing in this method lowers the counter
                        // again.
                        if (MainActivity.count_ad_int > 3)
                        {
                            MainActivity.count_ad_int_id = 7 ;
                            // The StartApp ad is shown only when is_active_number is 1. If
                            // is_active_ads is true with any other number, this method neither
                            // shows an ad nor calls play_song_function.
                            if (MainActivity.is_active_ads){
                                if (MainActivity.is_active_number == 1){
                                    StartAppAd.showAd(HomeFragment.this.requireActivity());
                                    MainActivity.mIsintshown = true ;
                                    MainActivity.is_active_ads_on = true ;
                                }
                            }
                            else if (MainActivity.mInterstitialAd_int != null) {
                                // After the interstitial is shown, this method does not call
                                // play_song_function.
                                MainActivity.mInterstitialAd_int.show(requireActivity());
                            } else {
                                Log.d("TAG_int", "The interstitial ad wasn't ready yet.");
                                // Example: the counter goes from 4 back to 3 and the id returns to
                                // 0, so the next tap reaches 4 again and retries the ad before
                                // playing.
                                MainActivity.count_ad_int -= 1 ;
                                MainActivity.count_ad_int_id = 0 ;
                                MainActivity.play_song_function(getActivity());
                            }
                        }
                        else{
                            MainActivity.play_song_function(getActivity());
                        }
                        // Stops after the single matching j, since only one value can equal id.
                        break ;
                    }
                }
            }
        });
        return root;
    }
    /**
     * Rows are served from fullsongpath, which publishResults swaps out, while filterfullsongpath
     * keeps the unfiltered list for every filter pass. As an inner class it uses the fragment's
     * getLayoutInflater, requireActivity and isButtonClickedfavorite.
     */
    public class MyCustomAdapter extends BaseAdapter implements Filterable{

        CustomFilter filter;
        ArrayList<Songinfofavorite> fullsongpath ;
        ArrayList<Songinfofavorite> myfiltered1 ;
        /**
         * This is the same instance passed to the constructor. Filtering reads it but never
         * changes it.
         */
        final ArrayList<Songinfofavorite> filterfullsongpath ;

        public MyCustomAdapter(ArrayList<Songinfofavorite> fullsongpath){
            this.fullsongpath = fullsongpath ;
            this.filterfullsongpath = fullsongpath ;
        }

        @Override
        public int getCount() {
            return fullsongpath.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the title String, not the Songinfofavorite entry.
            return fullsongpath.get(position).song_name;
        }

        @Override
        public long getItemId(int position) {
            return fullsongpath.get(position).song_id;
        }



        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and leaves convertView unused, which is what the
            // lint suppression above covers.
            View myview = getLayoutInflater().inflate(R.layout.items, parent,false);
            TextView textView = myview.findViewById(R.id.textView);
            textView.setText(fullsongpath.get(position).song_name);
            //// On Button click activity ///
            //// Favorite list ////
            Button button = myview.findViewById(R.id.favoraite_button);
            // Cleared before the preference check, so a position index shows the stored state of
            // the song now at that position, not of an earlier one.
            isButtonClickedfavorite[position] = false ;
            settings_favorite = requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
            String test_fav_name =  settings_favorite.getString("favorite_song_name"+fullsongpath.get(position).song_id_fav, null);
            String test_fav_id =  settings_favorite.getString("favorite_song_id"+fullsongpath.get(position).song_id_fav, null);
            // Requires the name key to exist and the stored id to equal song_id_fav. For example,
            // an entry with favorite id 3 needs favorite_song_id3 set to "3".
            if ((test_fav_name != null) && (Integer.parseInt(test_fav_id) == fullsongpath.get(position).song_id_fav))
            {
                isButtonClickedfavorite[position] = true;
                button.setBackgroundResource(R.drawable.favourite_icon_on);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.favoraite_button){ // this is your button id
                        // position is captured by this listener, so each button flips only its own
                        // row's flag.
                        isButtonClickedfavorite[position] = !isButtonClickedfavorite[position];
                        if (isButtonClickedfavorite[position]) {
                            v.setBackgroundResource(R.drawable.favourite_icon_on);
                        } else {
                            v.setBackgroundResource(R.drawable.favourite_icon);
                        }
                        if (isButtonClickedfavorite[position])
                        {
                            settings_favorite = requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings_favorite.edit();
                            editor.putString("favorite_song_name"+fullsongpath.get(position).song_id_fav, fullsongpath.get(position).song_name);
                            editor.putString("favorite_song_id"+fullsongpath.get(position).song_id_fav, String.valueOf(fullsongpath.get(position).song_id_fav));
                            // commit writes both keys synchronously before the toast is shown.
                            editor.commit();
                            Toast.makeText(getActivity(), getString(R.string.favorite_added_true), Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // Reads through the settings_favorite field, last assigned by
                            // whichever getView or click ran most recently. All of them open the
                            // same preferences file. Keys are removed only if the name key exists,
                            // but the toast shows either way.
                            String test_fav_name =  settings_favorite.getString("favorite_song_name"+fullsongpath.get(position).song_id_fav, null);
                            if (test_fav_name != null)
                            {
                                settings_favorite = requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings_favorite.edit();
                                editor.remove("favorite_song_name"+fullsongpath.get(position).song_id_fav);
                                editor.remove("favorite_song_id"+fullsongpath.get(position).song_id_fav);
                                editor.commit();
                            }
                            Toast.makeText(getActivity(), getString(R.string.favorite_added_false), Toast.LENGTH_SHORT).show();
                        }
                        // Set after every toggle, whether the song was added or removed.
                        MainActivity.play_song_favorite_change_check = 1 ;
                    }
                }
            });
            return myview;
        }

        @Override
        public Filter getFilter() {

            // Created on the first call and reused for every later filter request.
            if (filter == null){
                filter = new CustomFilter();
            }
            return filter;
        }


        class CustomFilter extends Filter
        {

        @Override
        protected FilterResults performFiltering(CharSequence constraint)
            {
            // Filter runs performFiltering on a worker thread and publishResults on the UI thread,
            // so only publishResults touches views.
            FilterResults results = new FilterResults();
            // Results are passed through FilterResults.values, so each publish shows the list of
            // its own pass even when a newer pass runs meanwhile.
            myfiltered1 = new ArrayList<>();
            if (constraint != null && constraint.length() > 0){
                // Both the query and each title are uppercased, which makes the contains test
                // case-insensitive. For example, "ab" matches "xAbc".
                constraint = constraint.toString().toUpperCase();
                ArrayList<Songinfofavorite> filters = new ArrayList<>();

                for (int i=0 ; i < filterfullsongpath.size() ; i++){
                    if (filterfullsongpath.get(i).song_name.toUpperCase().contains(constraint)){
                        // Each match is copied into a new object with the same name, song_id and
                        // song_id_fav, so the unfiltered list is left unchanged.
                        Songinfofavorite p = new Songinfofavorite(filterfullsongpath.get(i).song_name,
                                filterfullsongpath.get(i).song_id,
                                filterfullsongpath.get(i).song_id_fav);
                        filters.add(p);
                    }
                }
                myfiltered1 = filters;
                results.count = filters.size();

            }
            else
            {
                // A null or empty query hands back the unfiltered list itself, which restores the
                // full view.
                myfiltered1 = filterfullsongpath;
                results.count = filterfullsongpath.size();
            }
            results.values = myfiltered1;

                return results;
            }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // After this swap and notifyDataSetChanged, getCount, getItem, getItemId and
                // getView all read the new list.
                fullsongpath = (ArrayList<Songinfofavorite>) results.values;
                notifyDataSetChanged();
                // An empty result shows the no-results text through the static reference; any
                // match hides it again.
                if (fullsongpath.size() <= 0){
                    textView_results_home.setVisibility(View.VISIBLE);
                }
                else {
                    textView_results_home.setVisibility(View.GONE);
                }

            }
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is gone; the next onCreateView inflates a new one.
        binding = null;
    }
}
