/*
 * Holds one picker day as year, month and day strings plus a selection flag. The constructor fixes
 * the date parts, and only the flag can change afterwards.
 */
package com.mivalio.translate03.entitys;

/**
 * A day of the date picker, with whether it is the selected one.
 */
public class DateItem {
    /**
     * The date parts are kept as strings, so comparing or doing arithmetic on them needs parsing
     * first.
     */
    private String year;
    private String month;
    private String day;
    private boolean selected;

    public DateItem(String year, String month, String day, boolean selected) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.selected = selected;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
