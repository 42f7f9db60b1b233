/*
 * Builds the third main tab, which holds a pet-archive counter, three shortcut images that open
 * other screens, a feed ad and a list of article cards fetched from four remote data ids. initView
 * creates the presenter and starts the four requests. Each response that parses to a non-empty
 * list adds one card to llIn, so cards appear in the order the responses return. onResume reads
 * the pet count again each time the tab comes back.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import app.ads.AdManager;
import com.bumptech.glide.Glide;
import app.ads.AnimalDataPresenter;
import app.ads.AnimalDataView;
import app.ads.PageTag;
import app.ads.PresenterBase;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.axyc.cwdq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.FraMain03Binding;
import com.mivalio.translate03.entitys.ArticleEntity;
import com.mivalio.translate03.ui.mime.archive.PetsActivity;
import com.mivalio.translate03.ui.mime.article.ArticleShowActivity;
import com.mivalio.translate03.ui.mime.reminders.AgeCalculationActivity;
import com.mivalio.translate03.ui.mime.reminders.RemindersListActivity;
import com.viterbi.common.base.BaseFragment;

import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding,PresenterBase>implements AnimalDataView{

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        // The layout's binding sends its clickable views to onClickCallback, where only iv_01 to
        // iv_03 lead anywhere.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter must exist before the queries below, since queryJson is called on it.
        createPresenter(new AnimalDataPresenter(this));
        // The requests are independent of each other and are handled in queryJsonSuccess, so at
        // most four cards can result.
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=ZAKRYKZI1166016278859886592");
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=UMBCQONL1166016315094478848");
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=KEKCHNTB1166016357368868864");
        presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=DRZYQWMK1166016396631748608");

        // The feed ad goes into container5 once, when the view is created, not on each resume.
        AdManager.getInstance().showFeedAd(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids other than the three images fall through the switch and do nothing.
        switch (view.getId()){
            case R.id.iv_01:
                skipAct(PetsActivity.class);
                break;
            case R.id.iv_02:
                skipAct(RemindersListActivity.class);
                break;
            case R.id.iv_03:
                skipAct(AgeCalculationActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This count is taken in onResume rather than initView, so pets added or removed in
        // PetsActivity show when the user returns; count() returns its value directly, so the
        // query runs here on the calling thread.
        binding.textView8.setText("宠物档案   "+ DatabaseManager.getInstance(mContext).getPetsDao().count() +"项");
        // The timed ad is requested on every resume, tagged PAGE_THREE.
        AdManager.getInstance().showTimedAd(getActivity(), PageTag.PAGE_THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void queryJsonSuccess(String url, String data) {
        // The data is parsed as a JSON array of articles; only the first element becomes a card
        // and the rest are ignored.
        Gson gson = new Gson();
        List<ArticleEntity> articleEntityList = gson.fromJson(data, new TypeToken<List<ArticleEntity>>() {
        }.getType());
        // A null or empty list adds no card.
        if (articleEntityList!=null&&articleEntityList.size()>0){
            LayoutInflater inflater = getLayoutInflater();
            // The view is inflated with no parent, so its root layout attributes are not applied
            // and addView below supplies the layout params.
            View view = inflater.inflate(R.layout.view_in,null,false);
            ImageView iv01 = view.findViewById(R.id.iv_in_01);
            TextView tv01 = view.findViewById(R.id.tv_in_01);
            TextView tv02 = view.findViewById(R.id.tv_in_02);
            ConstraintLayout conIn = view.findViewById(R.id.con_in);
            tv01.setText(articleEntityList.get(0).getTitle());
            // The first content block's text is used as the summary, so the first article needs at
            // least one content entry.
            tv02.setText(articleEntityList.get(0).getContent().get(0).getCt());
            // Every block of type 1 loads its ct into the same ImageView, and each later load
            // replaces the earlier one; with block types [0,1,1] the third block's image ends up
            // shown.
            for (int i = 0; i < articleEntityList.get(0).getContent().size(); i++) {
                if (articleEntityList.get(0).getContent().get(i).getType()==1){
                    Glide.with(mContext).load(articleEntityList.get(0).getContent().get(i).getCt()).into(iv01);
                }
            }
            conIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the parsed list, so a tap opens the article this card
                    // was built from.
                    ArticleShowActivity.start(mContext,articleEntityList.get(0));
                }
            });
            // The card is appended, not swapped in, so each successful response grows llIn by one
            // card.
            binding.llIn.addView(view);
        }
    }
}
