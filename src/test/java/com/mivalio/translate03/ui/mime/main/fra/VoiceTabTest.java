/*
 * Checks the voice tab. TwoMainFragment stores voice lists with mapped names and shows a dog grid,
 * and switches to cat clips through iv_02. VoiceFragment plays a tapped clip through MediaPlayer
 * until it ends. start hosts a fragment in a bare activity and idles the main looper.
 * assertNamesIn compares every laid-out cell's label with a VoiceNameMap value set and rejects the
 * label 各种狗叫.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ResourceServerRule.await;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.dao.VoiceDao;
import com.mivalio.translate03.entitys.VoiceEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.VoiceNameMap;
import server.ResourceServerRule;

@RunWith(RobolectricTestRunner.class)
public class VoiceTabTest {
    @Rule
    public ResourceServerRule server = new ResourceServerRule();
    /**
     * Obtained from DatabaseManager for the same application the fragments run in, so it reads
     * what they stored.
     */
    private final VoiceDao dao = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getVoiceDao();

    private static View start(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(activity.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static RecyclerView grid(View root) {
        return root.findViewById(R.id.recycler_list);
    }

    private static void assertNamesIn(Collection<String> names, RecyclerView grid) {
        // Only attached children are checked, that is the rows the RecyclerView has laid out, not
        // every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString();
            assertTrue(name, names.contains(name));
            assertFalse(name.equals("各种狗叫"));
        }
    }

    @Test
    public void voiceTabStoresMappedListsAndShowsTwelveDogClipsThenTheCatClips() throws Exception {
        View root = start(TwoMainFragment.newInstance());
        // Waits for 6 + 13 stored rows (six cat and thirteen dog, matching the later dog query and
        // cat grid), a twelve-item dog grid and at least one laid-out cell.
        await(() -> dao.count() == 6 + 13 && grid(root).getAdapter().getItemCount() == 12 && grid(root).getChildCount() > 0);
        // The one-element array lets the observer lambda write the list. observeForever needs no
        // lifecycle owner.
        List<VoiceEntity>[] dogs = new List[1];
        dao.getVoicesByType("dog", 100).observeForever(list -> dogs[0] = list);
        await(() -> dogs[0] != null && dogs[0].size() == 13);
        // Every stored dog name must be a mapped value, and the rejected label must not be stored
        // at all.
        for (VoiceEntity dog : dogs[0]) {
            assertTrue(dog.getName(), VoiceNameMap.DOG_NAMES.containsValue(dog.getName()));
            assertFalse(dog.getName().equals("各种狗叫"));
        }
        assertNamesIn(VoiceNameMap.DOG_NAMES.values(), grid(root));

        // iv_02 switches to cat: the grid reloads with six items and the button image changes to
        // ic_07.
        root.findViewById(R.id.iv_02).performClick();
        await(() -> grid(root).getAdapter().getItemCount() == 6 && grid(root).getChildCount() > 0);
        assertNamesIn(VoiceNameMap.CAT_NAMES.values(), grid(root));
        assertEquals(R.mipmap.ic_07, shadowOf(((android.widget.ImageView) root.findViewById(R.id.iv_02)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingAClipPlaysItUntilItEnds() throws Exception {
        VoiceEntity clip = new VoiceEntity();
        clip.setName("开心汪");
        clip.setType("dog");
        clip.setUrl("http://resource.example/media/voice_dog_happy.wav");
        dao.insert(clip);
        // Each clip reports 1000 ms, which fixes when playback can end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        View root = start(VoiceFragment.newInstance("dog"));
        await(() -> grid(root).getChildCount() == 1);

        // The clip is inserted before the fragment starts, so its grid holds exactly this one row.
        grid(root).getChildAt(0).performClick();
        await(() -> !players.isEmpty() && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(clip.getUrl()), players.get(0).getDataSource());
        // Advancing 1100 ms of looper time passes the 1000 ms duration, so completion moves the
        // first player to END.
        shadowOf(root.getContext().getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        // Two quick taps create the second and third players. The newer tap must end the second
        // player, so only the third keeps playing.
        grid(root).getChildAt(0).performClick();
        grid(root).getChildAt(0).performClick();
        await(() -> players.size() == 3 && players.get(2).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }
}
