/*
 * Hosts the second main tab, a dog/cat switch that swaps a VoiceFragment into the container, and
 * fills the local voice table from two remote lists while that table is empty. Each downloaded
 * entry is tagged with an animal type chosen from its request URL and renamed through
 * VoiceNameMap. Dog entries are then filtered, and the list is inserted into the database, which
 * VoiceFragment queries by type.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import app.ads.AdManager;
import app.ads.AnimalDataPresenter;
import app.ads.AnimalDataView;
import app.ads.PageTag;
import app.ads.PresenterBase;
import app.VoiceNameMap;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.axyc.cwdq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.FraMain02Binding;
import com.mivalio.translate03.entitys.VoiceEntity;
import com.viterbi.common.base.BaseFragment;

import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, PresenterBase>implements AnimalDataView {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        createPresenter(new AnimalDataPresenter(this));
        // The table is seeded only while it has no rows; once any insert has happened, opening the
        // tab again makes neither request.
        if (DatabaseManager.getInstance(mContext).getVoiceDao().count()==0){
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=TCBLESYG1067071264793047040");
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=RSFEOQEJ1067071311827972096");

        }
        // Dog is the selection shown when the view is created.
        loadFragment(VoiceFragment.newInstance("dog"));
        AdManager.getInstance().showBottomBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        String animalType;
        // The two images work as a toggle, with ic_07 marking the selected animal; the other image
        // gets its own unselected icon, ic_09 for cat's image or ic_08 for dog's.
        switch (view.getId()){
            case R.id.iv_01:
                binding.iv01.setImageResource(R.mipmap.ic_07);
                binding.iv02.setImageResource(R.mipmap.ic_09);
                animalType = "dog";
                break;
            case R.id.iv_02:
                binding.iv01.setImageResource(R.mipmap.ic_08);
                binding.iv02.setImageResource(R.mipmap.ic_07);
                animalType = "cat";
                break;
            default:
                // Any other view returns early, so no fragment is replaced.
                return;
        }

        // A new VoiceFragment is created on every tap, even when the same animal is tapped again.
        loadFragment(VoiceFragment.newInstance(animalType));
    }

    private void loadFragment(Fragment fragment) {
        // replace removes the VoiceFragment already in container, and its onDestroyView releases
        // its player.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showTimedAd(getActivity(), PageTag.PAGE_TWO);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void queryJsonSuccess(String url, String data) {
        try {
            Gson gson = new Gson();
            // Any parse or insert failure is caught below and only logged.
            List<VoiceEntity> voiceEntityList = gson.fromJson(data, new TypeToken<List<VoiceEntity>>(){}.getType());
            if (voiceEntityList != null && !voiceEntityList.isEmpty()) {
                String type;
                // 根据URL判断动物类型
                boolean isCat = "http://resource.example/data/getOssUrlByDataId?dataId=TCBLESYG1067071264793047040".equals(url);
                type = isCat ? "cat" : "dog";
                for (VoiceEntity voiceEntity : voiceEntityList) {
                    voiceEntity.setType(type);
                    // 根据动物类型选择对应的名称映射
                    String name = isCat ? VoiceNameMap.CAT_NAMES.get(voiceEntity.getName()) :
                            VoiceNameMap.DOG_NAMES.get(voiceEntity.getName());
                    voiceEntity.setName(name);
                }
                // 狗子的数据需要筛选 当name为各种狗叫时，不存进去
                if (!isCat) {
                    // This filter runs after renaming, so it compares the mapped name, not the raw
                    // name from the JSON.
                    voiceEntityList.removeIf(voiceEntity -> voiceEntity.getName().equals("各种狗叫"));
                }
                // The whole tagged list is inserted in one call.
                DatabaseManager.getInstance(mContext).getVoiceDao().insert(voiceEntityList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
