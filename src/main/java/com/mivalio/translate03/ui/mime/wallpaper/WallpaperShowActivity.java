/*
 * Shows one wallpaper image, given as an intent extra named "path", and lets the user save it to
 * the gallery. initView reads that path, styles the toolbar and loads the image with Glide, which
 * also caches it on disk. A tap on the download area runs a fixed chain, each step started only
 * from the previous one's callback: completion ad, storage permission prompt, confirm dialog, then
 * a background save. The save step loads the same path again as a bitmap and writes it as a JPG on
 * the UI thread.
 */
package com.mivalio.translate03.ui.mime.wallpaper;

import app.ads.AdManager;
import app.ads.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.databinding.ActivityWallpaperShowBinding;
import com.mivalio.translate03.utils.VTBStringUtils;
import com.mivalio.translate03.utils.VTBTimeUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.DialogUtil;

import java.util.concurrent.ExecutionException;

/**
 * <p>
 * 壁纸
 * </p>
 */
public class WallpaperShowActivity extends WrapperBaseActivity<ActivityWallpaperShowBinding, BasePresenter> {

    /**
     * path is set once in initView and read again by the save thread, so the image saved is the
     * one shown.
     */
    private String type, path;
    @Override
    public void bindEvent() {
        // Every click bound through the layout goes to onClickCallback, which dispatches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        initToolBar("壁纸详情");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);

        // FIT_XY stretches the image to fill the view exactly, ignoring its aspect ratio.
        binding.wallImg.setScaleType(ImageView.ScaleType.FIT_XY);

        loadImage(path);

        AdManager.getInstance().onChapterChange(this);
    }

    /**
     * DiskCacheStrategy.ALL keeps both the source and the resized result on disk, so the later
     * asBitmap load of the same path can be served from cache.
     */
    private void loadImage(String path) {
        Glide.with(mContext)
                .load(path)
                .priority(Priority.HIGH) // 设置加载优先级
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 设置磁盘缓存策略
                .into(binding.wallImg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_show);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.cl_download) {
            // The permission step is reached only through the ad's onComplete callback; if that
            // callback never fires, nothing is saved.
            AdManager.getInstance().showCompleteAd(this, new AdManager.AdCloseCallback() {
                @Override
                public void onComplete() {
                    requestPermissionsForSaving();
                }
            });

        } else if (id == R.id.iv_title_back) {
            finish();
        }
    }

    private void requestPermissionsForSaving() {
        // Read and write storage are requested together, and the listener goes on only when all
        // are granted; a denial ends the chain here with no message from this class.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            showSaveDialog();
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }



    private void showSaveDialog() {
        // Cancel does nothing; only confirm starts the save.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                saveImageToGallery();
            }
        });
    }

    private void saveImageToGallery() {
        // Glide's submit().get() blocks until the bitmap is ready and cannot be called on the main
        // thread, so the load runs on a new thread.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(mContext)
                        .asBitmap()
                        .load(path)
                        .submit()
                        .get();

                // The file write and the toast are posted back to the UI thread once the bitmap is
                // in hand.
                runOnUiThread(() -> {
                    if (bitmap != null) {
                        // The file name is the value of VTBTimeUtils.currentDateParserLong() with
                        // ".jpg" appended.
                        String savedPath = VtbFileUtil.saveImageToGalleryJPG(
                                mContext,
                                bitmap,
                                "dearxy",
                                VTBTimeUtils.currentDateParserLong() + ".jpg",
                                true
                        );

                        VtbLogUtil.e("Image Saved", savedPath);
                        ToastUtils.showShort("已保存至相册");

                    }
                });


            } catch (ExecutionException | InterruptedException e) {
                // Reached when the Glide load fails (ExecutionException) or the waiting thread is
                // interrupted; nothing is saved.
                e.printStackTrace();
                ToastUtils.showShort("保存失败，请重试");
            }
        }).start();
    }



}
