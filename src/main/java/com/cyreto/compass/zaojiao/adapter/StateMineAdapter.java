/*
 * Shows posts in a list, one StateBean per row, and turns taps on a row into server requests.
 * convert writes each bean into the shared view fields, shows or hides the video frame, image
 * grid, address row and trailing bottom view, and installs the like and delete click handlers.
 * Like, unlike and delete each send the bean's post_id through mModel. Their listeners only post
 * an EventRefresh tagged REFRESH_STATE on success, so the list changes only when a subscriber
 * reloads it. Tapping a row opens StateDetailAct with the post id.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.state.StateDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.nine.NineGridView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateMineAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * View references filled by the view binder. convert reads them directly instead of looking
     * views up through the holder, so they must hold this row's views before convert runs.
     */
    TextView tvTime;
    ImageView ivMore;
    ExpandableTextView tvContent;
    NineGridView nineGird;
    TextView tvAddress;
    LinearLayout llAddress;
    TextView tvCountComment;
    LinearLayout llComment;
    TextView tvCountZan;
    LinearLayout llZan;
    LinearLayout llShare;
    HttpImageView ivVideo;
    ImageView ivPlay;
    FrameLayout flVideo;
    ImageView ivZan;
    View viewBottom;

    /**
     * Each row is inflated from item_lv_state_mine, and the given list is the data. The list is
     * raw, so its items are expected to be StateBean.
     */
    public StateMineAdapter(List list) {
        super(R.layout.item_lv_state_mine, list);
    }

    /**
     * Called once per row. The click listeners are set again on every call, and each time they are
     * replaced by the same adapter instance.
     */
    @Override
    protected void convert(BaseViewHolder holder, StateBean bean) {
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);

        // Only the row whose adapter position equals the last index shows viewBottom. With 5
        // items, position 4 shows it and positions 0 to 3 hide it. Both branches set visibility,
        // because a reused row may carry the state of an earlier one.
        if (holder.getAdapterPosition() == mDataList.size() - 1) {
            mDataManager.setViewVisibility(viewBottom, true);
        } else {
            mDataManager.setViewVisibility(viewBottom, false);
        }

        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));

        // Blank content hides the expandable text instead of leaving an empty block.
        if (!ZStringUtil.isBlank(bean.getPost_content())) {
            mDataManager.setViewVisibility(tvContent, true);
            tvContent.setContent(bean.getPost_content());
        } else {
            mDataManager.setViewVisibility(tvContent, false);
        }

        mDataManager.setValueToView(tvCountComment, bean.getComments_count());
        mDataManager.setValueToView(tvCountZan, bean.getLikes_count());

        // The first file decides the layout. If its type is "1" the post is shown as a video;
        // otherwise every file path goes to the nine-image grid. The file list must be non-null,
        // since isEmpty is called on it directly.
        if (!bean.getFile_path_list().isEmpty()) {
            if (bean.getFile_path_list().get(0).getFile_type().equals("1")) {
                // 视频
                mDataManager.setViewVisibility(nineGird, false);
                mDataManager.setViewVisibility(flVideo, true);
                // The thumbnail prefers img_path. When that is blank, it falls back to the first
                // file's own path.
                if (!ZStringUtil.isBlank(bean.getImg_path())) {
                    ivVideo.loadRoundImage(bean.getImg_path());
                } else {
                    ivVideo.loadRoundImage(bean.getFile_path_list().get(0).getPath());
                }
            } else {
                // 图片
                mDataManager.setViewVisibility(nineGird, true);
                mDataManager.setViewVisibility(flVideo, false);
                // For three image files the grid receives their three paths in list order. The
                // types of files after the first are not checked.
                List<String> list = new ArrayList<String>();
                for (UploadFileBean bean1 : bean.getFile_path_list()) {
                    list.add(bean1.getPath());
                }
                nineGird.setList(list);
            }
        } else {
            // 无图
            mDataManager.setViewVisibility(nineGird, false);
            mDataManager.setViewVisibility(flVideo, false);
        }

        if (!ZStringUtil.isBlank(bean.getPosition())) {
            mDataManager.setViewVisibility(llAddress, true);
            tvAddress.setText(bean.getPosition());
        } else {
            mDataManager.setViewVisibility(llAddress, false);
        }

        // When is_likes equals "1" the tap sends requestStateZanDelete; any other value sends
        // requestStateZan. Both send only post_id, and like_info must be non-null. Neither branch
        // changes tvCountZan or ivZan here, so new counts appear only after the refresh event is
        // handled.
        llZan.setOnClickListener(v -> {
            if (bean.getLike_info().getIs_likes().equals("1")) {
                Map<String, String> map = new HashMap<>();
                map.put("post_id", bean.getPost_id());
                mModel.request(apiService.requestStateZanDelete(map), new ZanCancelListener(this), 2);
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("post_id", bean.getPost_id());
                mModel.request(apiService.requestStateZan(map), new ZanListener(this), 2);
            }
        });

        // Deletion waits for the positive button of a confirm dialog. The negative button is given
        // a null handler.
        ivMore.setOnClickListener(v -> {
            new UIAlertDialog(mContext)
                    .builder()
                    .setMsg("是否删除该帖子？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", v1 -> {
                        Map<String, String> map = new HashMap<>();
                        map.put("post_id", bean.getPost_id());
                        mModel.request(apiService.requestStateDelete(map), new StateDeleteListener(this), 2);
                    })
                    .show();
        });

    }

    /**
     * Reads the item at the tapped position from mDataList and passes its post_id to
     * StateDetailAct under the key "id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        StateBean item = mDataList.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getPost_id());
        gotoActivity(StateDetailAct.class, bundle);
    }

    /**
     * Returning false leaves the long press unconsumed.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
        return false;
    }

    /**
     * Handles the like response. On success it runs the base handling and then posts the refresh
     * event. On failure it only calls ZnzHttpListener's own onFail.
     */
    static class ZanListener extends ZnzHttpListener {
        StateMineAdapter adapter;

        public ZanListener(StateMineAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(JSONObject jb) {
            super.onSuccess(jb);
            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
        }

        @Override
        public void onFail(String msg) {
            super.onFail(msg);
        }
    }

    /**
     * Works like ZanListener, but for the unlike request, and posts the same REFRESH_STATE event
     * on success.
     */
    static class ZanCancelListener extends ZnzHttpListener {
        StateMineAdapter adapter;

        public ZanCancelListener(StateMineAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(JSONObject jb) {
            super.onSuccess(jb);
            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
        }

        @Override
        public void onFail(String msg) {
            super.onFail(msg);
        }
    }

    /**
     * Handles the delete response. The post leaves this list only once a subscriber to
     * REFRESH_STATE reloads the data.
     */
    static class StateDeleteListener extends ZnzHttpListener {
        StateMineAdapter adapter;

        public StateDeleteListener(StateMineAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onSuccess(JSONObject jb) {
            super.onSuccess(jb);
            EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
        }

        @Override
        public void onFail(String msg) {
            super.onFail(msg);
        }
    }

}
