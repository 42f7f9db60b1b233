/*
 * Runs a pet "translator" screen. Holding a talk button records from the microphone once an ad
 * closes, while a background thread samples loudness. Releasing the button checks how long the
 * press lasted and whether sound was heard, then either plays a random cat or dog sound or shows
 * and speaks a random phrase. The cat/dog mode flag set by two toggle views picks the source for
 * both outputs. Sound URLs come from two fixed JSON requests cached in a local database. Touch
 * handlers, ad and permission callbacks, and the sampling thread all share isHolding, isRecording
 * and hasDetectedSound.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import app.ads.AdManager;
import app.ads.AnimalDataPresenter;
import app.ads.AnimalDataView;
import app.ads.PageTag;
import app.ads.PresenterBase;

import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.axyc.cwdq.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.FraMain01Binding;
import com.mivalio.translate03.databinding.TranslateResultPopBinding;
import com.mivalio.translate03.entitys.AnimalEntity;
import com.mivalio.translate03.utils.VTBStringUtils;
import com.mivalio.translate03.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, PresenterBase> implements AnimalDataView, TextToSpeech.OnInitListener {
    /**
     * Mode flag: true after iv_05 is tapped and false after iv_06. It picks cat or dog sounds in
     * playRandomAnimalSound and the phrase list in processRecordingResult.
     */
    private boolean isCat = true;
    private boolean isCatMode = true;
    /**
     * Written on the main thread and read as the loop condition of the sampling thread, so
     * clearing it ends that thread.
     */
    private boolean isRecording = false;
    /**
     * Written by the sampling thread on each sample and read on release to decide whether anything
     * was recorded.
     */
    private boolean hasDetectedSound = false;
    /**
     * True from press to release. The ad and permission callbacks check it so that a release
     * before they fire does not start the recorder.
     */
    private boolean isHolding = false;
    private MediaRecorder mediaRecorder;
    private TextToSpeech textToSpeech;
    private boolean isTtsSupported = false;
    private List<String> catPhrases;
    private List<String> dogPhrases;
    private long recordingStartTime;
    private long recordingEndTime;
    /**
     * Every recording overwrites this one file in the app cache directory.
     */
    private String audioFilePath;
    private static final float DB_THRESHOLD = 50; // 分贝阈值
    private static final int MIN_RECORDING_TIME = 2000; // 最小录音时长 (毫秒)
    private static final int SAMPLE_RATE_IN_HZ = 16000; // 采样率
    private static final int MAX_RECORDING_DURATION = 10 * 60 * 1000; // 最长录音时长 (10 分钟)
    /**
     * Filled from database rows of type "cat", and each load appends without clearing.
     */
    private List<String> catSoundUrls = new ArrayList<>(); // 存储猫叫声音频文件URL
    private MediaPlayer mediaPlayer;
    private List<String> dogSoundUrls = new ArrayList<>();
    /**
     * Last computed level for the current recording. startRecording resets it to 0, and
     * calculateCurrentDecibel keeps it when a sample is too quiet to use.
     */
    private double currentDecibel = 0;
    private static final String TAG = "CatSoundPlayer"; // 日志标签
    private final Handler audioHandler = new Handler();
    /**
     * 弹窗显示翻译结果
     *
     * @param result 要显示的文本
     */
    private void showAnimalTranslateResult(String result) {
        // The anonymous CenterPopupView inflates translate_result_pop and, once its content view
        // exists, binds it and puts the result text into textView2.
        new XPopup.Builder(mContext).asCustom(new CenterPopupView(mContext) {
            private TranslateResultPopBinding binding;

            @Override
            public int getImplLayoutId() {
                return R.layout.translate_result_pop;
            }

            @Override
            public void initPopupContent() {
                super.initPopupContent();
                // Binding can only happen after super.initPopupContent(), because that call
                // creates the view returned by getPopupImplView().
                binding = TranslateResultPopBinding.bind(getPopupImplView());
                binding.textView2.setText(result);
            }
        }).show();
    }

    @Override
    public void bindEvent() {
        // Both talk buttons use touch listeners instead of clicks, because recording lasts only
        // while the finger stays down.
        binding.setOnClickListener(this::onClickCallback);
        binding.iv03.setOnTouchListener((v, event) -> handleVoiceTouch(v, event));
        binding.iv04.setOnTouchListener((v, event) -> handleVoiceTouch(v, event));
    }

    private boolean handleVoiceTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Recording starts only inside the ad's completion callback, not directly on the
                // press, and only if the button is still held then. Because of this, the start
                // time is set again when the ad closes; a release before that finds this press's
                // time and no sound.
                isHolding = true;
                recordingStartTime = VTBTimeUtils.currentDateParserLong();
                hasDetectedSound = false;
                AdManager.getInstance().showCompleteAd(getActivity(), new AdManager.AdCloseCallback() {
                    @Override
                    public void onComplete() {
                        if (isHolding) {
                            startRecording(v); // 开始录音
                        }
                    }
                });

                break;
            case MotionEvent.ACTION_UP:
                isHolding = false;
                stopRecording(v); // 停止录音
                processRecordingResult(v);
                break;
        }
        // Returning true on ACTION_DOWN is what makes the view receive the matching ACTION_UP,
        // which stops the recording.
        return true; // 消费事件
    }

    /**
     * Order matters. Duration is checked first, so a short press shows the "too short" toast even
     * if sound was heard. After that, iv_03 plays a recorded animal sound and iv_04 shows and
     * speaks a text phrase.
     */
    private void processRecordingResult(View v) {
        if (isRecordingTooShort()) {
            ToastUtils.showShort("时间太短，请至少录制两秒钟~");
        } else if (hasDetectedSound) {
            if (v.getId() == R.id.iv_03) {
                playRandomAnimalSound();
            } else {
                if (isCat) {
                    speakRandomCatPhrase();
                } else {
                    speakRandomDogPhrase();
                }
            }
        } else {
            ToastUtils.showShort("没有录入声音，无法翻译！");
        }
    }

    private boolean isRecordingTooShort() {
        // The comparison uses <=, so a gap of exactly 2000 counts as too short. For example, a
        // start of 5000 and an end of 7000 give 2000 and the toast, while 7001 passes.
        return recordingEndTime - recordingStartTime <= MIN_RECORDING_TIME;
    }

    @Override
    public void onClickCallback(View v) {
        // 切换猫/狗模式，并调整两个切换按钮的位置
        ConstraintLayout.LayoutParams params = null;
        // The tapped toggle gets a bottom margin of 0 and the other gets -80. Together with the
        // background and iv04 images, this shows which mode is active.
        switch (v.getId()) {
            case R.id.iv_05:
                isCat = true;
                binding.iv02.setImageResource(R.mipmap.aa_bg_04);
                binding.iv04.setImageResource(R.mipmap.ic_01);
                params = (ConstraintLayout.LayoutParams) binding.iv05.getLayoutParams();
                params.setMargins(16, 0, 0,0);
                binding.iv05.setLayoutParams(params);

                params = (ConstraintLayout.LayoutParams) binding.iv06.getLayoutParams();
                params.setMargins(10, 0, 0,-80);
                break;
            case R.id.iv_06:
                isCat = false;
                binding.iv02.setImageResource(R.mipmap.aa_bg_05);
                binding.iv04.setImageResource(R.mipmap.ic_03);
                params = (ConstraintLayout.LayoutParams) binding.iv05.getLayoutParams();
                params.setMargins(16, 0, 0,-80);
                binding.iv05.setLayoutParams(params);

                params = (ConstraintLayout.LayoutParams) binding.iv06.getLayoutParams();
                params.setMargins(10, 0, 0, 0);
                break;
            default:
                // Any other view returns here, so the null params are never applied to iv06.
                return;
        }

        // iv06 is applied here for both cases, while iv05 is applied inside each case.
        binding.iv06.setLayoutParams(params);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The engine initializes asynchronously and reports to onInit.
        textToSpeech = new TextToSpeech(mContext, this);
        audioFilePath = PathUtils.getInternalAppCachePath() + File.separator + "recording.mp3";
        catPhrases = Arrays.asList(mContext.getResources().getStringArray(R.array.catText));
        dogPhrases = Arrays.asList(mContext.getResources().getStringArray(R.array.dogText));

        // 初始化 Presenter
        createPresenter(new AnimalDataPresenter(this));
        // Remote data is requested only when the table has no rows at all. Each request's success
        // handler inserts its rows and then loads only its own type, so the two lists fill
        // independently.
        if (DatabaseManager.getInstance(mContext).getAnimalDao().count() == 0) {
            // 本地无数据, 请求数据
            String catSoundsUrl = "http://resource.pets.example/data/getOssUrlByDataId?dataId=" + "PFCSRCFR1067071238951940096"; // 猫叫数据
            presenter.queryJson(catSoundsUrl);
            // 请求狗叫数据
            String dogSoundsUrl = "http://resource.pets.example/data/getOssUrlByDataId?dataId=" + "RYDUKMQK1067071285886201856";
            presenter.queryJson(dogSoundsUrl);
        } else {
            // 本地已有数据, 直接加载缓存
            loadCachedAnimalDataOnCat();
            loadCachedAnimalDataOnDog();
        }
        // A marquee only scrolls while the TextView is selected or focused. A repeat limit of -1
        // makes it scroll forever.
        binding.tvWarn.setSelected(true);
        binding.tvWarn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvWarn.setMarqueeRepeatLimit(-1);
        binding.tvWarn.setHorizontallyScrolling(true);
        binding.tvWarn.setSingleLine();
        binding.tvWarn.requestFocus();
    }

    @Override
    public void onInit(int status) {
        // Stores only whether setup succeeded. The speak calls do not check this flag.
        isTtsSupported = status == TextToSpeech.SUCCESS;
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showTimedAd(getActivity(), PageTag.HOME);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    private void speakRandomCatPhrase() {
        if (!catPhrases.isEmpty()) {
            Random random = new Random();
            String randomCatPhrase = catPhrases.get(random.nextInt(catPhrases.size()));
            showAnimalTranslateResult(randomCatPhrase);
            // QUEUE_FLUSH drops any utterance still queued, so repeated releases interrupt the
            // previous phrase instead of stacking.
            textToSpeech.speak(randomCatPhrase, TextToSpeech.QUEUE_FLUSH, null, null);

        }
    }

    /**
     * Same steps as the cat version, drawing from the dog phrase array. An empty array shows
     * nothing and speaks nothing.
     */
    private void speakRandomDogPhrase() {
        if (!dogPhrases.isEmpty()) {
            Random random = new Random();
            String randomDogPhrase = dogPhrases.get(random.nextInt(dogPhrases.size()));
            showAnimalTranslateResult(randomDogPhrase);
            textToSpeech.speak(randomDogPhrase, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the media player and the speech engine. The recorder is not touched here.
        releaseMediaResources();

        audioHandler.removeCallbacksAndMessages(null);
    }

    private void startRecording(View v) {
        // With permission granted, the recorder is built and started right away. Otherwise it
        // starts only if the prompt grants it while the button is still held, while the start
        // time below is recorded now.
        currentDecibel = 0;
        // Both values are reset so that the previous recording's level and detection result cannot
        // carry into this one.
        hasDetectedSound = false;
        checkRecordPermission();
        recordingStartTime = VTBTimeUtils.currentDateParserLong(); // 记录开始时间

        applyScaleAnimation(v, 1.0f, 1.2f); // 放大动画
    }


    private void stopRecording(View v) {
        // Clearing the flag first lets the sampling thread exit its loop before the recorder below
        // is stopped and released.
        isRecording = false;

        // Runs even if the recorder never started, because stopAudioRecording tolerates a null
        // recorder.
        recordingEndTime = VTBTimeUtils.currentDateParserLong(); // 记录结束时间
        stopAudioRecording();
        applyScaleAnimation(v, 1.2f, 1.0f); // 恢复动画
    }


    private void applyScaleAnimation(View v, float from, float to) {
        // Pivots are at half the view's own width and height, so it scales around its center.
        ScaleAnimation animation = new ScaleAnimation(
                from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        // Fill-after keeps the final 1.2 scale while the button is held, until the release
        // animation brings it back to 1.0.
        animation.setFillAfter(true);
        v.startAnimation(animation);
    }


    private void checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            initializeMediaRecorder();
            startAudioRecording();
        } else {
            requestAudioPermission();
        }
    }

    /**
     * MediaRecorder requires this setter order: source, then output format, then encoder, then
     * output file, all before prepare().
     */
    private void initializeMediaRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(audioFilePath);
        // 10 × 60 × 1000 = 600000 ms. When this is reached, the platform stops recording on its
        // own.
        mediaRecorder.setMaxDuration(MAX_RECORDING_DURATION);
    }

    private void requestAudioPermission() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,
                "", "当前功能需要使用录音权限", true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                allGranted -> {
                    if (allGranted) {
                        // The prompt takes a tap, so the button may be released by now; the
                        // recorder starts only while it is still held.
                        if (isHolding) {
                            initializeMediaRecorder();
                            startAudioRecording();
                        }
                    } else {
                        // 提示用户打开权限
                        Toast.makeText(mContext, "请手动前往设置获取录音权限", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.RECORD_AUDIO);
    }


    private void startAudioRecording() {
        try {
            // If prepare or start throws, isRecording stays false and no sampling thread starts.
            // The release then reports "no sound".
            mediaRecorder.prepare();
            mediaRecorder.start();
            isRecording = true;
            startAudioMonitoring();
        } catch (Exception e) {
            LogUtils.e(TAG, "录音启动失败: " + e.getMessage());
            e.printStackTrace(); // 打印异常堆栈，方便调试
            // The failed recorder is released and cleared, so stopAudioRecording later skips it.
            mediaRecorder.release();
            mediaRecorder = null;
        }

    }

    private void stopAudioRecording() {
        try {
            if (mediaRecorder != null) {
                // stop() throws a RuntimeException when no valid data was captured. The catch
                // below still drops the reference, so the next press builds a new recorder.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "录音停止失败: " + e.getMessage());
            mediaRecorder = null; // 确保 mediaRecorder 被重置
        }

    }


    private void startAudioMonitoring() {
        // The sampling thread holds no handle and checks only isRecording, so each start creates a
        // fresh thread that ends soon after stopRecording.
        new Thread(() -> {
            while (isRecording) {
                // Each sample overwrites the flag. The value seen on release comes from the last
                // sample, so loud sound early in a press followed by silence can still end as
                // false.
                hasDetectedSound = calculateCurrentDecibel() > DB_THRESHOLD; // 根据当前分贝值更新状态

                try {
                    Thread.sleep(100); // 每 100 毫秒检测一次
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private double calculateCurrentDecibel() {
        if (mediaRecorder != null) {
            float maxAmplitude = getMaxAmplitude(); // 获取最大振幅
            // MediaRecorder reports the peak amplitude since the previous call. An amplitude of
            // 1000 gives 20 × 3 = 60 dB, which is above the 50 dB threshold. The threshold is
            // crossed at about 316. At an amplitude of 1 or below, this recording's previous decibel
            // value (0 at its start) is returned unchanged.
            if (maxAmplitude > 1) { // 避免 log10(0)
                currentDecibel = 20 * Math.log10(maxAmplitude);
            }
            return currentDecibel;
        }
        // No recorder, for example before permission is granted or after a failed start, counts as
        // silence.
        return 0;
    }

    private float getMaxAmplitude() {
        // Stays 0 when the recorder is missing or throws. Because 0 is not above 1, the caller
        // then keeps the previous decibel value.
        float maxAmplitude = 0;
        try {
            if (mediaRecorder != null) {
                maxAmplitude = mediaRecorder.getMaxAmplitude();
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            // 忽略 getMaxAmplitude() 可能抛出的异常
        }
        return maxAmplitude;
    }



    /**
     * Picks a uniformly random URL from the list for the current mode. An empty list, such as
     * while the requests are still pending or after a parse failure, shows a toast and plays
     * nothing.
     */
    private void playRandomAnimalSound() {
        String audioUrl;
        if (isCat) {
            if (catSoundUrls.isEmpty()) {
                ToastUtils.showShort("暂无猫猫语资源");
                return;
            }
            Random random = new Random();
            audioUrl = catSoundUrls.get(random.nextInt(catSoundUrls.size()));
            LogUtils.d(TAG, "准备播放猫猫语: " + audioUrl);
        } else {
            if (dogSoundUrls.isEmpty()) {
                ToastUtils.showShort("暂无狗狗语资源");
                return;
            }
            Random random = new Random();
            audioUrl = dogSoundUrls.get(random.nextInt(dogSoundUrls.size()));
            LogUtils.d(TAG, "准备播放猫猫语: " + audioUrl);
        }

        playAudioAsset(audioUrl);
    }

    @Override
    public void queryJsonSuccess(String url, String data) {
        try {
            // Only the two URLs sent from initView are handled. Any other URL is ignored.
            if ("http://resource.pets.example/data/getOssUrlByDataId?dataId=PFCSRCFR1067071238951940096".equals(url) || "http://resource.pets.example/data/getOssUrlByDataId?dataId=RYDUKMQK1067071285886201856".equals(url)) {
                // 解析 JSON 数据，提取音频文件URL列表
                List<AnimalEntity> animalDataEntityList = new Gson().fromJson(data, new TypeToken<List<AnimalEntity>>() {
                }.getType());
                if (null != animalDataEntityList && !animalDataEntityList.isEmpty()) {
                    for (AnimalEntity entity : animalDataEntityList) {
                        // The tag comes from which request answered, and the load methods later
                        // query by this tag.
                        entity.setType("http://resource.pets.example/data/getOssUrlByDataId?dataId=PFCSRCFR1067071238951940096".equals(url) ? "cat" : "dog");
                    }
                    DatabaseManager.getInstance(mContext).getAnimalDao().insert(animalDataEntityList);
                }
                // Only the list for the type that just arrived is reloaded, which avoids adding
                // the other type's URLs twice.
                if ("http://resource.pets.example/data/getOssUrlByDataId?dataId=PFCSRCFR1067071238951940096".equals(url)) {
                    loadCachedAnimalDataOnCat();
                } else if ("http://resource.pets.example/data/getOssUrlByDataId?dataId=RYDUKMQK1067071285886201856".equals(url)) {
                    loadCachedAnimalDataOnDog();
                }
            }

        } catch (Exception e) {
            // 处理 JSON 解析错误
            e.printStackTrace();
        }
    }

    private void loadCachedAnimalDataOnCat() {
        //加载缓存数据
        List<AnimalEntity> animalDataEntityList = DatabaseManager.getInstance(mContext).getAnimalDao().findByType("cat");
        // A null result is skipped. Each row's URL is appended, so loading twice would duplicate
        // entries.
        if (null != animalDataEntityList) {
            for (AnimalEntity animal : animalDataEntityList) {
                catSoundUrls.add(animal.getUrl());
            }
        }
    }

    private void loadCachedAnimalDataOnDog() {
        //加载缓存数据
        List<AnimalEntity> animalDataEntityList = DatabaseManager.getInstance(mContext).getAnimalDao().findByType("dog");
        // Same as the cat loader for rows of type "dog", feeding dogSoundUrls.
        if (null != animalDataEntityList) {
            for (AnimalEntity animal : animalDataEntityList) {
                dogSoundUrls.add(animal.getUrl());
            }
        }
    }

    private void playAudioAsset(String assetPath) {
        try {
            // 初始化 MediaPlayer
            initializeMediaPlayer();

            // 设置错误监听器
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                LogUtils.e(TAG, "播放失败: what=" + what + ", extra=" + extra); // 记录播放失败信息，包含具体的错误
                String errorMessage = "播放失败";
                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        errorMessage += "（格式不支持）";
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        errorMessage += "（超时）";
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                        errorMessage += "（网络错误或文件不存在）";
                        break;

                }
                ToastUtils.showShort(errorMessage);
                return true; // 表示已处理错误
            });

            // 分两种情况加载音频资源
            if (assetPath.startsWith("http")) {
                // 网络音频资源
                mediaPlayer.setDataSource(assetPath);
                // Network sources prepare asynchronously, and playback starts in the prepared
                // listener.
                mediaPlayer.prepareAsync(); // 网络音频异步准备
                mediaPlayer.setOnPreparedListener(mp -> {
                    LogUtils.d(TAG, "网络音频准备完成，开始播放");
                    mp.start();
                });
                mediaPlayer.setOnCompletionListener(mp -> {
                    LogUtils.d(TAG, "播放完成");
                    // Reset returns the player to the idle state, so the next playAudioAsset can
                    // set a new data source.
                    mp.reset();
                });
            } else {
                // 资产音频资源
                AssetFileDescriptor afd = mContext.getAssets().openFd(assetPath);
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                // Local assets prepare synchronously on the calling thread and start right away.
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IOException e) {
            // 处理错误:  资源不存在、文件损坏等
            LogUtils.e(TAG, "加载音频失败: " + e.getMessage()); // 记录准备失败信息，包含具体的错误
            ToastUtils.showShort("加载音频失败，请重试");
            e.printStackTrace();
        }
    }


    /**
     * A single player is reused. An existing one is stopped if it is playing, then reset to idle,
     * because setDataSource fails in any other state.
     */
    private void initializeMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset(); // 重置
        } else {
            mediaPlayer = new MediaPlayer();
        }
    }

    // 释放资源时:
    private void releaseMediaResources() {
        // After release the player is cleared, so a later playAudioAsset would create a fresh one.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        if (textToSpeech != null) {
            // stop() cuts off any current utterance before shutdown() frees the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

}
