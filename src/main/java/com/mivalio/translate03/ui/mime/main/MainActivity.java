package com.mivalio.translate03.ui.mime.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.axyc.cwdq.R;
import com.mivalio.translate03.ui.mime.main.fra.OneMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.ThreeMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.TwoMainFragment;
import com.mivalio.translate03.ui.mime.main.fra.WallpaperFragment;

import app.ads.AdManager;

/**
 * The launcher: loads the ad config, then shows the four tabs, the translate tab first.
 */
public class MainActivity extends AppCompatActivity {
    private static final String AD_KEY = "cwdq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab_translate).setOnClickListener(v -> showTab(OneMainFragment.newInstance()));
        findViewById(R.id.tab_voice).setOnClickListener(v -> showTab(TwoMainFragment.newInstance()));
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab(ThreeMainFragment.newInstance()));
        findViewById(R.id.tab_wallpaper).setOnClickListener(v -> showTab(WallpaperFragment.newInstance("全部")));
        // The tabs show ads, so they open once the config has started the ad SDK (or failed to).
        AdManager.getInstance().preInit(this, AD_KEY, () -> runOnUiThread(() -> {
            if (!isFinishing() && getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                findViewById(R.id.tab_translate).performClick();
            }
        }));
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
