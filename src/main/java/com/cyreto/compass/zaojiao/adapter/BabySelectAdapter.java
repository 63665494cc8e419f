/*
 * Shows each baby as a card with image, name and birthday, plus three actions: edit, test history
 * and start a test. Edit and history open their screens at once, with the bean under "bean".
 * Starting a test first asks the server for exam details for the baby's month, and
 * ExamDetailListener then either opens the test screen or shows a toast.
 */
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.bean.ExamBean;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinTabAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;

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

    @Override
    protected void convert(BaseViewHolder helper, BabyBean item) {
        appUtils.setShadow(llContainer);
        // Uses the same image rule as the management list: a non-blank URL is loaded; otherwise
        // sex "2" gives the girl placeholder and anything else the boy one.
        if (!ZStringUtil.isBlank(item.getBaby_head_img())) {
            ivImage.loadHeaderImage(item.getBaby_head_img());
        } else {
            if (!ZStringUtil.isBlank(item.getBaby_sex()) && item.getBaby_sex().equals("2")) {
                ivImage.setImageResource(R.mipmap.baby_gril);
            } else {
                ivImage.setImageResource(R.mipmap.baby_boy);
            }
        }
        mDataManager.setValueToView(tvName, item.getBaby_name());
        // This list shows the raw birthday string after a label, not the formatted age used by the
        // other two adapters.
        mDataManager.setValueToView(tvBirth, "宝宝生日：" + item.getBaby_birthday());

        // Each action captures this card's item. The edit and history screens both receive it
        // under the key "bean".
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
            // Only baby_month is sent. ExamDetailListener decides from the reply whether the test
            // screen opens.
            map.put("baby_month", item.getBaby_month());
            mModel.request(apiService.requestExamDetail(map), new ExamDetailListener(this, item));
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Keeps the bean so that the test screen opens for the baby the request was made for, whatever
     * row is bound when the reply arrives.
     */
    static class ExamDetailListener extends ZnzHttpListener {
        final BabySelectAdapter adapter;

        final BabyBean bean;

        ExamDetailListener(BabySelectAdapter adapter, BabyBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onSuccess(JSONObject json) {
            super.onSuccess(json);

            // The reply's object field is parsed as a list of ExamBean. Only whether that list is
            // empty is used; its entries are not passed on.
            List<ExamBean> list1 = JSONArray.parseArray(json.getString("object"), ExamBean.class);
            // An empty list shows the age toast and nothing opens. With at least one entry,
            // CepinTabAct opens with the bean.
            if (list1.isEmpty()) {
                adapter.mDataManager.showToast("宝宝年龄0-6岁可使用该功能，请先修改宝宝年龄");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                adapter.gotoActivity(CepinTabAct.class, bundle);
            }
        }

        @Override
        public void onFail(String errMsg) {
            super.onFail(errMsg);
        }
    }
}
