package com.brameno.everaapp.services.metadata;

/** The artist and song of an ICY StreamTitle such as "Artist - Song". */
public class Metadata {
    private String artist;
    private String song;

    /**
     * Splits at the first " - ": "A - B - C" gives artist A and song "B - C". A null or empty
     * title leaves both null.
     */
    public Metadata(String title) {
        if (title == null || title.isEmpty()) return;
        int i = title.indexOf(" - ");
        if (i < 0) {
            song = title.trim();
        } else {
            artist = title.substring(0, i).trim();
            song = title.substring(i + 3).trim();
        }
    }

    public String getArtist() {
        return artist;
    }

    public String getSong() {
        return song;
    }
}
