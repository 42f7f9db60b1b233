/*
 * Exercises OneMainFragment, hosted either in a bare AppCompatActivity or in MainActivity. It
 * covers storing cat and dog sound urls once, switching between cat and dog, and recording by
 * holding iv_03 or iv_04. It also checks that no recording starts while an ad dialog or the
 * microphone permission is pending. HeardRecorder replaces Robolectric's MediaRecorder shadow so a
 * test can set the peak amplitude and count how often it is polled. setUp grants RECORD_AUDIO,
 * gives every media source a 1000 ms duration and collects each created player's shadow. press
 * simulates a hold by sleeping in real time between two touch events.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static server.ResourceServerRule.await;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.axyc.cwdq.R;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mivalio.translate03.dao.AnimalDao;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.entitys.AnimalEntity;
import com.mivalio.translate03.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdManager;
import server.ResourceServerRule;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TranslateTabTest.HeardRecorder.class)
public class TranslateTabTest {
    /** The recorder's peak amplitude, which Robolectric's MediaRecorder leaves at 0. */
    @Implements(MediaRecorder.class)
    public static class HeardRecorder extends ShadowMediaRecorder {
        /**
         * Volatile so a value the test writes is seen by whichever thread polls the recorder.
         * setUp resets it to 0, meaning silence.
         */
        static volatile int amplitude;
        /**
         * Never reset and shared by all tests, so it is only compared with itself across a pause
         * in assertNoRecorderPolls.
         */
        static final AtomicInteger polls = new AtomicInteger();

        @Implementation
        protected int getMaxAmplitude() {
            polls.incrementAndGet();
            return amplitude;
        }
    }

    @Rule
    public ResourceServerRule server = new ResourceServerRule();
    private AnimalDao dao;
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The dao comes from the same DatabaseManager the fragment uses for this application, so
        // the test reads what the fragment stored.
        dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAnimalDao();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, so players can
        // prepare and start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Shadows arrive in creation order, so players.get(0) is the first player the code built.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        HeardRecorder.amplitude = 0;
    }

    private View start() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OneMainFragment fragment = OneMainFragment.newInstance();
        // commitNow attaches the fragment synchronously. idle then runs any main-looper work it
        // posted before the view is returned.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(activity.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static void press(View v, long holdMillis) throws InterruptedException {
        // Both events sit at (0,0). The up event's time is holdMillis, and the gap between them is
        // real sleep, so 0 means an immediate release.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Thread.sleep(holdMillis);
        v.dispatchTouchEvent(MotionEvent.obtain(0, holdMillis, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** MainActivity's start fills AdManager's singleton; later tests expect none. */
    @After
    public void forgetTheStartedAdManager() throws Exception {
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Inserts one AnimalEntity per url with the given type, so a start finds sounds already
     * stored.
     */
    private static void stored(String type, String... urls) {
        List<AnimalEntity> list = new ArrayList<>();
        for (String url : urls) {
            AnimalEntity entity = new AnimalEntity();
            entity.setUrl(url);
            entity.setType(type);
            list.add(entity);
        }
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAnimalDao().insert(list);
    }

    @Test
    public void firstStartStoresTheSoundsAndASecondStartAsksNoServer() throws Exception {
        start();
        // The first start fetches from the server; three cat and three dog rows are expected, with
        // sound_*_1 first for each type.
        await(() -> dao.findByType("cat").size() == 3 && dao.findByType("dog").size() == 3);
        assertEquals("http://resource.pets.example/media/sound_cat_1.wav", dao.findByType("cat").get(0).getUrl());
        assertEquals("http://resource.pets.example/media/sound_dog_1.wav", dao.findByType("dog").get(0).getUrl());

        try (ServerSocket probe = new ServerSocket(0)) {
            // The proxy now points at a socket that accepts but never serves. Any request from the
            // second start makes accept return, which reaches fail. A 500 ms accept timeout is the
            // passing path.
            ResourceServerRule.proxy(probe.getLocalPort());
            start();
            probe.setSoTimeout(500);
            probe.accept().close();
            fail("the second start asked the server");
        } catch (SocketTimeoutException expected) {
        }
        // Still six rows: the second start neither fetched nor duplicated anything.
        assertEquals(6, dao.count());
    }

    @Test
    public void catAndDogTogglesSwitchImagesAndRaiseTheChosenOne() {
        View root = start();
        ImageView background = root.findViewById(R.id.iv_02), record = root.findViewById(R.id.iv_04);
        View cat = root.findViewById(R.id.iv_05), dog = root.findViewById(R.id.iv_06);

        // Choosing dog sets the dog background and record image and raises dog: its bottom margin
        // becomes 0 while cat's goes to -80.
        dog.performClick();
        assertEquals(R.mipmap.aa_bg_05, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_03, shadowOf(record.getDrawable()).getCreatedFromResId());
        assertEquals(-80, ((ConstraintLayout.LayoutParams) cat.getLayoutParams()).bottomMargin);
        assertEquals(0, ((ConstraintLayout.LayoutParams) dog.getLayoutParams()).bottomMargin);

        // Switching back restores cat's images and swaps the margins, so the toggle is
        // symmetrical.
        cat.performClick();
        assertEquals(R.mipmap.aa_bg_04, shadowOf(background.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_01, shadowOf(record.getDrawable()).getCreatedFromResId());
        assertEquals(0, ((ConstraintLayout.LayoutParams) cat.getLayoutParams()).bottomMargin);
        assertEquals(-80, ((ConstraintLayout.LayoutParams) dog.getLayoutParams()).bottomMargin);
    }

    @Test
    public void iv03ReleaseTellsTooShortOrSilentElsePlaysAStoredSound() throws Exception {
        String[] cats = {"http://resource.pets.example/media/sound_cat_1.wav", "http://resource.pets.example/media/sound_cat_2.wav"};
        stored("cat", cats);
        stored("dog", "http://resource.pets.example/media/sound_dog_1.wav");
        View iv03 = start().findViewById(R.id.iv_03);

        // A 0 ms hold is under the two-second minimum and gives the too-short toast. The 2100 ms
        // hold passes the minimum but, at amplitude 0, gives the silent toast and creates no
        // player.
        press(iv03, 0);
        assertEquals("时间太短，请至少录制两秒钟~", ShadowToast.getTextOfLatestToast());
        press(iv03, 2100);
        assertEquals("没有录入声音，无法翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());

        // With amplitude 1000 the release plays a stored sound of the current animal, which is cat
        // by default. Either cat url is accepted.
        HeardRecorder.amplitude = 1000;
        press(iv03, 2100);
        // Playback starts asynchronously, so the test waits for the first player to reach STARTED.
        await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        DataSource played = players.get(0).getDataSource();
        assertTrue(played.equals(DataSource.toDataSource(cats[0])) || played.equals(DataSource.toDataSource(cats[1])));

        // A silent hold after the loud one starts again from 0 dB.
        HeardRecorder.amplitude = 0;
        // Cleared so the next toast check cannot pass on the earlier silent toast.
        ShadowToast.reset();
        press(iv03, 2100);
        assertEquals("没有录入声音，无法翻译！", ShadowToast.getTextOfLatestToast());
        // Still one player: the silent hold created none.
        assertEquals(1, players.size());
    }

    @Test
    public void aReleaseBeforeTheAdClosesOrThePermissionIsGrantedRecordsNothing() throws Exception {
        // Sets TTAdSdk's static initSuccess field to false through reflection before MainActivity
        // starts.
        Field sdkStarted = TTAdSdk.class.getDeclaredField("initSuccess");
        sdkStarted.setAccessible(true);
        sdkStarted.set(null, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof OneMainFragment);
        // Baseline count, so the check below detects a dialog shown after the press.
        int dialogs = ShadowDialog.getShownDialogs().size();
        View iv03 = activity.findViewById(R.id.iv_03);
        // A quick press still gives the too-short toast. After the looper runs, a new dialog has
        // appeared and the recorder was never polled.
        press(iv03, 0);
        assertEquals("时间太短，请至少录制两秒钟~", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().size() > dialogs);
        assertNoRecorderPolls();

        // With the permission denied, a press brings up an alert. Its positive button leads to a
        // permission request.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        press(iv03, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // The recorded request is answered by hand with PERMISSION_GRANTED, and even then no
        // recorder polling may follow.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertNoRecorderPolls();
    }

    /**
     * Samples the poll count, waits 300 ms of real time and requires the count unchanged. Any
     * recorder polling within that window fails the assertion.
     */
    private static void assertNoRecorderPolls() throws InterruptedException {
        int polls = HeardRecorder.polls.get();
        Thread.sleep(300);
        assertEquals(polls, HeardRecorder.polls.get());
    }

    @Test
    public void iv04HeldWithSoundShowsAndSpeaksAPhraseOfTheCurrentAnimal() throws Exception {
        stored("cat", "http://resource.pets.example/media/sound_cat_1.wav");
        View root = start();
        // iv_06 switches to dog, so the phrase must come from the dogText array even though only a
        // cat sound is stored.
        root.findViewById(R.id.iv_06).performClick();
        HeardRecorder.amplitude = 1000;
        press(root.findViewById(R.id.iv_04), 2100);

        // The latest dialog shows the phrase in textView2. The same text must be the last one
        // spoken by text-to-speech.
        Dialog popup = ShadowDialog.getLatestDialog();
        String phrase = ((TextView) popup.findViewById(R.id.textView2)).getText().toString();
        List<String> dogText = Arrays.asList(root.getResources().getStringArray(R.array.dogText));
        assertTrue(phrase, dogText.contains(phrase));
        assertEquals(phrase, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
