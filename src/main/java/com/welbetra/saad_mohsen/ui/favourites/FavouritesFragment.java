/*
 * Builds the favourites tab by reading saved favourite song names from the "favorite_list_db_new"
 * preferences into one list of Songinfofavorite: first the added-song keys, then the regular keys
 * 1 to MainActivity.contents_size_list. The list is copied into MainActivity's favourite name and
 * id arrays and shown through MyCustomAdapter_fav. A tap hands the entry's order number to
 * MainActivity, stops or resets the current player, and then either plays the song at once or
 * shows an interstitial first. The adapter's filter narrows the shown rows by a case-insensitive
 * substring and toggles the static no-results text.
 */
package com.welbetra.saad_mohsen.ui.favourites;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welbetra.saad_mohsen.MainActivity;
import com.welbetra.saad_mohsen.R;
import com.welbetra.saad_mohsen.Songinfofavorite;
import com.welbetra.saad_mohsen.databinding.FragmentFavouritesBinding;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;

public class FavouritesFragment extends Fragment {

    /**
     * Static so the filter's publishResults can show or hide it; it is reassigned to the current
     * binding's view on each onCreateView.
     */
    public static TextView textView_results_fav;


/*************** start of Favorite tab code*********************************/
String [] content_name_favorite;
    int [] content_id_favorite;
    /**
     * Public static, so it can be reached without an instance of this fragment; a new adapter
     * replaces it on each onCreateView.
     */
    public static MyCustomAdapter_fav myadapter_fav = null;
    ListView lsfavorite;
    SharedPreferences settings_favorite1;
    int add_songs_check_favorite_200over;
    ArrayList<Songinfofavorite> fullsongpathfavorite;
    String [] content_name_favorite_200over;
    /**
     * Running 1-based position across both loops; it becomes each entry's song_id and so the
     * adapter's item id.
     */
    int favorite_counter_order;
    /**
     * List size plus one, the exclusive bound of the click loop, so item ids 0 to size get
     * through.
     */
    int to_code_mp3_number_on_click_favorite;
    int over200conter;
    View root;

    private FragmentFavouritesBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FavouritesViewModel favouritesViewModel =
                new ViewModelProvider(this).get(FavouritesViewModel.class);

        binding = FragmentFavouritesBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        final TextView textView = binding.textSlideshow;
        textView_results_fav= binding.textNoresultsFav;
/*********** start of favorite tab code **********************************/

        MainActivity.play_song_id_search=2;



        // Fragment fields outlive a view rebuild, so the counters and list are reset; without
        // this, positions would continue from the previous build.
        favorite_counter_order=0;
        over200conter=0;
        add_songs_check_favorite_200over=0;
        fullsongpathfavorite= new ArrayList<>();

        // added songs are stored under keys above 200, read newest first
        if(MainActivity.add_songs_check >0)
        {   content_name_favorite_200over=new String[MainActivity.add_songs_check];
            // Example with add_songs_check 3: keys 203, 202 and 201 are read, and their entries
            // get third constructor argument 1, 2 and 3. add_songs_check_favorite_200over counts
            // every key read, whether empty or not.
            for(int i=MainActivity.add_songs_check +200;i>200;i--)
            {
                settings_favorite1 =requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
                content_name_favorite_200over[over200conter]=settings_favorite1.getString("favorite_song_name"+i, null);
                add_songs_check_favorite_200over++;
                if(content_name_favorite_200over[over200conter]!=null)

                {
                    favorite_counter_order++;
                    fullsongpathfavorite.add(new Songinfofavorite(content_name_favorite_200over[over200conter],favorite_counter_order,add_songs_check_favorite_200over));
                    // Advances only when a name is found, so a null read is overwritten by the
                    // next key and the array stays packed.
                    over200conter++;
                }
            }
        }

        content_name_favorite=new String[MainActivity.contents_size_list];
        content_id_favorite=new int[MainActivity.contents_size_list];


        // Regular favourites are appended after the added songs, so the order counter keeps rising
        // across both loops.
        for(int i=1; i<= content_name_favorite.length; i++)
        {
            settings_favorite1 =requireActivity().getSharedPreferences("favorite_list_db_new", Context.MODE_PRIVATE);
            content_name_favorite[i-1]=settings_favorite1.getString("favorite_song_name"+i, null);

            if(content_name_favorite[i-1]!=null)
            {
                favorite_counter_order++;

                // When a name exists for key i, its id under the same i must be a string that
                // parses as an int.
                content_id_favorite[i-1]=Integer.parseInt(settings_favorite1.getString("favorite_song_id"+i, null));
                // Offsetting by add_songs_check places regular ids after the added songs; for
                // example, stored id 5 with 3 added songs gives song_id_fav 8.
                fullsongpathfavorite.add(new Songinfofavorite(content_name_favorite[i-1],favorite_counter_order,content_id_favorite[i-1]+MainActivity.add_songs_check));


            }
        }

        // Only an empty list binds the view model's default text to the slideshow text view; a
        // non-empty list leaves that view as inflated.
        if(fullsongpathfavorite.size()>0)
        {

        }
        else{
            favouritesViewModel.getText().observe(getViewLifecycleOwner(), textView::setText);

        }
        to_code_mp3_number_on_click_favorite= fullsongpathfavorite.size()+1;

        // Rebuilt on every view creation so that MainActivity's arrays match this list index for
        // index, holding the names and the offset song_id_fav values.
        MainActivity.content_name_favorite1 = new String[fullsongpathfavorite.size()];
        MainActivity.content_id_favorite1 = new int[fullsongpathfavorite.size()];

        for(int i=0;i<fullsongpathfavorite.size();i++)
        {
            MainActivity.content_name_favorite1[i]= fullsongpathfavorite.get(i).song_name;
            MainActivity.content_id_favorite1[i]= fullsongpathfavorite.get(i).song_id_fav;
        }


        myadapter_fav= new MyCustomAdapter_fav(fullsongpathfavorite);

        lsfavorite= root.findViewById(R.id.l_v_fav);

        lsfavorite.setAdapter(myadapter_fav);

        lsfavorite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The body runs at most once, when the item id l lies between 0 and the list size.
                // That id is the entry's 1-based order, not the row position. Filtered rows keep
                // their original id, so a tap on a filtered row still passes the entry's place in
                // the full list.
                for(int m=0;m<to_code_mp3_number_on_click_favorite;m++)
                {
                    if(m !=l)
                    {
                        continue;
                    }
                    MainActivity.song_number_list =(int) l;
                    MainActivity.play_song_id_list =2;
                    MainActivity.play_song_favorite_change_check=0;
                    // When mp_setOnPreparedListener is true, a playing player is paused; otherwise
                    // the player is reset.
                    if(MainActivity.mediaPlayer != null)
                    {
                        if(MainActivity.mp_setOnPreparedListener)
                        {
                            if (MainActivity.mediaPlayer.isPlaying()) {
                                MainActivity.mediaPlayer.pause();
                            }

                        }
                        else{
                            MainActivity.mediaPlayer.reset();
                        }
                    }

                    // Every tap counts toward the ad threshold: taps 1 to 3 play directly, and tap
                    // 4 and later take the ad path.
                    MainActivity.count_ad_int++;
                    /*********  start of ads lines**********/

                    Log.d("TAG_Movment", "The fragment is clicked");
                    if(MainActivity.count_ad_int >3 )
                    {
                        MainActivity.count_ad_int_id =7;
                        // When an ad is shown, the song is not started from this listener.
                        if(MainActivity.is_active_ads) {
                            if (MainActivity.is_active_number == 1) {
                                StartAppAd.showAd(requireActivity());
                                MainActivity.mIsintshown=true;
                                MainActivity.is_active_ads_on=true;

                            }
                        }
                        else{
                            if (MainActivity.mInterstitialAd_int != null) {
                                MainActivity.mInterstitialAd_int.show(requireActivity());
                            } else {
                                Log.d("TAG_int", "The interstitial ad wasn't ready yet.");
                                // Undoing the increment keeps the next tap at the threshold so the
                                // ad is tried again, and this tap plays the song right away.
                                MainActivity.count_ad_int--;
                                MainActivity.count_ad_int_id =0;
                                MainActivity.play_song_function(getActivity());
                            }

                        }

                    }
                    else{
                        MainActivity.play_song_function(getActivity());
                    }

                    /********* end of the ads lines *****************/

                    break;
                }
            }
        });/***** end of setOnItemClickListener methiod *************/

/*****************end of Favorite tab code**********************************/



        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the binding no longer holds views of the destroyed view hierarchy.
        binding = null;
    }
/*********start of MyCustomAdapter_fav class***********************/

    public class MyCustomAdapter_fav extends BaseAdapter implements Filterable
    {

        /**
         * The list currently shown; publishResults replaces it with each filter result.
         */
        ArrayList<Songinfofavorite> fullsongpathfavorite;
        CustomFilter filter;
        /**
         * The unfiltered source that every filter pass searches; the constructor sets both fields
         * to the same list.
         */
        final ArrayList<Songinfofavorite>  filterfullsongpathfavorite;
        ArrayList<Songinfofavorite> myfiltered1_favorites;




        MyCustomAdapter_fav(ArrayList<Songinfofavorite> fullsongpath)
        {
            this.fullsongpathfavorite=fullsongpath;
            this.filterfullsongpathfavorite=fullsongpath;
        }



        @Override
        public int getCount() {
            return fullsongpathfavorite.size();
        }

        @Override
        public Object getItem(int i) {
            return fullsongpathfavorite.get(i).song_name;
        }

        @Override
        public long getItemId(int i) {
            // Returns song_id, the entry's 1-based order, which the click listener receives as its
            // id argument.
            return fullsongpathfavorite.get(i).song_id;
        }



        @Override
        public View getView(int index, View view, ViewGroup viewGroup)
        {
            LayoutInflater my_inflater = getLayoutInflater();
            // A new row is inflated on every call and the passed-in view is not reused; the delete
            // button from the row layout is hidden here.
            View my_view = my_inflater.inflate(R.layout.items_download, viewGroup,false);
            TextView song_name_tv= my_view.findViewById(R.id.textView);
            String text_name= fullsongpathfavorite.get(index).song_name;
            song_name_tv.setText(text_name);

            Button delete_but= my_view.findViewById(R.id.delete_item_button);
            delete_but.setVisibility(View.GONE);



            return my_view;


        }

        @Override
        public Filter getFilter() {
            // Created once and reused, so all filter calls go through one CustomFilter.
            if(filter==null)
            {
                filter= new CustomFilter();
            }
            return filter;
        }
        class CustomFilter extends Filter
        {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results=new FilterResults();
                myfiltered1_favorites = new ArrayList<>();
                if(charSequence !=null && charSequence.length()>0) {
                    // Both the query and the names are upper-cased, so matching ignores case: the
                    // query "lo" matches "Hello".
                    charSequence = charSequence.toString().toUpperCase();
                    ArrayList<Songinfofavorite> filters_array= new ArrayList<>();


                    for(int i=0; i<filterfullsongpathfavorite.size(); i++)
                    {
                        if(filterfullsongpathfavorite.get(i).song_name.toUpperCase().contains(charSequence))
                        {
                            // Matches are copied with song_id and song_id_fav unchanged, so item
                            // ids stay those of the full list.
                            filters_array.add(new Songinfofavorite(filterfullsongpathfavorite.get(i).song_name,filterfullsongpathfavorite.get(i).song_id,filterfullsongpathfavorite.get(i).song_id_fav));
                        }
                    }

                    myfiltered1_favorites=filters_array;
                    results.count = filters_array.size();
                }

                else
                {
                    // An empty or null query returns the source list itself, which restores the
                    // full list.
                    myfiltered1_favorites = filterfullsongpathfavorite;
                    results.count=filterfullsongpathfavorite.size();

                }
                results.values = myfiltered1_favorites;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The shown list comes from this pass's FilterResults values, not from the field
                // that a newer pass may already have replaced.
                fullsongpathfavorite=  (ArrayList<Songinfofavorite>) filterResults.values;
                notifyDataSetChanged();
                // An empty result shows the no-results text, and any match hides it.
                if(fullsongpathfavorite.size()>0)
                {
                    textView_results_fav.setVisibility(View.GONE);

                }

                else
                {
                    textView_results_fav.setVisibility(View.VISIBLE);

                }


            }
        }

    }


    /*********end of MyCustomAdapter_fav class***********************/






    /*********end of favorite tab code*********************************/

}
