/*
 * Shows wallpapers from a bundled JSON file in a three-column grid, filtered by a category key
 * passed to newInstance. Tapping a wallpaper opens WallpaperShowActivity with its URL.
 * onSetLayoutId reads the key from the arguments, and initView builds the grid and calls showList.
 * showList parses and filters the file on an IO thread and hands the result to the adapter on the
 * main thread.
 */
package com.mivalio.translate03.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.axyc.cwdq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivalio.translate03.databinding.FraWallpaperBinding;
import com.mivalio.translate03.entitys.WallpaperEntity;
import com.mivalio.translate03.ui.adapter.MainWallpaperAdapter;
import com.mivalio.translate03.ui.mime.wallpaper.WallpaperShowActivity;
import com.mivalio.translate03.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    private String mKey;
    private List<WallpaperEntity> list;
    private MainWallpaperAdapter adapter;

    public static WallpaperFragment newInstance(String key) {
        WallpaperFragment fragment = new WallpaperFragment();
        // The key is kept in the arguments Bundle, so it survives when the system recreates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void bindEvent() {
        // adapter is created in initView and must exist before this listener is attached.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Intent intent = new Intent(mContext, WallpaperShowActivity.class);
                // Only the wallpaper's URL is passed, under the extra name path.
                intent.putExtra("path", ((WallpaperEntity) o).getUrl());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        // Fixed size tells RecyclerView that changes to the adapter's content do not change the
        // RecyclerView's own size, so it can skip a full layout pass.
        binding.recycler.setHasFixedSize(true);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new MainWallpaperAdapter(mContext, list, R.layout.item_main_wallpaper);
        binding.recycler.setAdapter(adapter);
        showList();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        // The key is read here, and showList relies on mKey already being set when it runs.
        mKey = getArguments().getString("key");
        return R.layout.fra_wallpaper;
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<WallpaperEntity>> emitter) throws Exception {
                        // This runs on an IO thread because of subscribeOn, so reading and parsing
                        // the file stays off the main thread.
                        String json = VTBStringUtils.getJson("catdog_wallpaper_data.json", mContext);
                        List<WallpaperEntity> matching = new ArrayList<>();
                        Gson gson = new Gson();
                        List<WallpaperEntity> resData = gson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        // The key 全部 passes the whole parsed list through without filtering.
                        if (mKey.equals("全部")) {
                            emitter.onNext(resData);
                        } else {
                            for (int i = 0; i < resData.size(); i++) {
                                // Any other key keeps, in file order, only the entries whose
                                // getClasses() contains it.
                                if (resData.get(i).getClasses().contains(mKey)) {
                                    matching.add(resData.get(i));
                                }
                            }
                            emitter.onNext(matching);
                        }

                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<WallpaperEntity>>() {
                    @Override
                    public void accept(List<WallpaperEntity> wallpaperEntityList) throws Exception {
                        // Results arrive on the main thread through observeOn, so the dialog and
                        // the adapter can be updated here.
                        hideLoadingDialog();
                        // list holds what the adapter shows, and addAllAndClear replaces the
                        // adapter's content with it.
                        list.clear();
                        list.addAll(wallpaperEntityList);
                        adapter.addAllAndClear(list);
                    }
                });
    }
}
