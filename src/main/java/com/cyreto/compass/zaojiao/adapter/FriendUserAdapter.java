/*
 * Fills each row of a family-group member list from a UserBean and wires the row's buttons to
 * server requests. convert reads the views that FriendUserAdapter$$ViewBinder stores in the
 * package-private fields, which are shared by every convert call. It turns the member's role code
 * into a relationship label and the invitation state into a set of visible controls. It then
 * installs click listeners that ask for confirmation in a dialog before calling the delete or
 * change-state API. A successful call only posts a REFRESH_USER_INFO event on the default
 * EventBus, and the adapter never edits its own list.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.label.LabelView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendUserAdapter extends BaseAppAdapter<UserBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by FriendUserAdapter$$ViewBinder.bind and nulled by its unbind; convert reads these
     * directly and never uses its helper argument.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvType;
    TextView tvPhone;
    TextView tvDelete;
    TextView tvCancel;
    LabelView tvState;
    LinearLayout llBottom;
    TextView tvTime;

    /**
     * Rows use the item_lv_friend_user layout, and the raw List is handed to the base class as the
     * data.
     */
    public FriendUserAdapter(List list) {
        super(R.layout.item_lv_friend_user, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        final UserBean bean = item;
        // Re-registers this adapter as the item-click handler on each call; the handler itself is
        // empty.
        setOnItemClickListener(this);
        ivImage.loadHeaderImage(bean.getUser_head_img());
        mDataManager.setValueToView(tvName, bean.getUser_nick(),
                "***");
        mDataManager.setValueToView(tvPhone, ZStringUtil.getPhoneFormat(bean.getUser_phone()));
        // Relationship codes map as 1 dad, 2 mom, 3 paternal grandfather, 4 paternal grandmother,
        // 5 maternal grandfather and 6 maternal grandmother. Any other code leaves tvType holding
        // whatever text it had before. A null code throws NullPointerException in the String
        // switch.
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
                mDataManager.setValueToView(tvType, "外公/姥爷");
                break;
            case "6":
                mDataManager.setValueToView(tvType, "外婆/姥姥");
                break;
            default:
        }
        // -1 (cancelled), 2 (rejected) and 3 (expired) show a gray label plus the
        // delete-invitation button. 0 (awaiting confirmation) shows a red label, the countdown and
        // the cancel bar. 1 shows only the remove-relationship button. Any other value hides all
        // four views.
        switch (bean.getState()) {
            case "-1":
                tvState.setTextContent("已取消");
                tvState.setLabelBackGroundColor(mDataManager.getColor(R.color.gray10));
                mDataManager.setViewVisibility(tvState, true);
                mDataManager.setViewVisibility(tvCancel, true);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(llBottom, false);
                break;
            case "0":
                tvState.setTextContent("待确认");
                tvState.setLabelBackGroundColor(mDataManager.getColor(R.color.red));
                mDataManager.setViewVisibility(tvState, true);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(llBottom, true);
                // Only the pending state writes tvTime. The span that
                // TimeUtils.getFitTimeSpanByNow returns for yx_time is followed by the phrase
                // "after which the invitation expires".
                mDataManager.setValueToView(tvTime,
                        TimeUtils.getFitTimeSpanByNow(bean.getYx_time(), 1)+
                                "后邀请将失效");


                break;
            case "1":
                // Accepted members get no label, so tvState's text and color are left exactly as
                // an earlier call set them.
                mDataManager.setViewVisibility(tvState, false);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvDelete, true);
                mDataManager.setViewVisibility(llBottom, false);
                break;
            case "2":
                tvState.setTextContent("已拒绝");
                tvState.setLabelBackGroundColor(mDataManager.getColor(R.color.gray10));
                mDataManager.setViewVisibility(tvState, true);
                mDataManager.setViewVisibility(tvCancel, true);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(llBottom, false);
                break;
            case "3":
                tvState.setTextContent("已过期");
                tvState.setLabelBackGroundColor(mDataManager.getColor(R.color.gray10));
                mDataManager.setViewVisibility(tvState, true);
                mDataManager.setViewVisibility(tvCancel, true);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(llBottom, false);
                break;
            default:
                mDataManager.setViewVisibility(tvState, false);
                mDataManager.setViewVisibility(tvCancel, false);
                mDataManager.setViewVisibility(tvDelete, false);
                mDataManager.setViewVisibility(llBottom, false);
                break;
        }

        // Remove-relationship button: once the user confirms dissolving the family-group relation,
        // it sends the bean's family_user_id to requestFriendDelete. The lambda captures this
        // call's bean, and the next convert replaces the listener.
        tvDelete.setOnClickListener(view -> new UIAlertDialog(mContext).builder()
                .setMsg("确定解除与他的亲友团关系么？").setNegativeButton("取消", null)
                .setPositiveButton("确定", view1 -> {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("family_user_id", bean.getFamily_user_id());
                    // Success only posts the refresh event, and failure is left to the base
                    // listener. The rows change only if a REFRESH_USER_INFO subscriber reloads the
                    // data.
                    mModel.request(apiService.requestFriendDelete(paramsMap)
                            , new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                }).show());
        // Delete-invitation button for the cancelled, rejected and expired states. It makes the
        // same requestFriendDelete call as the remove button, and only the confirmation text
        // ("delete this invitation") differs.
        tvCancel.setOnClickListener(view -> new UIAlertDialog(mContext).builder()
                .setMsg("确定删除该亲友团邀请？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view1 -> {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("family_user_id", bean.getFamily_user_id());
                    mModel.request(apiService.requestFriendDelete(paramsMap)
                            , new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                }).show());
        // The pending bar cancels rather than deletes. It sends state -1 to
        // requestFriendChangeState, the same code the switch above shows as cancelled with a
        // delete-invitation button.
        llBottom.setOnClickListener(view -> new UIAlertDialog(mContext).builder()
                .setMsg("确定取消该亲友团邀请？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", view1 -> {
                    Map<String, String> paramsMap = new HashMap<>();
                    paramsMap.put("family_user_id", bean.getFamily_user_id());
                    paramsMap.put("state", "-1");
                    mModel.request(apiService.requestFriendChangeState(paramsMap)
                            , new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            }, 2);
                }).show());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
