package com.mivalio.translate03.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An animal sound. url comes from the server's JSON; type ("cat" or "dog") is set before it is
 * stored.
 */
@Entity
public class AnimalEntity {
    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String url;
    private String type;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
