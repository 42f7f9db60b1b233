package com.mivalio.translate03.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wallpaper of catdog_wallpaper_data.json: its image url and the classes it belongs to.
 */
@Entity
public class WallpaperEntity {
    @PrimaryKey(autoGenerate = true)
    private long _id;
    public String url;
    private String classes;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url;
    }

    public String getClasses() {
        return classes;
    }
}
