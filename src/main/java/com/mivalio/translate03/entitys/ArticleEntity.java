package com.mivalio.translate03.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * An article of the server's JSON: a title and its content rows. Serializable because it travels
 * to ArticleShowActivity in an Intent.
 */
public class ArticleEntity implements Serializable {
    private String title;
    private List<ArticleItem> content;

    public String getTitle() {
        return title;
    }

    public List<ArticleItem> getContent() {
        return content;
    }
}
