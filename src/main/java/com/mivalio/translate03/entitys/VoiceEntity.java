package com.mivalio.translate03.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A voice clip. name and url come from the server's JSON; type ("cat" or "dog") is set before it
 * is stored.
 */
@Entity
public class VoiceEntity {
    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String name;
    private int resId;
    private String url;
    private String type;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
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
