/*
 * Lists notifications about posts, one StateBean per row. Each row shows the sender's avatar,
 * nickname, relative time, an action line and an optional image. The action text depends on the
 * adapter's from value, and only the comment case shows the comment text. Tapping a row opens
 * StateDetailAct for the post's id.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.ui.state.StateDetailAct;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class StateMsgAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivHeader;
    TextView tvName;
    TextView tvContent;
    TextView tvTime;
    HttpImageView ivImage;
    LinearLayout llContainer;
    TextView tvType;

    public StateMsgAdapter(List list) {
        super(R.layout.item_lv_state_msg, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, StateBean bean) {
        setOnItemClickListener(this);
        // The shadow is applied on every bind, including reused rows.
        appUtils.setShadow(llContainer);

        ivHeader.loadHeaderImage(bean.getUser_head_img());
        mDataManager.setValueToView(tvName, bean.getUser_nick());

        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));

        // from must be non-null, because switching on a null String throws NullPointerException. A
        // value matching none of the three cases changes neither tvType nor tvContent, so a reused
        // row keeps its earlier text.
        switch (from) {
            case "评论": {
                mDataManager.setViewVisibility(tvContent, true);
                mDataManager.setValueToView(tvType, "评论了你的帖子");
                mDataManager.setValueToView(tvContent, "评论内容：" + bean.getComment_content());
                break;
            }
            case "点赞": {
                mDataManager.setViewVisibility(tvContent, false);
                mDataManager.setValueToView(tvType, "点赞了你的帖子");
                break;
            }
            case "转发": {
                mDataManager.setViewVisibility(tvContent, false);
                mDataManager.setValueToView(tvType, "转发了你的帖子");
                break;
            }
        }


        // A blank path hides the image, so a reused row does not show the previous item's picture.
        if (!ZStringUtil.isBlank(bean.getPath())) {
            ivImage.loadSquareImage(bean.getPath());
            mDataManager.setViewVisibility(ivImage, true);
        } else {
            mDataManager.setViewVisibility(ivImage, false);
        }

    }

    /**
     * Same navigation as a post row: the item's post_id goes to StateDetailAct under the key "id".
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        StateBean item = mDataList.get(i);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getPost_id());
        gotoActivity(StateDetailAct.class, bundle);
    }
}
