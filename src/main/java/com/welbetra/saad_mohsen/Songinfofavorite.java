/*
 * Immutable value holder pairing a song name with two integer ids, song_id and song_id_fav, set
 * once at construction.
 */
package com.welbetra.saad_mohsen;

public class Songinfofavorite {
    public final String song_name;
    public final int song_id;
    public final int song_id_fav;

    public Songinfofavorite(String song_name, int song_id, int song_id_fav) {
        this.song_name = song_name;
        this.song_id = song_id;
        this.song_id_fav = song_id_fav;
    }
}
