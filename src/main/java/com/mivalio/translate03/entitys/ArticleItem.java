package com.mivalio.translate03.entitys;

import java.io.Serializable;

/**
 * One content row of an article: type 0 is text, 1 an image; ct is the text or the image url.
 */
public class ArticleItem implements Serializable {
    private int type;
    private String ct;

    public int getType() {
        return type;
    }

    public String getCt() {
        return ct;
    }
}
