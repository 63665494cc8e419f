package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHistoryListAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditNewAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Select list for item_lv_baby_select. Each baby row offers edit, test history and starting a
 * test.
 */
public class BabySelectAdapter extends BaseAppAdapter<BabyBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvName;
    TextView tvBirth;
    LinearLayout llEdit;
    TextView tvHistory;
    TextView tvCepin;
    LinearLayout llContainer;

    public BabySelectAdapter(List objects) {
        super(R.layout.item_lv_baby_select, objects);
    }

    /**
     * Unlike the other two adapters, this one registers no item click listener. Only llEdit,
     * tvHistory and tvCepin react.
     */
    @Override
    protected void convert(BaseViewHolder helper, BabyBean item) {
        appUtils.setShadow(llContainer);
        if (!ZStringUtil.isBlank(item.getBaby_head_img())) {
            ivImage.loadHeaderImage(item.getBaby_head_img());
        } else {
            // Same placeholder rule as the manage list: sex "2" gives baby_gril, anything else
            // gives baby_boy.
            if (!ZStringUtil.isBlank(item.getBaby_sex()) && item.getBaby_sex().equals("2")) {
                ivImage.setImageResource(R.mipmap.baby_gril);
            } else {
                ivImage.setImageResource(R.mipmap.baby_boy);
            }
        }
        mDataManager.setValueToView(tvName, item.getBaby_name());
        // Shows the raw birthday after the "宝宝生日：" prefix, not the formatted age the other
        // adapters use.
        mDataManager.setValueToView(tvBirth, "宝宝生日：" + item.getBaby_birthday());

        llEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            gotoActivity(BabyEditNewAct.class, bundle);
        });

        tvHistory.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            gotoActivity(CepinHistoryListAct.class, bundle);
        });

        tvCepin.setOnClickListener(v -> {
            Map<String, String> map = new HashMap<>();
            // Only baby_month is sent. BabySelectAdapter$1 decides from the reply whether the test
            // screen opens.
            map.put("baby_month", item.getBaby_month());
            mModel.request(apiService.requestExamDetail(map), new BabySelectAdapter$1(this, item));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
