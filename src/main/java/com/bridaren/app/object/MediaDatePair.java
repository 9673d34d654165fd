package com.bridaren.app.object;

import java.util.Date;

/** A media with the date of its journal. */
public class MediaDatePair {
    public Media media;
    public Date date;

    public Media getMedia() {
        return media;
    }
}
