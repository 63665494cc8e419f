/*
 * Binds StateBean comments into the rows of the comment detail list and connects each row's like
 * and delete controls to server requests. convert fills the view fields assigned by
 * CommentDetailAdapter$$ViewBinder, picks the like icon and the delete visibility from the item,
 * and attaches click handlers. The like, unlike and delete requests report to the CommentDetail
 * listeners, which only post a refresh event, so the row changes after the list reloads rather
 * than in place. A long click on a row with text offers to copy it.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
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

public class CommentDetailAdapter extends BaseAppAdapter<StateBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemLongClickListener {

    /**
     * View fields held by the adapter itself, filled by CommentDetailAdapter$$ViewBinder; convert
     * writes into them for whichever item it is binding.
     */
    HttpImageView ivImage;
    TextView tvName;
    TextView tvBaby;
    ImageView ivZan;
    TextView tvCountZan;
    LinearLayout llZan;
    TextView tvContent;
    TextView tvTime;
    ImageView ivDelete;
    LinearLayout llDelete;

    /**
     * Takes an untyped list of StateBean items and inflates every row from
     * item_lv_comment_state_detail.
     */
    public CommentDetailAdapter(List list) {
        super(R.layout.item_lv_comment_state_detail, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,View view, int i) {

    }

    @Override
    protected void convert(BaseViewHolder helper, final StateBean item) {
        setOnItemLongClickListener(this);
        ivImage.loadHeaderImage(item.getUser_head_img());
        mDataManager.setValueToView(tvName,item.getUser_nick(),"匿名用户");
        // Joins the baby's name, years, months and days; for example, name X with age 2, month 3
        // and day 5 gives "X 2年3个月5天".
        mDataManager.setValueToView(tvBaby,item.getBaby_name() +" "+item.getBaby_age()+"年"+item.getBaby_month_small()+"个月"+item.getBaby_day_small()+"天");
        mDataManager.setValueToView(tvContent,item.getComment_content());
        mDataManager.setValueToView(tvCountZan,item.getLikes_count());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(item.getCreate_time()));
        // The delete control shows only when isMine accepts the comment author's id, so comments
        // by other users get no delete option.
        if(mDataManager.isMine( item.getComment_user_id())){
            mDataManager.setViewVisibility(llDelete,true);
        }else{
            mDataManager.setViewVisibility(llDelete,false);
        }
        // An is_likes value of "1" marks the comment as already liked and shows the pressed icon;
        // any other value shows the plain one.
        if(item.getLike_info().getIs_likes().equals("1")){
            ivZan.setImageResource(R.mipmap.state_zan_p);
        }else{
            ivZan.setImageResource(R.mipmap.state_zan);
        }
        // Decides by the like state the item had when bound: a liked comment sends the unlike
        // request, otherwise the like request is sent; both are keyed by quanzi_comment_id.
        llZan.setOnClickListener(v -> {
            if(item.getLike_info().getIs_likes().equals("1")){
                Map<String, String> params = new HashMap<>();
                params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                mModel.request(apiService.requestStateCommentZanDelete(params), new CommentDetailZanDeleteListener(this), 2);
            }else{
                Map<String, String> params = new HashMap<>();
                params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                mModel.request(apiService.requestStateCommentZan(params), new CommentDetailZanListener(this), 2);
            }
        });

        // The delete request is sent only after the user confirms. The cancel button has no
        // listener and just closes the dialog.
        llDelete.setOnClickListener(v -> new UIAlertDialog(mContext).builder()
                .setMsg("是否确认删除该评论？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v1 -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("quanzi_comment_id", item.getQuanzi_comment_id());
                    mModel.request(apiService.requestStateCommentDelete(params), new CommentDetailDeleteListener(this), 2);
                }).show());

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter,View v, int position) {
        // The item comes from the inherited bean field, cast to StateBean, not from the position
        // argument.
        final StateBean item = (StateBean) bean;
        if( !ZStringUtil.isBlank(item.getComment_content())){
            List<String> items = new ArrayList<>();
            items.add("复制内容");
            new UIActionSheetDialog(mContext)
                    .builder()
                    .addSheetItemList(items, null, (which)->{
                        // Matches on the tapped label. The sheet has one entry, which copies the
                        // comment text and shows a toast.
                        switch (items.get(which)){
                            case "复制内容":
                                mDataManager.copyToClipboard(item.getComment_content());
                                mDataManager.showToast("内容已复制");
                                break;
                        }
                    }).show();
        }
        // Returns false whether or not the sheet was shown.
        return false;
    }
}
