/*
 * Renders a list of family members from UserBean rows into the item_lv_friend layout, and lets the
 * user delete entries through a confirmation dialog and a network request. convert gives each row
 * one of three shapes: an add-member entry when the bean has no yx_time, the user themself at
 * adapter position 0, or another member whose avatar or relation label and status text depend on
 * user_family_sf and state. All writes go to the adapter's own bound view fields. A successful
 * deletion is announced over EventBus with REFRESH_USER_INFO rather than by changing the adapter's
 * data.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendAddAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

/**
 * content : FriendAdapter
 */

public class FriendAdapter extends BaseAppAdapter<UserBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * View fields filled by FriendAdapter$$ViewBinder and cleared by its unbind; convert reads and
     * writes these rather than views looked up through the holder.
     */
    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.llTop)
    LinearLayout llTop;
    @Bind(R.id.llAdd)
    LinearLayout llAdd;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.llUser)
    LinearLayout llUser;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;

    /**
     * Uses item_lv_friend as the row layout and passes the raw List to the base adapter as the row
     * data.
     */
    public FriendAdapter(List data) {
        super(R.layout.item_lv_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserBean bean) {
        // Registers this adapter as its own item click listener on every bind; onItemClick does
        // nothing, so tapping a row has no effect here.
        setOnItemClickListener(this);

        // A blank yx_time marks the placeholder row: only llAdd is shown, and tapping it opens
        // FriendAddAct.
        if (ZStringUtil.isBlank(bean.getYx_time())) {
            mDataManager.setViewVisibility(llAdd, true);
            mDataManager.setViewVisibility(llTop, false);
            llAdd.setOnClickListener(view -> gotoActivity(FriendAddAct.class));
        } else {
            mDataManager.setViewVisibility(llAdd, false);
            mDataManager.setViewVisibility(llTop, true);
            // Position 0 is shown as the user themself. The name is fixed text chosen by
            // user_family_sf, where "1" gives the father label and any other value the mother
            // label. The avatar is always loaded, and the delete icon stays hidden.
            if (holder.getAdapterPosition() == 0) {
                if (bean.getUser_family_sf().equals("1")) {
                    mDataManager.setValueToView(tvName, "我(爸爸)");
                } else {
                    mDataManager.setValueToView(tvName, "我(妈妈)");
                }
                mDataManager.setViewVisibility(llUser, false);
                mDataManager.setViewVisibility(ivImage, true);
                ivImage.loadHeaderImage(bean.getUser_head_img());
                mDataManager.setViewVisibility(ivDelete, false);
                tvName.setTextColor(mDataManager.getColor(R.color.text_color));
            } else {
                // Other rows show the avatar when user_head_img is present; otherwise llUser shows
                // a text relation label in its place.
                if (!ZStringUtil.isBlank(bean.getUser_head_img())) {
                    mDataManager.setViewVisibility(llUser, false);
                    mDataManager.setViewVisibility(ivImage, true);
                    ivImage.loadHeaderImage(bean.getUser_head_img());
                } else {
                    mDataManager.setViewVisibility(llUser, true);
                    mDataManager.setViewVisibility(ivImage, false);
                    // Maps relation codes "1" to "6" to labels; "5" and "6" give two-line labels
                    // split by the newline. A code outside that range sets nothing, so tvType
                    // keeps the text from the previous bind.
                    switch (bean.getUser_family_sf()) {
                        case "1":
                            mDataManager.setValueToView(tvType, "爸爸");
                            break;
                        case "2":
                            mDataManager.setValueToView(tvType, "妈妈");
                            break;
                        case "3":
                            mDataManager.setValueToView(tvType, "爷爷");
                            break;
                        case "4":
                            mDataManager.setValueToView(tvType, "奶奶");
                            break;
                        case "5":
                            mDataManager.setValueToView(tvType, "外公\n姥爷");
                            break;
                        case "6":
                            mDataManager.setValueToView(tvType, "外婆\n姥姥");
                            break;
                    }
                }
                // state decides the name text, its colour and whether the delete icon shows: "-1",
                // "2" and "3" show it, while "0" and any other value hide it. For "-1" and the
                // default case the name is the nickname, or the relation label when the nickname
                // is blank. "0", "2" and "3" replace the name with fixed status text in green or
                // red.
                switch (bean.getState()) {
                    case "-1":
                        mDataManager.setViewVisibility(ivDelete, true);
                        if (!ZStringUtil.isBlank(bean.getUser_nick())) {
                            mDataManager.setValueToView(tvName, bean.getUser_nick());
                        } else {
                            // Same code-to-label table as for tvType, written into tvName; an
                            // unknown code leaves the previous name text in place.
                            switch (bean.getUser_family_sf()) {
                                case "1":
                                    mDataManager.setValueToView(tvName, "爸爸");
                                    break;
                                case "2":
                                    mDataManager.setValueToView(tvName, "妈妈");
                                    break;
                                case "3":
                                    mDataManager.setValueToView(tvName, "爷爷");
                                    break;
                                case "4":
                                    mDataManager.setValueToView(tvName, "奶奶");
                                    break;
                                case "5":
                                    mDataManager.setValueToView(tvName, "外公\n姥爷");
                                    break;
                                case "6":
                                    mDataManager.setValueToView(tvName, "外婆\n姥姥");
                                    break;
                            }
                        }
                        tvName.setTextColor(mDataManager.getColor(R.color.text_color));
                        break;
                    case "0":
                        mDataManager.setViewVisibility(ivDelete, false);
                        tvName.setText("等待确认");
                        tvName.setTextColor(mDataManager.getColor(R.color.green));
                        break;
                    case "2":
                        mDataManager.setViewVisibility(ivDelete, true);
                        tvName.setText("已拒绝");
                        tvName.setTextColor(mDataManager.getColor(R.color.red));
                        break;
                    case "3":
                        mDataManager.setViewVisibility(ivDelete, true);
                        tvName.setText("已过期");
                        tvName.setTextColor(mDataManager.getColor(R.color.red));
                        break;
                    // Any state not listed above, for example "1", renders like "-1" but without
                    // the delete icon.
                    default:
                        mDataManager.setViewVisibility(ivDelete, false);
                        if (!ZStringUtil.isBlank(bean.getUser_nick())) {
                            mDataManager.setValueToView(tvName, bean.getUser_nick());
                        } else {
                            switch (bean.getUser_family_sf()) {
                                case "1":
                                    mDataManager.setValueToView(tvName, "爸爸");
                                    break;
                                case "2":
                                    mDataManager.setValueToView(tvName, "妈妈");
                                    break;
                                case "3":
                                    mDataManager.setValueToView(tvName, "爷爷");
                                    break;
                                case "4":
                                    mDataManager.setValueToView(tvName, "奶奶");
                                    break;
                                case "5":
                                    mDataManager.setValueToView(tvName, "外公\n姥爷");
                                    break;
                                case "6":
                                    mDataManager.setValueToView(tvName, "外婆\n姥姥");
                                    break;
                            }
                        }
                        tvName.setTextColor(mDataManager.getColor(R.color.text_color));
                        break;
                }
            }
        }

        // The listener is reattached on each bind so its lambda captures this row's bean. The
        // dialog's positive button sends family_user_id with state "-1" to requestFriendDelete,
        // and the cancel button does nothing.
        ivDelete.setOnClickListener(view -> new UIAlertDialog(mContext).builder()
                .setMsg("确定删除该亲友团邀请？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view1 -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("family_user_id", bean.getFamily_user_id());
                    map.put("state", "-1");
                    mModel.request(apiService.requestFriendDelete(map), new ZnzHttpListener() {
                        @Override
                        public void onSuccess(JSONObject object) {
                            // On success, EventBus subscribers for REFRESH_USER_INFO are told to
                            // reload; the list itself is not updated here.
                            super.onSuccess(object);
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        }

                        @Override
                        public void onFail(String msg) {
                            // A failure only defers to the base listener; nothing in this adapter
                            // changes.
                            super.onFail(msg);
                        }
                    }, 2);
                }).show());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
