/*
 * Shows wallpaper images. Each row loads its WallpaperEntity's URL into iv_list_bg through the
 * base holder's image helper, using the Glide RequestOptions built in convert.
 */
package com.mivalio.translate03.ui.adapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import com.axyc.cwdq.R;
import com.mivalio.translate03.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class MainWallpaperAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    /**
     * Kept alongside the base class so that convert can pass it to the image helper.
     */
    private Context context;

    public MainWallpaperAdapter(Context context, List<WallpaperEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context=context;
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        // Rebuilt on every bind. Images are center-cropped, the same drawable stands in while
        // loading and on failure, and the request is marked high priority.
        RequestOptions imageOptions = new RequestOptions().centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .downsample(DownsampleStrategy.DEFAULT);


        holder.setImageByUrlHasTag(context, R.id.iv_list_bg,  mDatas.get(position).getUrl(), imageOptions);



    }

}
