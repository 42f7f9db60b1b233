/*
 * Shows a form for adding a pet record and stores it in the local database. Gender and neutered
 * status are picked from the shared list popup, birth date from a date picker popup, and the
 * cat/dog icons set isCat. Each choice is written straight into a TextView, and save() later reads
 * the values back from there. The save button first shows a completion ad, and save() runs only
 * from that ad's onComplete callback. save() then checks the fields, inserts a PetsEntity, returns
 * RESULT_OK with a "result" extra and finishes.
 */
package com.mivalio.translate03.ui.mime.archive;

import app.ads.AdManager;
import app.SelectPopup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.axyc.cwdq.R;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.mivalio.translate03.dao.DatabaseManager;
import com.mivalio.translate03.databinding.ActivityPetsAddBinding;
import com.mivalio.translate03.entitys.DateItem;
import com.mivalio.translate03.entitys.PetsEntity;
import com.mivalio.translate03.utils.VTBStringUtils;
import com.mivalio.translate03.utils.VTBTimeUtils;
import com.mivalio.translate03.widget.pop.DatePickerPopup;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddToPetsActivity extends WrapperBaseActivity<ActivityPetsAddBinding, BasePresenter> {

    /**
     * One popup shared by both list choices; built in initView, so it must exist before ll_gender
     * or ll_nogg can be clicked.
     */
    private SelectPopup pop;
    /**
     * Defaults to true, so a pet saved without touching either icon is stored as a cat; only
     * save() reads it.
     */
    private boolean isCat = true;

    @Override
    public void bindEvent() {
        // Routes every click declared in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        pop = new SelectPopup(this);
        initToolBar("添加宠物");
        getTopicTitle().setTextColor(getColor(R.color.colorBrown572));//设置标题颜色
        getImageViewLeft().setImageResource(R.mipmap.ic_back);//设置返回按钮
        setToolBarBg(null);

    }

    @Override
    public void onClickCallback(View v) {
        // Every click hides the soft keyboard first, whichever view was tapped.
        VTBStringUtils.closeSoftKeyboard(mContext);
        List<SingleSelectedEntity> list;
        BaseAdapterOnClick onClick;
        switch (v.getId()){
            case R.id.save_button:
                // Nothing is stored unless the ad manager calls onComplete, because save() has no
                // other caller here.
                AdManager.getInstance().showCompleteAd(AddToPetsActivity.this, new AdManager.AdCloseCallback() {
                    @Override
                    public void onComplete() {
                        save();
                    }
                });
                break;
            case R.id.ll_gender:
                // Each entry uses the same text as id and name; only the name is copied to the
                // screen, and save() stores that shown text as the gender.
                list = new ArrayList<>();
                list.add(new SingleSelectedEntity("公","公"));
                list.add(new SingleSelectedEntity("母","母"));
                // The popup built in initView is reused for every choice.
                onClick = new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object object) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) object;
                        binding.tvGender.setText(entity.getName());
                    }
                };
                pop.show(v,"选择性别",list,onClick);
                break;
            case R.id.ll_birth_time:
                showDatePickerPopup();
                break;
            case R.id.ll_nogg:
                list = new ArrayList<>();
                list.add(new SingleSelectedEntity("是","是"));
                list.add(new SingleSelectedEntity("否","否"));
                onClick = new BaseAdapterOnClick() {
                    @Override
                    public void baseOnClick(View v, int position, Object object) {
                        SingleSelectedEntity entity = (SingleSelectedEntity) object;
                        binding.tvNogg.setText(entity.getName());
                    }
                };
                pop.show(v,"是否绝育",list,onClick);
                break;
            // Both icon branches set all four images, one highlighted and one plain per pair, so
            // the highlight always matches isCat.
            case R.id.iv_se_cat:
                isCat = true;
                binding.ivSeCat.setImageResource(R.mipmap.ic_27);
                binding.ivSeDog.setImageResource(R.mipmap.ic_30);
                binding.imageView4.setImageResource(R.mipmap.ic_se);
                binding.imageView5.setImageResource(R.mipmap.ic_se_un);
                break;
            case R.id.iv_se_dog:
                isCat = false;
                binding.ivSeCat.setImageResource(R.mipmap.ic_28);
                binding.ivSeDog.setImageResource(R.mipmap.ic_29);
                binding.imageView4.setImageResource(R.mipmap.ic_se_un);
                binding.imageView5.setImageResource(R.mipmap.ic_se);
                break;
        }

    }

    /**
     * The picked date becomes the year, the character 年, then month and day exactly as DateItem
     * returns them, with no separator. save() stores this text unchanged as the birth time.
     */
    private void showDatePickerPopup() {
        new XPopup.Builder(this)
                .asCustom(new DatePickerPopup(this, (DateItem entity) -> {
                    String time = entity.getYear() + "年" + entity.getMonth() + entity.getDay();
                    binding.tvBirthTime.setText(time);
                }))
                .show();
    }

    /**
     * Fields are checked in a fixed order: name and variety, then gender, birth time, neutered
     * status and weight. The first empty one shows its own toast and stops the save. Trimming
     * makes whitespace-only input count as empty.
     */
    private void save(){
        String name = binding.etName.getText().toString().trim();
        String varieties = binding.etVarieties.getText().toString().trim();
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(varieties)){
            ToastUtils.showShort("名称或品种不能为空");
            return;
        }
        String gender = binding.tvGender.getText().toString().trim();
        if (StringUtils.isEmpty(gender)){
            ToastUtils.showShort("性别不能为空");
            return;
        }
        String birthTime = binding.tvBirthTime.getText().toString().trim();
        if (StringUtils.isEmpty(birthTime)){
            ToastUtils.showShort("出生时间不能为空");
            return;
        }
        String nogg = binding.tvNogg.getText().toString().trim();
        if (StringUtils.isEmpty(nogg)){
            ToastUtils.showShort("是否绝育不能为空");
            return;
        }

        // Weight is kept as trimmed text and never parsed, so any non-empty string passes.
        String kg = binding.etKg.getText().toString().trim();
        if (StringUtils.isEmpty(kg)){
            ToastUtils.showShort("体重不能为空");
            return;
        }

        PetsEntity entity = new PetsEntity();
        entity.setName(name);
        entity.setVarieties(varieties);
        // The stored type is derived only from isCat, not from any text field.
        entity.setType(isCat ? "猫" : "狗");
        entity.setBirthTime(birthTime);
        entity.setGender(gender);
        entity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        entity.setKg(kg);
        entity.setGg(nogg);
        DatabaseManager.getInstance(mContext).getPetsDao().insert(entity);

        // The launcher in PetsActivity receives this RESULT_OK intent; finish() returns the user
        // to that list.
        Intent intent = new Intent();
        intent.putExtra("result","success");
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pets_add);
    }
}
