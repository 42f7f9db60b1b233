/*
 * Opens the home tab and the screens it leads to while the resource server rule runs, and drives
 * them only by clicking, typing and working popups. Static helpers cover the recurring steps. idle
 * drains the main looper and tap idles around a click. choose and pick work the most recently
 * shown dialog, and saveExpecting taps save and reads the latest toast. An activity started by a
 * tap is taken from the shadow's next started intent and built by hand. A list activity is paused
 * and resumed so that it reloads before its first row is checked.
 */
package com.mivalio.translate03.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.axyc.cwdq.R;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.entitys.ArticleEntity;
import com.mivalio.translate03.entitys.PetsEntity;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.ui.mime.archive.AddToPetsActivity;
import com.mivalio.translate03.ui.mime.archive.PetsActivity;
import com.mivalio.translate03.ui.mime.article.ArticleShowActivity;
import com.mivalio.translate03.ui.mime.main.fra.ThreeMainFragment;
import com.mivalio.translate03.ui.mime.reminders.AddRemindersActivity;
import com.mivalio.translate03.ui.mime.reminders.AgeCalculationActivity;
import com.mivalio.translate03.ui.mime.reminders.RemindersListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import server.ResourceServerRule;

/** The home tab and the screens it opens, driven through their views. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    @Rule
    public ResourceServerRule server = new ResourceServerRule();

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Idling before the click lets pending layout and loads finish. Idling after it lets whatever
     * the click posted run.
     */
    static void tap(Activity activity, int id) {
        idle();
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a row of the open SelectPopup. */
    static void choose(int row) {
        // Idling first lays out the popup's rows. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, so the chosen row must already be bound.
        idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    /** Scrolls a picker of the open popup to a value. */
    static void pick(int id, int value) {
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(id);
        int old = picker.getValue();
        // NumberPicker.setValue does not notify the value-change listener, so the listener the
        // popup installed is invoked by hand with the old and new values.
        picker.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(picker).getOnValueChangeListener();
        if (listener != null) {
            listener.onValueChange(picker, old, value);
        }
    }

    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    static void saveExpecting(Activity activity, String toast) {
        tap(activity, R.id.save_button);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static View firstRow(Activity activity) {
        // getChildAt counts laid-out children only, so this is the topmost visible row, which is
        // adapter position 0 after a fresh load.
        return ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(0);
    }

    @Test
    public void petSavedWithEveryFieldShowsInTheListAndEachEmptyFieldToastsInOrder() {
        ActivityController<PetsActivity> list = Robolectric.buildActivity(PetsActivity.class).setup();
        PetsActivity pets = list.get();
        // The empty-list notice is visible before any pet exists.
        assertEquals(View.VISIBLE, pets.findViewById(R.id.tv_warn).getVisibility());
        tap(pets, R.id.iv_01);
        // Robolectric does not launch started activities, so the add screen is built from the
        // intent the list started.
        AddToPetsActivity add = Robolectric.buildActivity(AddToPetsActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
        // Each save with a field still unset shows that field's toast. The fields are checked in
        // this order: et_name/et_varieties, ll_gender, ll_birth_time, ll_nogg, et_kg.
        saveExpecting(add, "名称或品种不能为空");
        type(add, R.id.et_name, "旺财");
        type(add, R.id.et_varieties, "柯基");
        saveExpecting(add, "性别不能为空");
        tap(add, R.id.ll_gender);
        choose(0);
        saveExpecting(add, "出生时间不能为空");
        tap(add, R.id.ll_birth_time);
        pick(R.id.np_year, 2020);
        pick(R.id.np_month, 5);
        pick(R.id.np_day, 3);
        confirm();
        saveExpecting(add, "是否绝育不能为空");
        tap(add, R.id.ll_nogg);
        choose(1);
        saveExpecting(add, "体重不能为空");
        // Nothing is written while any field is missing.
        assertEquals(0, DatabaseManager.getInstance(add).getPetsDao().count());
        type(add, R.id.et_kg, "12");
        tap(add, R.id.iv_se_dog);
        tap(add, R.id.save_button);
        assertTrue(add.isFinishing());

        // Pausing and resuming makes the list reload. The empty notice hides once a row exists.
        list.pause().resume();
        idle();
        assertEquals(View.GONE, pets.findViewById(R.id.tv_warn).getVisibility());
        View row = firstRow(pets);
        assertEquals("旺财", text(row.findViewById(R.id.tv_name)));
        assertEquals("柯基", text(row.findViewById(R.id.tv_varieties)));
        // The birthday picked as 2020, 5, 3 is shown zero-padded and separated by colons.
        assertEquals("生日 : 2020:05:03", text(row.findViewById(R.id.tv_time)));
        assertEquals(R.mipmap.ic_26, shadowOf(((ImageView) row.findViewById(R.id.iv_gender)).getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.ic_22, shadowOf(row.findViewById(R.id.con_bg).getBackground()).getCreatedFromResId());
        // Row 1 of the ll_nogg popup is stored as "否".
        assertEquals("否", DatabaseManager.getInstance(add).getPetsDao().queryAll().get(0).getGg());
    }

    @Test
    public void reminderSavedThroughTheFormShowsWithItsTimeAndDayCount() {
        ActivityController<RemindersListActivity> list = Robolectric.buildActivity(RemindersListActivity.class).setup();
        RemindersListActivity reminders = list.get();
        assertEquals(View.VISIBLE, reminders.findViewById(R.id.textView12).getVisibility());
        tap(reminders, R.id.iv_add);
        AddRemindersActivity add = Robolectric.buildActivity(AddRemindersActivity.class, shadowOf(reminders).getNextStartedActivity()).setup().get();
        saveExpecting(add, "标题不能为空");
        type(add, R.id.et_name, "打疫苗");
        saveExpecting(add, "时间不能为空");
        // Three days ahead, so the row's day label must read "3天".
        LocalDate day = LocalDate.now().plusDays(3);
        tap(add, R.id.ll_time);
        pick(R.id.np_year, day.getYear());
        pick(R.id.np_month, day.getMonthValue());
        pick(R.id.np_day, day.getDayOfMonth());
        // Switches the popup from the date pickers to the hour and minute pickers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_time_tab).performClick();
        pick(R.id.np_hour, 8);
        pick(R.id.np_minute, 5);
        confirm();
        type(add, R.id.et_text, "带上疫苗本");
        tap(add, R.id.ll_repeat);
        choose(1);
        tap(add, R.id.save_button);
        assertTrue(add.isFinishing());

        list.pause().resume();
        idle();
        assertEquals(View.GONE, reminders.findViewById(R.id.textView12).getVisibility());
        View row = firstRow(reminders);
        assertEquals("打疫苗", text(row.findViewById(R.id.tv_name)));
        // The row shows the picked date in LocalDate's ISO form, followed by the 08:05 set on the
        // time pickers.
        assertEquals(day + " 08:05", text(row.findViewById(R.id.tv_time)));
        assertEquals("带上疫苗本", text(row.findViewById(R.id.tv_remark)));
        assertEquals("3天", text(row.findViewById(R.id.tv_day)));
        // Row 1 of the ll_repeat popup is stored as "N".
        assertEquals("N", DatabaseManager.getInstance(add).getRemindersDao().getAllReminders().get(0).getRepeat());

        // A reminder later today is not yet past.
        RemindersEntity soon = new RemindersEntity();
        soon.setTitle("喂药");
        soon.setTime(System.currentTimeMillis() + 60_000);
        // A createTime one millisecond past now makes this the newest reminder, so it becomes the
        // first row.
        soon.setCreateTime(System.currentTimeMillis() + 1);
        DatabaseManager.getInstance(add).getRemindersDao().insert(soon);
        list.pause().resume();
        idle();
        // Due a minute from now, its day label must not carry the prefix used for reminders
        // already past.
        assertFalse(text(firstRow(reminders).findViewById(R.id.tv_day)).startsWith("已经"));
    }

    @Test
    public void ageCalculatorGivesHumanYearsForCatAndDogAndToastsForMissingPicks() {
        AgeCalculationActivity age = Robolectric.buildActivity(AgeCalculationActivity.class).setup().get();
        saveExpecting(age, "请选择年龄");
        tap(age, R.id.ll_age);
        // Row 4 gives "5岁", and row 19 gives "20岁" below, so row n stands for n + 1 years.
        choose(4);
        assertEquals("5岁", text(age.findViewById(R.id.tv_age)));
        saveExpecting(age, "请选择体型");
        tap(age, R.id.ll_kg);
        choose(2);
        tap(age, R.id.save_button);
        // With age row 4 and size row 2, the result is 36. After imageView4 is tapped and its icon
        // switches to ic_37, the same picks give 42.
        assertEquals("36", text(age.findViewById(R.id.tv_result)));
        tap(age, R.id.imageView4);
        assertEquals(R.mipmap.ic_37, shadowOf(((ImageView) age.findViewById(R.id.imageView4)).getDrawable()).getCreatedFromResId());
        tap(age, R.id.save_button);
        assertEquals("42", text(age.findViewById(R.id.tv_result)));

        // The list stays inside the popup and scrolls down to 20岁, fully on screen.
        tap(age, R.id.ll_age);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Scrolling lays out row 19, so that its view holder exists for the checks and for choose.
        rows.scrollToPosition(19);
        idle();
        View last = rows.findViewHolderForAdapterPosition(19).itemView;
        Rect shown = new Rect();
        // The row's visible rectangle must be as tall as the row, so the popup does not clip it.
        assertTrue(last.getGlobalVisibleRect(shown) && shown.height() == last.getHeight());
        choose(19);
        assertEquals("20岁", text(age.findViewById(R.id.tv_age)));
    }

    @Test
    public void homeTabCountsPetsAddsOneCardPerArticleListAndOpensTheTappedArticle() throws Exception {
        // The pets are inserted before the fragment starts, so its header counts 2.
        for (String name : new String[]{"咪咪", "旺财"}) {
            PetsEntity pet = new PetsEntity();
            pet.setName(name);
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getPetsDao().insert(pet);
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ThreeMainFragment.newInstance()).commitNow();
        LinearLayout cards = host.findViewById(R.id.ll_in);
        // Waits until the four article cards built from the rule's server responses are in place.
        ResourceServerRule.await(() -> cards.getChildCount() == 4);
        assertEquals("宠物档案   2项", text(host.findViewById(R.id.textView8)));
        Class<?>[] opened = {PetsActivity.class, RemindersListActivity.class, AgeCalculationActivity.class};
        int[] buttons = {R.id.iv_01, R.id.iv_02, R.id.iv_03};
        for (int i = 0; i < 3; i++) {
            tap(host, buttons[i]);
            // getNextStartedActivity also removes the intent it returns, so each check sees only
            // the activity started by that tap.
            assertEquals(opened[i].getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }

        // The third card's article is opened and compared with the card's tv_in_01 and tv_in_02
        // texts.
        View card = cards.getChildAt(2);
        card.findViewById(R.id.con_in).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        ArticleShowActivity show = Robolectric.buildActivity(ArticleShowActivity.class, intent).setup().get();
        idle();
        RecyclerView rows = show.findViewById(R.id.recycler);
        assertEquals(5, rows.getChildCount());
        assertEquals(text(card.findViewById(R.id.tv_in_01)), text(rows.getChildAt(0).findViewById(R.id.title_view)));
        assertEquals(text(card.findViewById(R.id.tv_in_02)), text(rows.getChildAt(1).findViewById(R.id.text_view)));
        int[] kinds = {R.id.title_view, R.id.text_view, R.id.img_view, R.id.text_view, R.id.text_view};
        for (int i = 0; i < kinds.length; i++) {
            // Each row's view id marks its block kind, in this order: title, text, image, text,
            // text.
            assertEquals(kinds[i], rows.getChildAt(i).getId());
        }

        // An ArticleEntity with nothing set still opens, showing only one title row with empty
        // text.
        ArticleShowActivity.start(host, new ArticleEntity());
        ArticleShowActivity untitled = Robolectric.buildActivity(ArticleShowActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView titleOnly = untitled.findViewById(R.id.recycler);
        assertEquals(1, titleOnly.getChildCount());
        assertEquals("", text(titleOnly.getChildAt(0).findViewById(R.id.title_view)));
    }
}
