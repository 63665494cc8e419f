/*
 * Binds StateBean comments into the rows of a comment list. Each row shows the comment and its
 * like and delete controls, plus a nested list of replies when there are any. convert fills the
 * view fields assigned by CommentStateAdapter$$ViewBinder and attaches handlers. Tapping a row,
 * its reply block or any nested reply opens CommentDetailAct with the comment's quanzi_comment_id.
 * Like, unlike and delete go to the server through the CommentState listeners, which post a
 * refresh event so the list reloads. A long click on a row with text offers to copy it.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.ui.state.CommentDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评论
 */

public class CommentStateAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Adapter-level view fields written by CommentStateAdapter$$ViewBinder; convert reads them for
     * whichever item it is binding.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvBaby;
    TextView tvCountZan;
    LinearLayout llZan;
    TextView tvContent;
    RecyclerView rvRecycler;
    TextView tvAll;
    LinearLayout llCommentChild;
    TextView tvTime;
    ImageView ivZan;
    ImageView ivDelete;
    LinearLayout llDelete;

    /**
     * Rows inflate from item_lv_comment_state; the list is taken untyped.
     */
    public CommentStateAdapter(List list) {
        super(R.layout.item_lv_comment_state, list);
    }

    /**
     * Reads the item from the inherited bean field rather than from the position argument, and
     * passes its comment id to CommentDetailAct as the "id" extra.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        final StateBean item = (StateBean) bean;
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getQuanzi_comment_id());
        gotoActivity(CommentDetailAct.class, bundle);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StateBean item) {
        setOnItemClickListener(this);
        setOnItemLongClickListener(this);
        ivImage.loadHeaderImage(item.getUser_head_img());
        mDataManager.setValueToView(tvName, item.getUser_nick(), "匿名用户");
        // Joins the baby's name, years, months and days; for example, name X with age 2, month 3
        // and day 5 gives "X 2年3个月5天".
        mDataManager.setValueToView(tvBaby, item.getBaby_name() + " " + item.getBaby_age() + "年" + item.getBaby_month_small() + "个月" + item.getBaby_day_small() + "天");
        mDataManager.setValueToView(tvContent, item.getComment_content());
        mDataManager.setValueToView(tvCountZan, item.getLikes_count());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time()));
        // The delete control shows only when isMine accepts the comment author's id.
        if (mDataManager.isMine(item.getComment_user_id())) {
            mDataManager.setViewVisibility(llDelete, true);
        } else {
            mDataManager.setViewVisibility(llDelete, false);
        }
        // With no replies, the reply block is hidden and none of its handlers are set. Otherwise
        // the block is shown, and its label uses comment_count rather than the list size; for
        // example, a count of 12 gives "共12条回复".
        if (item.getPost_comment_reply_list().isEmpty()) {
            mDataManager.setViewVisibility(llCommentChild, false);
        } else {
            mDataManager.setViewVisibility(llCommentChild, true);
            mDataManager.setValueToView(tvAll, "共" + item.getComment_count() + "条回复");
            // A new layout manager and CommentStateChildAdapter are created on each bind, so the
            // nested list shows this item's replies.
            rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            CommentStateChildAdapter commentStateAdapter = new CommentStateChildAdapter(item.getPost_comment_reply_list());
            rvRecycler.setAdapter(commentStateAdapter);
            // Tapping any nested reply opens the parent comment's detail, using the parent's
            // quanzi_comment_id rather than the reply's.
            commentStateAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getQuanzi_comment_id());
                    gotoActivity(CommentDetailAct.class, bundle);
                }
            });
            llCommentChild.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getQuanzi_comment_id());
                gotoActivity(CommentDetailAct.class, bundle);
            });
        }

        // An is_likes value of "1" shows the pressed like icon; any other value shows the plain
        // one.
        if (item.getLike_info().getIs_likes().equals("1")) {
            ivZan.setImageResource(R.mipmap.state_zan_p);
        } else {
            ivZan.setImageResource(R.mipmap.state_zan);
        }
        llZan.setOnClickListener(v -> {
            // When doLoginJudge returns false, the click ends here and no like or unlike request
            // is sent.
            if (!appUtils.doLoginJudge(mContext)) {
                return;
            }
            // The choice follows the like state captured when the row was bound: a liked comment
            // is unliked, any other is liked.
            if (item.getLike_info().getIs_likes().equals("1")) {
                Map<String, String> params = new HashMap<>();
                params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                mModel.request(apiService.requestStateCommentZanDelete(params), new CommentStateZanDeleteListener(this), 2);
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                mModel.request(apiService.requestStateCommentZan(params), new CommentStateZanListener(this), 2);
            }
        });

        // The delete request is sent only after the user confirms. Cancel has no listener and just
        // closes the dialog.
        llDelete.setOnClickListener(v -> new UIAlertDialog(mContext).builder()
                .setMsg("是否确认删除该评论？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v1 -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                    mModel.request(apiService.requestStateCommentDelete(params), new CommentStateDeleteListener(this), 2);
                }).show());
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View v, int position) {
        final StateBean item = (StateBean) bean;
        // Blank text shows no sheet and returns false. Otherwise the single copy entry is offered
        // and true is returned.
        if (!ZStringUtil.isBlank(item.getComment_content())) {
            List<String> items = new ArrayList<>();
            items.add("复制内容");
            new UIActionSheetDialog(mContext)
                    .builder()
                    .addSheetItemList(items, null, (which) -> {
                        switch (items.get(which)) {
                            case "复制内容":
                                mDataManager.copyToClipboard(item.getComment_content());
                                mDataManager.showToast("内容已复制");
                                break;
                        }
                    }).show();
            return true;
        }
        return false;
    }
}
