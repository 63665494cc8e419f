/*
 * Lists messages with a title, an optional first image and three actions: view readers, edit and
 * delete. Tapping the row itself opens the message detail. Delete asks for confirmation, then
 * sends the message id to the delete API. On success it posts a REFRESH_MSG event on the default
 * EventBus, and the list is expected to reload from that event. The view fields come from
 * MoMsgAdapter$$ViewBinder.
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
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgDetailAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgPublishAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgReadTabAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoMsgAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvName;
    LinearLayout llView;
    LinearLayout llContainer;
    LinearLayout llEdit;
    LinearLayout llDelete;

    public MoMsgAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_mo_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);

        mDataManager.setValueToView(tvName, item.getTitle());

        // The file list must be non-null, or isEmpty throws. When it has entries, only the first
        // path is loaded. With an empty list, the image view is hidden.
        if (!item.getFile_path_list().isEmpty()) {
            mDataManager.setViewVisibility(ivImage, true);
            ivImage.loadRoundImage(item.getFile_path_list().get(0).getPath());
        } else {
            mDataManager.setViewVisibility(ivImage, false);
        }

        // The read-status screen receives only the message id under "id".
        llView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getId());
            gotoActivity(MoMsgReadTabAct.class, bundle);
        });
        llDelete.setOnClickListener(v -> {
            // The delete request is sent only from the confirm button. "Cancel" passes a null
            // listener, which just closes the dialog.
            new UIAlertDialog(mContext).builder().setMsg("是否删除该消息？").setNegativeButton("取消", null).setPositiveButton("确定", v1 -> {
                Map<String, String> map = new HashMap<>();
                map.put("id", item.getId());
                // The body is a single-entry map from "id" to the message id. The trailing 2 is
                // passed to mModel.request as it stands.
                mModel.request(apiService.requestMoMsgDelete(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jObj) {
                        super.onSuccess(jObj);
                        // The adapter does not remove the row itself. The list only changes when a
                        // subscriber to REFRESH_MSG reloads.
                        EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_MSG));
                    }

                    @Override
                    public void onFail(String message) {
                        // A failure is left to the base listener's onFail, and no refresh event is
                        // posted.
                        super.onFail(message);

                    }
                }, 2);

            }).show();
        });
        // The edit screen receives the whole SuperBean as a Serializable under "bean", not just
        // its id.
        llEdit.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            gotoActivity(MoMsgPublishAct.class, bundle);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up by the tapped position, and only its id is sent to the detail
        // screen.
        SuperBean item = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        gotoActivity(MoMsgDetailAct.class, bundle);
    }
}
