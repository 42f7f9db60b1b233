/*
 * Holds six display strings for one list row. There is no constructor taking values and there are
 * no setters, so only reflection can fill the private fields. Any field left unfilled reads back
 * as null.
 */
package com.mivalio.translate03.entitys;

/**
 * One row of the personal information lists: up to six texts.
 */
public class PersonalInformationEntity {
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getText5() {
        return text5;
    }

    public String getText6() {
        return text6;
    }
}
