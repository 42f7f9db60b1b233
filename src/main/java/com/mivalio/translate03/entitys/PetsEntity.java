package com.mivalio.translate03.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pet of the archive. type is "猫" or "狗".
 */
@Entity
public class PetsEntity {
    /**
     * Leave this at 0 on a new object so Room generates the id. A nonzero value is stored as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;
    private String name;
    private String varieties;
    private String type;
    private String birthTime;
    private String gender;
    /**
     * A long, unlike the other columns, so rows compare and sort by it as a number.
     */
    private long createTime;
    private String kg;
    private String gg;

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

    public String getVarieties() {
        return varieties;
    }

    public void setVarieties(String varieties) {
        this.varieties = varieties;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBirthTime() {
        return birthTime;
    }

    public void setBirthTime(String birthTime) {
        this.birthTime = birthTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getKg() {
        return kg;
    }

    public void setKg(String kg) {
        this.kg = kg;
    }

    public String getGg() {
        return gg;
    }

    public void setGg(String gg) {
        this.gg = gg;
    }
}
