/*
 * Holds a song's name and path as final fields, while song_id stays mutable so callers can
 * reassign it after construction.
 */
package com.welbetra.saad_mohsen;

public class Songinfonewold {
    public final String song_name;
    public final String song_path;
    public int song_id;

    public Songinfonewold(String song_name, int song_id, String song_path) {
        this.song_name = song_name;
        this.song_id = song_id;
        this.song_path = song_path;
    }
}
