/*
 * Lists the user's babies on a management screen, where each row can be made the current baby,
 * edited or deleted, and one tile adds a baby. convert chooses the tile type from the bean's name,
 * fills the bound view fields and attaches click listeners that capture that row's bean. Delete
 * and switch pass through a confirmation dialog and then an HTTP request whose listener posts
 * REFRESH_USER_INFO on success; the switch listener first saves the bean through appUtils. Add and
 * edit open other screens, and no code here changes mDataList.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditNewAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import org.greenrobot.eventbus.EventBus;

public class BabyManageAdapter extends BaseAppAdapter<BabyBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    ImageView ivGou;
    HttpImageView ivImage;
    TextView tvName;
    TextView tvBirth;
    LinearLayout llContainer;
    LinearLayout llBaby;
    LinearLayout llAdd;
    TextView tvEdit;
    TextView tvDelete;
    LinearLayout llGou;
    ImageView ivVip;

    public BabyManageAdapter(List objects) {
        super(R.layout.item_lv_baby_manage, objects);
    }

    @Override
    protected void convert(BaseViewHolder helper, BabyBean item) {
        setOnItemClickListener(this);
        appUtils.setShadow(llContainer);
        // A bean named exactly 添加 marks the add tile. The baby block is hidden and the add block
        // shown, and no other field of that bean is read.
        if (item.getBaby_name().equals("添加")) {
            mDataManager.setViewVisibility(llBaby, false);
            mDataManager.setViewVisibility(llAdd, true);

            llAdd.setOnClickListener(v -> {
                // The limit counts every row in mDataList. If the add tile is one of those rows,
                // three babies plus the tile give a size of 4 and only the toast shows; two babies
                // give 3 and the add screen opens.
                if (mDataList.size() >= 4) {
                    mDataManager.showToast("不能添加超过3个宝宝");
                    return;
                }
                gotoActivity(BabyAddNewAct.class);
            });
        } else {
            mDataManager.setViewVisibility(llBaby, true);
            mDataManager.setViewVisibility(llAdd, false);
            mDataManager.setValueToView(tvName, item.getBaby_name());
            mDataManager.setValueToView(tvBirth, item.getBaby_birthday());
            // VIP is the value "2". The icon is set visible or hidden on every pass, so it never
            // carries over from the previous bean.
            if (!ZStringUtil.isBlank(item.getBaby_is_vip()) && item.getBaby_is_vip().equals("2")) {
                mDataManager.setViewVisibility(ivVip, true);
            } else {
                mDataManager.setViewVisibility(ivVip, false);
            }
            // A non-blank head image URL is loaded. Without one, sex "2" picks the girl
            // placeholder, and a blank or any other sex picks the boy one.
            if (!ZStringUtil.isBlank(item.getBaby_head_img())) {
                ivImage.loadHeaderImage(item.getBaby_head_img());
            } else {
                if (!ZStringUtil.isBlank(item.getBaby_sex()) && item.getBaby_sex().equals("2")) {
                    ivImage.setImageResource(R.mipmap.baby_gril);
                } else {
                    ivImage.setImageResource(R.mipmap.baby_boy);
                }
            }
            mDataManager.setValueToView(tvBirth, appUtils.getBabyDayFormat(item));
            // baby_is_def "1" marks the current baby, which is shown by the check mark.
            if (!ZStringUtil.isBlank(item.getBaby_is_def()) && item.getBaby_is_def().equals("1")) {
                mDataManager.setViewVisibility(ivGou, true);
            } else {
                mDataManager.setViewVisibility(ivGou, false);
            }
            // Each listener captures this row's item, and convert replaces the listeners every
            // time, so a click acts on the bean currently shown.
            tvDelete.setOnClickListener(v -> {
                // VIP babies are refused before any dialog opens, so no delete request is ever
                // sent for them.
                if (!ZStringUtil.isBlank(item.getBaby_is_vip()) && item.getBaby_is_vip().equals("2")) {
                    mDataManager.showToast("VIP宝宝不能修改删除");
                    return;
                }
                new UIAlertDialog(mContext).builder().setMsg("是否确定删除该宝宝信息")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("baby_id", item.getBaby_id());
                            // On success BabyDeleteListener posts a refresh event. mDataList is
                            // not changed here.
                            mModel.request(apiService.requestBabyDelete(map), new BabyDeleteListener(this), 2);
                        }).show();
            });

            tvEdit.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The edit screen gets the whole bean under the key "bean".
                bundle.putSerializable("bean", item);
                gotoActivity(BabyEditNewAct.class, bundle);
            });

            llGou.setOnClickListener(v -> {
                // Tapping the baby that is already current does nothing: no dialog opens and no
                // change request is sent.
                if (!ZStringUtil.isBlank(item.getBaby_is_def()) && item.getBaby_is_def().equals("1")) {
                    return;
                }
                new UIAlertDialog(mContext).builder().setMsg("是否选择该宝贝为当前宝贝?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", view -> {
                            Map<String, String> map = new HashMap<>();
                            map.put("baby_id", item.getBaby_id());
                            // BabyChangeListener stores this bean locally only after the server
                            // accepts the change.
                            mModel.request(apiService.requestBabyChange(map), new BabyChangeListener(this, item), 2);
                        }).show();
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Holds the adapter but only posts the refresh event on success. Failures go to the base
     * handling in ZnzHttpListener.
     */
    static class BabyDeleteListener extends ZnzHttpListener {
        final BabyManageAdapter adapter;

        BabyDeleteListener(BabyManageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(JSONObject json) {
            super.onSuccess(json);
            // Posts the same event code that BabyChangeListener posts.
            EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
        }

        @Override
        public void onFail(String errMsg) {
            super.onFail(errMsg);
        }
    }

    /**
     * Carries the bean chosen in the dialog, so that this bean is stored once the server replies.
     */
    static class BabyChangeListener extends ZnzHttpListener {
        final BabyManageAdapter adapter;

        final BabyBean bean;

        BabyChangeListener(BabyManageAdapter adapter, BabyBean bean) {
            this.adapter = adapter;
            this.bean = bean;
        }

        @Override
        public void onSuccess(JSONObject json) {
            super.onSuccess(json);
            // The bean is saved before the event is posted, so anything handling REFRESH_USER_INFO
            // runs after the save.
            adapter.appUtils.saveBabyData(bean);
            EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_USER_INFO));
        }

        @Override
        public void onFail(String errMsg) {
            super.onFail(errMsg);
        }
    }
}
