package app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.axyc.cwdq.R;
import com.mivalio.translate03.databinding.PopGgBinding;
import com.mivalio.translate03.ui.adapter.GGAdapter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.List;

/**
 * A single-choice list (pop_gg) in a dialog: a title, a back icon that closes it and one row per
 * entity; tapping a row hands it to the caller and closes the list.
 */
public class SelectPopup {
    private final Activity activity;

    public SelectPopup(Activity activity) {
        this.activity = activity;
    }

    /**
     * The dialog shows centred, so the tapped view the callers pass is not needed for placing it.
     */
    public void show(View view, String title, List<SingleSelectedEntity> list, BaseAdapterOnClick onClick) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PopGgBinding binding = PopGgBinding.inflate(activity.getLayoutInflater());
        binding.tvTitle.setText(title);
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        GGAdapter adapter = new GGAdapter(activity, list, R.layout.item_gg);
        adapter.setOnItemClickLitener((v, position, o) -> {
            onClick.baseOnClick(v, position, o);
            dialog.dismiss();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
