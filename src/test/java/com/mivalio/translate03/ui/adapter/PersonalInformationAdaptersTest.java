/*
 * Checks, under Robolectric, what the two personal-information adapters write into the six text
 * views of one bound row. The shown helper creates a holder inside a throwaway FrameLayout, binds
 * position 0 and joins the six texts with '|'. This lets one string comparison cover every field
 * at once.
 */
package com.mivalio.translate03.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.axyc.cwdq.R;
import com.google.gson.Gson;
import com.mivalio.translate03.entitys.PersonalInformationEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationAdaptersTest {
    /**
     * The joined string follows this order, so a view left blank shows up as an empty slot between
     * two bars.
     */
    private static final int[] IDS = {R.id.tv_p_01, R.id.tv_p_02, R.id.tv_p_03, R.id.tv_p_04, R.id.tv_p_05, R.id.tv_p_06};
    private final Application app = RuntimeEnvironment.getApplication();

    private String shown(BaseRecylerAdapter<PersonalInformationEntity> adapter) {
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        StringBuilder texts = new StringBuilder();
        // A '|' follows every text, including the last, so six views always give six bars whatever
        // the texts hold.
        for (int id : IDS) texts.append(((TextView) holder.itemView.findViewById(id)).getText()).append('|');
        return texts.toString();
    }

    @Test
    public void bindSixAndFourTexts() {
        List<PersonalInformationEntity> rows = Collections.singletonList(new Gson().fromJson(
                "{text1:'a',text2:'b',text3:'c',text4:'d',text5:'e',text6:'f'}", PersonalInformationEntity.class));
        assertEquals("a|b|c|d|e|f|", shown(new PersonalInformationAdapter(app, rows, R.layout.item_personal_information)));
        // The detail adapter fills only the first four views; the last two stay empty, so
        // "a|b|c|d|" gains two empty slots and becomes "a|b|c|d|||".
        assertEquals("a|b|c|d|||", shown(new PersonalInformationDetailAdapter(app, rows, R.layout.item_personal_information)));
    }
}
