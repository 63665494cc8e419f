/*
 * Binds SuperBean items into item_lv_message_tui rows. Each row shows a title chosen by big_type,
 * the plain content, a relative time, and an image hidden when img_path is blank. A row tap
 * branches on the adapter's bean field. Big type 3 opens MoMsgDetailAct by fk_id, and if state is
 * "0" it also sends a read request and posts REFRESH_MESSAGE one second after success. Every other
 * type opens MessageDetailAct by id with no read request.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.home.message.MessageDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MessageTuiAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvTitle;
    TextView tvContent;
    HttpImageView ivImage;
    TextView tvTime;
    LinearLayout llContainer;

    /**
     * Fixes item_lv_message_tui as the row layout for the given items.
     */
    public MessageTuiAdapter(List datas) {
        super(R.layout.item_lv_message_tui, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // The adapter sets itself as row click listener again on each bind.
        this.setOnItemClickListener(this);
        // Only 20, 21, 22 and 3 set a title, and 21 and 22 share one label. Any other type leaves
        // tvTitle unchanged, and a null big_type throws in this String switch.
        switch (bean.getBig_type()) {
            case "20":
                tvTitle.setText("成员通知");
                break;
            case "21":
            case "22":
                tvTitle.setText("账户通知");
                break;
            case "3":
                tvTitle.setText("公告通知");
                break;
        }
        // Content is set as plain text here, with no HTML or link parsing like
        // MessageSystemAdapter does.
        mDataManager.setValueToView(tvContent, bean.getContent());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));
        ivImage.loadRoundImage(bean.getImg_path());
        mDataManager.setViewVisibility(ivImage, !ZStringUtil.isBlank(bean.getImg_path()));
    }

    /**
     * Reads the adapter's bean field; the position argument plays no part in which item is opened.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ZStringUtil.isBlank(bean.getBig_type())
                && bean.getBig_type().equals("3")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getFk_id());
            gotoActivity(MoMsgDetailAct.class, bundle);
            // The read request starts only after the detail screen is launched, and only for state
            // "0".
            if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                Map<String, String> maps = new HashMap<>();
                maps.put("id", bean.getId());
                mModel.request(apiService.requestMessageRead(maps), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Here the refresh event waits one second after success, not the 500 ms
                        // delay MessageSystemAdapter uses.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnCompleted(() -> EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MESSAGE)))
                                .subscribe();
                    }

                    @Override
                    public void onFail(String errDesc) {
                        // Failure only falls through to the base listener; no refresh event is
                        // posted.
                        super.onFail(errDesc);
                    }
                });
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            // Types other than 3 open MessageDetailAct by id and send no read request from this
            // adapter.
            gotoActivity(MessageDetailAct.class, bundle);
        }

    }
}
