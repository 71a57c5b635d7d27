/*
 * Shows a song's lyrics in a dialog, choosing where the text comes from by reading static fields
 * on MainActivity when the view is created. When lyrics_number is 3, it reads a .txt file from the
 * app's external "lyrics" folder. When lyrics_number is 1 or 2, it reads one of the bundled raw
 * resources txt1 to txt49, chosen by lyrics_number_raw. Any other value shows raw txt0 under a
 * prompt title. Each path copies its stream byte by byte into a ByteArrayOutputStream, turns the
 * bytes into a String and puts it in the lyrics TextView; the exit button dismisses the dialog.
 */
package com.welbetra.saad_mohsen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Acts as its own click listener, and the exit button is the only view it registers on.
 */
public class Lyrics_class extends DialogFragment  implements
    View.OnClickListener{

/**
 * Filled in onCreateView: txt_song gets the song name or the prompt string, and text_lyrics gets
 * the decoded text.
 */
TextView text_lyrics,txt_song;
Button btu_exit;
    View form;
    /**
     * Shared stream: each raw-resource branch assigns it, and the common read loop after those
     * branches consumes and closes it. The lyrics_number 3 branch also uses it for its txt0
     * fallback.
     */
    InputStream inputStream;

    /**
     * Reads the lyrics synchronously on the calling thread, so the text is already set when the
     * view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        form =inflater.inflate(R.layout.lyrics_fragment, container, false);

        btu_exit = form.findViewById(R.id.btu_exit);
        btu_exit.setOnClickListener(this);


          text_lyrics = form.findViewById(R.id.txt_lyrics);

        txt_song = form.findViewById(R.id.txt_song);



        // Value 3 reads from the external folder; 1 and 2 use bundled text; anything else,
        // including 0 and negative values, falls to the default text.
        if (MainActivity.lyrics_number==3){

            txt_song.setText(MainActivity.song_name_txt_list);

            // Resolves the app-specific external "lyrics" directory; the path string is then
            // wrapped back into a File so it can serve as the parent.
            File path_lyrics_getExternalFilesDir = new File(String.valueOf(requireActivity().getExternalFilesDir( "lyrics")));
            // song_number_list is 1-based and must lie between 1 and the array length. For
            // example, song_number_list 1 reads content_name_already[0], so an entry "abc" opens
            // lyrics/abc.txt.
            File my_file = new File(path_lyrics_getExternalFilesDir, MainActivity.content_name_already[MainActivity.song_number_list-1]+".txt");

            // Stays null when the file cannot be opened; the null check below then routes to the
            // default text instead of the read loop.
            FileInputStream file_input_stream = null;

            try {

                file_input_stream  = new FileInputStream (my_file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            if (file_input_stream != null ) {
                // downloaded lyrics file, falls back to the default text on read error

                try {
                    // read() returns one byte as 0 to 255, or -1 at end of file, so the loop
                    // copies the file exactly and stops at -1.
                    int i = file_input_stream.read();
                    while (i != -1) {

                        byteArrayOutputStream.write(i);
                        i = file_input_stream.read();
                    }
                    file_input_stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Bytes copied before the read error stay in the buffer, so the default text
                    // is appended after whatever part of the file was already read.
                    inputStream = getResources().openRawResource(R.raw.txt0);
                    try {
                        int i = inputStream.read();
                        while (i != -1) {
                            byteArrayOutputStream.write(i);
                            i = inputStream.read();
                        }
                        inputStream.close();
                    } catch (IOException l) {

                        l.printStackTrace();
                    }
                }
            } else {
                // no downloaded lyrics file, show the default text

                inputStream = getResources().openRawResource(R.raw.txt0);
                try {
                    int i = inputStream.read();
                    while (i != -1) {

                        byteArrayOutputStream.write(i);
                        i = inputStream.read();
                    }
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // toString() decodes the collected bytes with the platform's default charset, so
            // non-ASCII lyrics display correctly only when their files use that encoding.
            String text = byteArrayOutputStream.toString();
            text_lyrics.setText(text);
        }else {
        // Only the values 1 and 2 reach this branch. The title still comes from
        // song_name_txt_list, but the body is chosen by lyrics_number_raw, not by lyrics_number.
        if (MainActivity.lyrics_number<3 && MainActivity.lyrics_number>0) {

            // lyrics_number_raw maps straight to resource txtN for N from 1 to 49; for example, 7
            // opens R.raw.txt7. No other value assigns the stream here.
            if (MainActivity.lyrics_number_raw == 1) {

                inputStream = getResources().openRawResource(R.raw.txt1);

            } else if (MainActivity.lyrics_number_raw == 2) {

                inputStream = getResources().openRawResource(R.raw.txt2);

            } else if (MainActivity.lyrics_number_raw == 3) {

                inputStream = getResources().openRawResource(R.raw.txt3);

            } else if (MainActivity.lyrics_number_raw == 4) {

                inputStream = getResources().openRawResource(R.raw.txt4);

            } else if (MainActivity.lyrics_number_raw == 5) {

                inputStream = getResources().openRawResource(R.raw.txt5);

            } else if (MainActivity.lyrics_number_raw == 6) {

                inputStream = getResources().openRawResource(R.raw.txt6);

            } else if (MainActivity.lyrics_number_raw == 7) {

                inputStream = getResources().openRawResource(R.raw.txt7);

            } else if (MainActivity.lyrics_number_raw == 8) {

                inputStream = getResources().openRawResource(R.raw.txt8);

            } else if (MainActivity.lyrics_number_raw == 9) {

                inputStream = getResources().openRawResource(R.raw.txt9);

            } else if (MainActivity.lyrics_number_raw == 10) {

                inputStream = getResources().openRawResource(R.raw.txt10);

            } else if (MainActivity.lyrics_number_raw == 11) {

                inputStream = getResources().openRawResource(R.raw.txt11);

            } else if (MainActivity.lyrics_number_raw == 12) {

                inputStream = getResources().openRawResource(R.raw.txt12);

            } else if (MainActivity.lyrics_number_raw == 13) {

                inputStream = getResources().openRawResource(R.raw.txt13);

            } else if (MainActivity.lyrics_number_raw == 14) {

                inputStream = getResources().openRawResource(R.raw.txt14);

            } else if (MainActivity.lyrics_number_raw == 15) {

                inputStream = getResources().openRawResource(R.raw.txt15);

            } else if (MainActivity.lyrics_number_raw == 16) {

                inputStream = getResources().openRawResource(R.raw.txt16);

            } else if (MainActivity.lyrics_number_raw == 17) {

                inputStream = getResources().openRawResource(R.raw.txt17);

            } else if (MainActivity.lyrics_number_raw == 18) {

                inputStream = getResources().openRawResource(R.raw.txt18);

            } else if (MainActivity.lyrics_number_raw == 19) {

                inputStream = getResources().openRawResource(R.raw.txt19);

            } else if (MainActivity.lyrics_number_raw == 20) {

                inputStream = getResources().openRawResource(R.raw.txt20);

            } else if (MainActivity.lyrics_number_raw == 21) {

                inputStream = getResources().openRawResource(R.raw.txt21);

            } else if (MainActivity.lyrics_number_raw == 22) {

                inputStream = getResources().openRawResource(R.raw.txt22);

            } else if (MainActivity.lyrics_number_raw == 23) {

                inputStream = getResources().openRawResource(R.raw.txt23);

            } else if (MainActivity.lyrics_number_raw == 24) {

                inputStream = getResources().openRawResource(R.raw.txt24);

            } else if (MainActivity.lyrics_number_raw == 25) {

                inputStream = getResources().openRawResource(R.raw.txt25);

            } else if (MainActivity.lyrics_number_raw == 26) {

                inputStream = getResources().openRawResource(R.raw.txt26);

            } else if (MainActivity.lyrics_number_raw == 27) {

                inputStream = getResources().openRawResource(R.raw.txt27);

            } else if (MainActivity.lyrics_number_raw == 28) {

                inputStream = getResources().openRawResource(R.raw.txt28);

            } else if (MainActivity.lyrics_number_raw == 29) {

                inputStream = getResources().openRawResource(R.raw.txt29);

            } else if (MainActivity.lyrics_number_raw == 30) {

                inputStream = getResources().openRawResource(R.raw.txt30);

            } else if (MainActivity.lyrics_number_raw == 31) {

                inputStream = getResources().openRawResource(R.raw.txt31);

            } else if (MainActivity.lyrics_number_raw == 32) {

                inputStream = getResources().openRawResource(R.raw.txt32);

            } else if (MainActivity.lyrics_number_raw == 33) {

                inputStream = getResources().openRawResource(R.raw.txt33);

            } else if (MainActivity.lyrics_number_raw == 34) {

                inputStream = getResources().openRawResource(R.raw.txt34);

            } else if (MainActivity.lyrics_number_raw == 35) {

                inputStream = getResources().openRawResource(R.raw.txt35);

            } else if (MainActivity.lyrics_number_raw == 36) {

                inputStream = getResources().openRawResource(R.raw.txt36);

            } else if (MainActivity.lyrics_number_raw == 37) {

                inputStream = getResources().openRawResource(R.raw.txt37);

            } else if (MainActivity.lyrics_number_raw == 38) {

                inputStream = getResources().openRawResource(R.raw.txt38);

            } else if (MainActivity.lyrics_number_raw == 39) {

                inputStream = getResources().openRawResource(R.raw.txt39);

            } else if (MainActivity.lyrics_number_raw == 40) {

                inputStream = getResources().openRawResource(R.raw.txt40);

            } else if (MainActivity.lyrics_number_raw == 41) {

                inputStream = getResources().openRawResource(R.raw.txt41);

            } else if (MainActivity.lyrics_number_raw == 42) {

                inputStream = getResources().openRawResource(R.raw.txt42);

            } else if (MainActivity.lyrics_number_raw == 43) {

                inputStream = getResources().openRawResource(R.raw.txt43);

            } else if (MainActivity.lyrics_number_raw == 44) {

                inputStream = getResources().openRawResource(R.raw.txt44);

            } else if (MainActivity.lyrics_number_raw == 45) {

                inputStream = getResources().openRawResource(R.raw.txt45);

            } else if (MainActivity.lyrics_number_raw == 46) {

                inputStream = getResources().openRawResource(R.raw.txt46);

            } else if (MainActivity.lyrics_number_raw == 47) {

                inputStream = getResources().openRawResource(R.raw.txt47);

            } else if (MainActivity.lyrics_number_raw == 48) {

                inputStream = getResources().openRawResource(R.raw.txt48);

            } else if (MainActivity.lyrics_number_raw == 49) {

                inputStream = getResources().openRawResource(R.raw.txt49);

            }

            txt_song.setText(MainActivity.song_name_txt_list);

        } else {

            // In the default case, raw txt0 is shown under the choose_songs string instead of a
            // song name.
            inputStream = getResources().openRawResource(R.raw.txt0);

            txt_song.setText(getString(R.string.choose_songs));

        }

        // A separate buffer for the bundled-text paths; the lyrics_number 3 branch has its own
        // buffer and sets the text itself.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            int i = inputStream.read();
            while (i != -1) {

                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }

            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // On a read error, txt0 is appended to any bytes already collected from the chosen
            // resource; a failure while reading txt0 is only logged.
            inputStream = getResources().openRawResource(R.raw.txt0);
            try {
                int i = inputStream.read();
                while (i != -1) {
                    byteArrayOutputStream.write(i);
                    i = inputStream.read();
                }
                inputStream.close();
            } catch (IOException l) {

                l.printStackTrace();
            }
        }

        String text = byteArrayOutputStream.toString();
        text_lyrics.setText(text);
    }

        // Returns the inflated layout with both text views filled, whichever branch ran.
        return form;
    }

    @Override
    public void onClick(View v) {


        // dismiss() closes the dialog and removes this fragment.
        if (v.getId()==R.id.btu_exit)
        {

            dismiss();

        }

    }


}
