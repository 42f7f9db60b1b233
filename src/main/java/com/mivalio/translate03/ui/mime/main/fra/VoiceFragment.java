/*
 * Lists the voice clips of one animal type in a two-column grid read from the local database, and
 * plays a clip when its cell is tapped. The type is fixed when newInstance creates the fragment,
 * and the grid follows a database query for that type. At most one MediaPlayer is held in
 * mediaPlayer at a time. playingPosition records which cell it belongs to, so resetPlayingItem can
 * restore that cell's icon when playback ends or fails, when a new clip replaces it, or when the
 * view is destroyed.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.FraVoiceBinding;
import com.mivalio.translate03.entitys.VoiceEntity;
import com.mivalio.translate03.ui.adapter.VoiceAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VoiceFragment extends BaseFragment<FraVoiceBinding, BasePresenter> {
    private String currentType = "dog"; // 当前显示的类型
    private VoiceAdapter voiceAdapter;
    private List<VoiceEntity> voiceEntityList;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable waveAnimation;
    /**
     * Stays at NO_POSITION while no cell is linked to a clip.
     */
    private int playingPosition = RecyclerView.NO_POSITION; // 当前正在播放的位置

    public static VoiceFragment newInstance(String type) {
        VoiceFragment fragment = new VoiceFragment();
        // The type is stored in a plain field, not in an arguments Bundle, so only this instance
        // carries it.
        fragment.currentType = type;
        return fragment;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // 设置RecyclerView的点击事件
        voiceAdapter.setOnItemClickLitener((View view, int position, Object o) -> {
            // 获取点击的语音实体
            VoiceEntity voiceEntity = (VoiceEntity) o;

            // 获取点击的ViewHolder
            MyRecylerViewHolder holder = (MyRecylerViewHolder) binding.recyclerList.findViewHolderForAdapterPosition(position);

            // 处理播放语音的逻辑，同时传递当前的ViewHolder
            if (holder != null) {
                // A tap is ignored when findViewHolderForAdapterPosition finds no laid-out holder
                // for that position.
                playVoice(voiceEntity.getUrl(), position, holder);
            }
        });
    }

    @Override
    public void initView() {

        voiceEntityList = new ArrayList<>();
        // 初始化适配器
        voiceAdapter = new VoiceAdapter(mContext, voiceEntityList, R.layout.item_voice);

        // 设置布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(voiceAdapter);

        // The observer is tied to getViewLifecycleOwner, so updates stop when the view is
        // destroyed and a new view subscribes again.
        observeVoiceData();
    }


    private void observeVoiceData() {
        DatabaseManager.getInstance(mContext).getVoiceDao()
                .getVoicesByType(currentType, 12)
                .observe(getViewLifecycleOwner(), new Observer<List<VoiceEntity>>() {
                    @Override
                    public void onChanged(List<VoiceEntity> voiceEntities) {
                        // Each emission replaces the whole list, and a null emission keeps what is
                        // shown; voiceEntityList is kept equal to the adapter's content so
                        // resetPlayingItem can check playingPosition against its size.
                        if (voiceEntities != null) {
                            voiceEntityList.clear();
                            voiceEntityList.addAll(voiceEntities);
                            voiceAdapter.addAllAndClear(voiceEntityList);
                        }
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {

    }

    private void playVoice(String url, int position, MyRecylerViewHolder holder) {
        // 停止当前播放
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            resetPlayingItem();
        }
        // The previous player, stopped above or still preparing, is released so it cannot start
        // later or report on the new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        // The position is set before the player is built, so a failure in the try block clears
        // this same position through resetPlayingItem.
        playingPosition = position;

        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            // Preparation is asynchronous, and start() happens only in the prepared listener set
            // just below.
            mediaPlayer.prepareAsync();

            // 设置播放监听器
            mediaPlayer.setOnPreparedListener((MediaPlayer player) -> player.start());

            // When a clip finishes normally, its icon is restored and the player is released and
            // cleared, so the next playVoice finds mediaPlayer null and skips both stop and
            // release.
            mediaPlayer.setOnCompletionListener(player -> {
                resetPlayingItem();
                this.mediaPlayer.release();
                this.mediaPlayer = null;

            });

            // Returning true marks the error as handled, so MediaPlayer does not call the
            // completion listener afterwards.
            mediaPlayer.setOnErrorListener((player, what, extra) -> {
                resetPlayingItem();
                this.mediaPlayer.release();
                this.mediaPlayer = null;
                return true;
            });

        } catch (Exception e) {
            // The new player stays in mediaPlayer and is released on the next tap or in
            // onDestroyView.
            e.printStackTrace();
            resetPlayingItem();
        }

    }

    /**
     * Restores only the icon and the animation; mediaPlayer itself is left alone.
     */
    private void resetPlayingItem() {
        // NO_POSITION means nothing is playing. The size check covers a list that shrank after a
        // database update.
        if (playingPosition != RecyclerView.NO_POSITION && playingPosition < voiceEntityList.size()) {
            // 获取对应位置的ViewHolder
            MyRecylerViewHolder holder = (MyRecylerViewHolder) binding.recyclerList.findViewHolderForAdapterPosition(playingPosition);
            if (holder != null) {
                ImageView ivPlayer = (ImageView) holder.getView(R.id.iv_player);
                // 停止波形动画
                if (waveAnimation != null && waveAnimation.isRunning()) {
                    waveAnimation.stop();
                }
                ivPlayer.setImageResource(R.mipmap.ic_10); // 恢复播放图标
            }
            playingPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_voice;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 释放播放资源
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // 重置播放状态
        resetPlayingItem();
    }
}
