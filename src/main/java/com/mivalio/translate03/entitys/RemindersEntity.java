package com.mivalio.translate03.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored reminder. time is the reminder's moment and createTime when it was saved, both in
 * milliseconds.
 */
@Entity
public class RemindersEntity {
    /**
     * Stays 0 on a new object so Room generates it. Updates and deletes match rows by this value,
     * so it must hold the stored id for them to work.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String title;
    private long time;
    private String repeat;
    private long createTime;
    private String remark;
    private String day;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}
