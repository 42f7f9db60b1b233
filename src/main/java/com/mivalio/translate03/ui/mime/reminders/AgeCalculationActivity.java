/*
 * Estimates a pet's age in human years from a picked age of 1 to 20, a cat/dog toggle and, for
 * dogs, a size class. Picks from two SelectPopup lists are kept in ageEn and kgEn, and the toggle
 * flips isCat and swaps the highlight images and colours. The save button shows a completion ad
 * whose callback runs calculate(). calculate() checks both picks, parses the age key and passes it
 * to the static cat or dog formula, then writes the integer result into tvResult.
 */
package com.mivalio.translate03.ui.mime.reminders;

import app.ads.AdManager;
import app.SelectPopup;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.axyc.cwdq.R;
import com.mivalio.translate03.databinding.ActivityAgeCalculationBinding;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AgeCalculationActivity extends WrapperBaseActivity<ActivityAgeCalculationBinding, BasePresenter> {

    private List<SingleSelectedEntity> listAge;
    /**
     * ageEn and kgEn stay null until picked, and calculate() checks both before computing.
     */
    private SingleSelectedEntity ageEn;
    private SingleSelectedEntity kgEn;

    /**
     * Starts true, so unless the dog image is tapped, the cat formula is used.
     */
    private boolean isCat = true;
    private SelectPopup pop;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        listAge = new ArrayList<>();
        // calculate() parses keys "1" to "20" with Integer.valueOf, so each key must stay a plain
        // integer string.
        listAge.add(new SingleSelectedEntity("1", "1岁"));
        listAge.add(new SingleSelectedEntity("2", "2岁"));
        listAge.add(new SingleSelectedEntity("3", "3岁"));
        listAge.add(new SingleSelectedEntity("4", "4岁"));
        listAge.add(new SingleSelectedEntity("5", "5岁"));
        listAge.add(new SingleSelectedEntity("6", "6岁"));
        listAge.add(new SingleSelectedEntity("7", "7岁"));
        listAge.add(new SingleSelectedEntity("8", "8岁"));
        listAge.add(new SingleSelectedEntity("9", "9岁"));
        listAge.add(new SingleSelectedEntity("10", "10岁"));
        listAge.add(new SingleSelectedEntity("11", "11岁"));
        listAge.add(new SingleSelectedEntity("12", "12岁"));
        listAge.add(new SingleSelectedEntity("13", "13岁"));
        listAge.add(new SingleSelectedEntity("14", "14岁"));
        listAge.add(new SingleSelectedEntity("15", "15岁"));
        listAge.add(new SingleSelectedEntity("16", "16岁"));
        listAge.add(new SingleSelectedEntity("17", "17岁"));
        listAge.add(new SingleSelectedEntity("18", "18岁"));
        listAge.add(new SingleSelectedEntity("19", "19岁"));
        listAge.add(new SingleSelectedEntity("20", "20岁"));
        pop = new SelectPopup(this);
        initToolBar("宠物计算器");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        setToolBarBg(null);
        AdManager.getInstance().onChapterChange(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_age) {
            pop.show(v, "爱宠年龄", listAge, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object data) {
                    // The whole entity is kept because calculate() needs its key, while only the
                    // name is shown.
                    ageEn = (SingleSelectedEntity) data;
                    binding.tvAge.setText(ageEn.getName());
                }
            });
        } else if (v.getId() == R.id.ll_kg) {
            // 使用Entity类
            List<SingleSelectedEntity> list = new ArrayList<>();
            // Keys "1" to "4" must match the case labels in calculateDogHumanAge; the names with
            // weight ranges are for display only.
            list.add(new SingleSelectedEntity("1", "小型犬(<9KG)"));
            list.add(new SingleSelectedEntity("2", "中型犬(9KG-22KG)"));
            list.add(new SingleSelectedEntity("3", "大型犬(22KG-40KG)"));
            list.add(new SingleSelectedEntity("4", "巨型犬(>40KG)"));
            pop.show(v, "体型", list, new BaseAdapterOnClick() {
                @Override
                public void baseOnClick(View view, int position, Object data) {
                    kgEn = (SingleSelectedEntity) data;
                    binding.tvKg.setText(kgEn.getName());
                }
            });
        } else if (v.getId() == R.id.imageView3) {
            // 猫
            isCat = true;
            // The selected side gets ic_37 and a colorFFF label, and the other side gets ic_38 and
            // colorBrown572; the dog branch mirrors this.
            binding.imageView3.setImageResource(R.mipmap.ic_37);
            binding.imageView4.setImageResource(R.mipmap.ic_38);
            binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFF));
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown572));
        } else if (v.getId() == R.id.imageView4) {
            // 狗
            isCat = false;
            binding.imageView3.setImageResource(R.mipmap.ic_38);
            binding.imageView4.setImageResource(R.mipmap.ic_37);
            binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown572));
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorFFF));
        } else if (v.getId() == R.id.save_button) {
            AdManager.getInstance().showCompleteAd(this, new AdManager.AdCloseCallback() {
                @Override
                public void onComplete() {
                    calculate();
                }
            });
        }
    }

    private void calculate() {
        // Both picks are required even when the cat is selected, although the cat formula ignores
        // the size.
        if (ageEn == null) {
            ToastUtils.showShort("请选择年龄");
            return;
        }
        if (kgEn == null) {
            ToastUtils.showShort("请选择体型");
            return;
        }
        int result = 0;
        if (isCat) {
            // Integer.valueOf parses the key, which is then unboxed to int; keys from listAge are
            // always "1" to "20", so the parse does not fail.
            result = calculateCatHumanAge(Integer.valueOf(ageEn.getKey()));
            binding.tvResult.setText(result + "");
        } else {
            result = calculateDogHumanAge(Integer.valueOf(ageEn.getKey()), kgEn.getKey());
            binding.tvResult.setText(result + "");
        }
    }

    /**
     * The first year counts as 15 and the second as 24, and each later year adds 4. For example,
     * age 5 gives 24 + 3 * 4 = 36.
     */
    public static int calculateCatHumanAge(int catAge) {
        if (catAge == 1) {
            return 15;
        } else if (catAge == 2) {
            return 24;
        } else {
            int extraYears = catAge - 2;
            return 24 + extraYears * 4;
        }
    }

    /**
     * The first two years match the cat formula. From year 3 on, the yearly step depends on the
     * size key: 4, 5, 6 or 7 for keys "1" to "4", and any other key falls back to 4. For example,
     * age 10 with key "3" gives 24 + 8 * 6 = 72.
     */
    public static int calculateDogHumanAge(int dogAge, String size) {
        if (dogAge == 1) {
            return 15;
        } else if (dogAge == 2) {
            return 24;
        } else {
            int extraYears = dogAge - 2;
            switch (size) {
                case "1": // Small dogs
                    return 24 + extraYears * 4;
                case "2": // Medium dogs
                    return 24 + extraYears * 5;
                case "3": // Large dogs
                    return 24 + extraYears * 6;
                case "4": // Giant dogs
                    return 24 + extraYears * 7;
                default:
                    return 24 + extraYears * 4;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.activity_age_calculation);
    }
}
