/*
 * Shows one article as a scrolling list. The constructor flattens an ArticleEntity into a single
 * list: the title comes first, followed by the content items. getItemViewType picks title, text or
 * image from the position and from each ArticleItem's type. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the entry back and passes it to that holder's bind.
 * The list is filled once in the constructor and never changed afterwards, so the item count stays
 * fixed for the adapter's life.
 */
package com.mivalio.translate03.ui.adapter;

import com.bumptech.glide.Glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.ArticleEntity;
import com.mivalio.translate03.entitys.ArticleItem;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds mixed entries: index 0 holds the title and each later index holds one content entry,
     * so an article with two content items gives a size of 3.
     */
    private List<Object> items = new ArrayList<>();
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;

    /**
     * The title is added even when it is null, so the list is never empty; a null content list
     * yields a single title row.
     */
    public ArticleAdapter( ArticleEntity entity) {
        items.add(entity.getTitle());
        if(entity.getContent()!=null) {
            items.addAll(entity.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // Position 0 is always the title row, even when the title is null. An ArticleItem of
        // type 0 is text, and any other type is an image.
        if (position == 0) {
            return TYPE_TITLE;
        } else if (item instanceof ArticleItem) {
            ArticleItem articleItem = (ArticleItem) item;
            return articleItem.getType() == 0 ? TYPE_TEXT : TYPE_IMAGE;
        }
        // INVALID_TYPE reaches the default branch of onCreateViewHolder, which throws.
        return RecyclerView.INVALID_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, decides the cast. The cast matches because the
        // holder was created from getItemViewType for this same entry.
        Object item = items.get(position);
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind((String) item);
        } else if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(((ArticleItem) item).getCt());
        } else if (holder instanceof ContentImageViewHolder) {
            ((ContentImageViewHolder) holder).bind(((ArticleItem) item).getCt());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_TITLE:
                View titleView = inflater.inflate(R.layout.item_title, parent, false);
                return new TitleViewHolder(titleView);
            case TYPE_TEXT:
                View textView = inflater.inflate(R.layout.item_text, parent, false);
                return new TextViewHolder(textView);
            case TYPE_IMAGE:
                View imageView = inflater.inflate(R.layout.item_img, parent, false);
                return new ContentImageViewHolder(imageView);
            default:
                throw new IllegalArgumentException("未知的视图类型: " + viewType);
        }
    }

    /**
     * Each holder looks up its view once at creation, so bind only has to set content.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view);
        }

        public void bind(String title) {
            titleView.setText(title);
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
        }

        public void bind(String content) {
            textView.setText(content);
        }
    }

    public static class ContentImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView contentImageView;

        public ContentImageViewHolder(@NonNull View itemView) {
            super(itemView);
            contentImageView = itemView.findViewById(R.id.img_view);
        }

        /**
         * getCt supplies the image address here and the text body in TextViewHolder. Glide loads
         * it into the view using the view's context.
         */
        public void bind(String url) {
            Glide.with(contentImageView.getContext())
                    .load(url)
                    .into(contentImageView);
        }
    }
}
