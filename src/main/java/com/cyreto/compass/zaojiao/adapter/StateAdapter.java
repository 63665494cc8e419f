/*
 * Renders a list of StateBean posts into item_lv_state rows and handles taps on them. convert
 * fills the row views held in fields that StateAdapter$$ViewBinder sets, and it does not use the
 * holder for this. It shows the author or the app's own entry, the baby's age, text, location,
 * pinned tag, media as either a video cover or an image grid, the counts and the like icon. The
 * share and like buttons send a request through mModel and, when it succeeds, post
 * EventTags.REFRESH_STATE on EventBus, leaving the bean unchanged. An item click opens
 * StateDetailAct, and a long click on a post with text offers to copy it.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.state.StateDetailAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter registers itself as its own item click and long-click listener from convert, so both
 * handlers index mDataList with the position they receive.
 */
public class StateAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Uses a raw List, so the caller must supply StateBean elements, or convert and the click
     * handlers will fail when they cast them.
     */
    public StateAdapter(List data) {
        super(R.layout.item_lv_state, data);
    }

    /**
     * These row views are filled by StateAdapter$$ViewBinder.bind and emptied by unbind; convert
     * writes into whichever views they point to when it runs.
     */
    HttpImageView ivImage;
    TextView tvName;
    ExpandableTextView tvContent;
    NineGridView nineGird;
    TextView tvCountComment;
    LinearLayout llComment;
    TextView tvCountZan;
    LinearLayout llZan;
    LinearLayout llShare;
    TextView tvTop;
    TextView tvBaby;
    TextView tvAddress;
    LinearLayout llAddress;
    ImageView ivZan;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    View viewBottom;


    @Override
    protected void convert(BaseViewHolder helper, StateBean bean) {
        // This runs again for every bound row, which registers the same adapter instance each
        // time.
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
        // Shows the bottom spacer only on the last row; with 5 posts, only the holder at position
        // 4 shows it.
        if (helper.getAdapterPosition() == mDataList.size() - 1) {
            mDataManager.setViewVisibility(viewBottom, true);
        } else {
            mDataManager.setViewVisibility(viewBottom, false);
        }
        // A user_id of "-1" marks a post from the app itself, shown with the logo and a fixed name
        // and no baby line; the isBlank check comes first so that a null id never reaches equals.
        if (!ZStringUtil.isBlank(bean.getUser_id()) && bean.getUser_id().equals("-1")) {
            ivImage.setImageResource(R.mipmap.logo);
            mDataManager.setValueToView(tvName, "每天早教");
            mDataManager.setViewVisibility(tvBaby, false);
        } else {
            ivImage.loadHeaderImage(bean.getUser_head_img());
            mDataManager.setValueToView(tvName, bean.getUser_nick(), "匿名用户");
            if (!ZStringUtil.isBlank(bean.getBaby_name())) {
                // Builds the age text from three separate fields; for example, name X with age 1,
                // month 2 and day 3 gives "X 1年2个月3天".
                mDataManager.setValueToView(tvBaby, bean.getBaby_name() + " " +
                        bean.getBaby_age() + "年" +
                        bean.getBaby_month_small() + "个月" +
                        bean.getBaby_day_small() + "天");
            } else {
                mDataManager.setValueToView(tvBaby, "未填写");
            }
            mDataManager.setViewVisibility(tvBaby, true);
        }
        if (!ZStringUtil.isBlank(bean.getPost_content())) {
            mDataManager.setViewVisibility(tvContent, true);
            tvContent.setContent(bean.getPost_content());
        } else {
            mDataManager.setViewVisibility(tvContent, false);
        }
        // The counts come from the bean as loaded, and neither click handler below changes them.
        mDataManager.setValueToView(tvCountComment, bean.getComments_count());
        mDataManager.setValueToView(tvCountZan, bean.getLikes_count());
        if (!ZStringUtil.isBlank(bean.getPosition())) {
            mDataManager.setViewVisibility(llAddress, true);
            tvAddress.setText(bean.getPosition());
        } else {
            mDataManager.setViewVisibility(llAddress, false);
        }
        // Only the exact string "1" shows the pinned tag, and a null or blank value hides it.
        if (!ZStringUtil.isBlank(bean.getIs_zhiding()) && bean.getIs_zhiding().equals("1")) {
            mDataManager.setViewVisibility(tvTop, true);
        } else {
            mDataManager.setViewVisibility(tvTop, false);
        }
        // Assumes getFile_path_list() is never null, and an empty list hides both media areas.
        // Only the type of the first file decides the mode for the whole post.
        if (!bean.getFile_path_list().isEmpty()) {
            if (bean.getFile_path_list().get(0).getFile_type().equals("1")) {
                mDataManager.setViewVisibility(nineGird, false);
                mDataManager.setViewVisibility(flVideo, true);
                // The video cover prefers img_path and falls back to the path of the first file
                // when img_path is blank.
                if (!ZStringUtil.isBlank(bean.getImg_path())) {
                    ivVideo.loadRoundImage(bean.getImg_path());
                } else {
                    ivVideo.loadRoundImage(bean.getFile_path_list().get(0).getPath());
                }
            } else {
                mDataManager.setViewVisibility(nineGird, true);
                mDataManager.setViewVisibility(flVideo, false);
                // Passes the paths to the grid in list order, one URL per UploadFileBean.
                List<String> imgUrlList = new ArrayList<>();
                for (UploadFileBean fileBean : bean.getFile_path_list()) {
                    imgUrlList.add(fileBean.getPath());
                }
                nineGird.setList(imgUrlList);
            }
        } else {
            mDataManager.setViewVisibility(nineGird, false);
            mDataManager.setViewVisibility(flVideo, false);
        }
        // Needs getLike_info() and its is_likes value to be non-null. "1" selects the filled icon,
        // and any other value selects the empty one.
        if (bean.getLike_info().getIs_likes().equals("1")) {
            ivZan.setImageResource(R.mipmap.state_zan_p);
        } else {
            ivZan.setImageResource(R.mipmap.state_zan);
        }
        // The listener is replaced on each convert and captures this row's bean and helper, so a
        // click acts on the post most recently bound to the row.
        llShare.setOnClickListener(view -> {
            Map<String, String> params = new HashMap<>();
            params.put("post_id", bean.getPost_id());
            mModel.request(apiService.requestStateShare(params), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    // Posts the refresh event before opening the popup, so any subscribers to
                    // REFRESH_STATE can reload the list and its counts.
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    ShareBean shareBean = new ShareBean();
                    // For example, post 7 with a stored USER_ID of 42 gives the share URL base
                    // followed by /pages/post/detail?id=7&user_id=42&u=42, and with no USER_ID
                    // only ?id=7 is added.
                    String url = appUtils.getShareUrl() + "/pages/post/detail?";
                    url += "id=" + bean.getPost_id();
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        url += "&user_id=" + mDataManager.readTempData("USER_ID");
                        url += "&u=" + mDataManager.readTempData("USER_ID");
                    }
                    shareBean.setUrl(url);
                    if (!ZStringUtil.isBlank(bean.getPost_content())) {
                        shareBean.setTitle(bean.getPost_content());
                    } else {
                        shareBean.setTitle("每天早教");
                    }
                    // The description takes the raw content even when it is blank, whereas the
                    // title falls back to the app name.
                    shareBean.setDescription(bean.getPost_content());
                    shareBean.setFrom("帖子");
                    // Casts mContext to Activity, so the adapter must be created with an Activity
                    // context. The popup anchors to this holder's own share view.
                    PopupWindowManager.getInstance(mContext).showPopShare((Activity) mContext, helper.getView(R.id.llShare), false, shareBean, null);
                }

                @Override
                public void onFail(String resultCode) {
                    super.onFail(resultCode);
                }
            }, 2);
        });
        // Sends the unlike or like request according to the bean's current state. On success it
        // only posts REFRESH_STATE, so the icon changes only when the data is reloaded.
        llZan.setOnClickListener(view -> {
            if (bean.getLike_info().getIs_likes().equals("1")) {
                Map<String, String> params = new HashMap<>();
                params.put("post_id", bean.getPost_id());
                mModel.request(apiService.requestStateZanDelete(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String resultCode) {
                        super.onFail(resultCode);
                    }
                }, 2);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("post_id", bean.getPost_id());
                mModel.request(apiService.requestStateZan(params), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String resultCode) {
                        super.onFail(resultCode);
                    }
                }, 2);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StateBean bean = mDataList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getPost_id());
        gotoActivity(StateDetailAct.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        StateBean bean = mDataList.get(position);
        if (!ZStringUtil.isBlank(bean.getPost_content())) {
            List<String> actionList = new ArrayList<>();
            actionList.add("复制内容");
            new UIActionSheetDialog(mContext).builder().addSheetItemList(actionList, null, (which) -> {
                // The handler maps the tapped index back to its label and switches on that text,
                // so a new option needs a label added to actionList and a matching case.
                String value = actionList.get(which);
                switch (value) {
                    case "复制内容":
                        mDataManager.copyToClipboard(bean.getPost_content());
                        mDataManager.showToast("内容已复制");
                        break;
                }
            }).show();
            return true;
        }
        return false;
    }
}
