/*
 * Renders each StateBean of a nested comment list as a single line of text: the commenter's
 * nickname and a colon in green, then the comment text in the normal text color.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class CommentStateChildAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.tvContent)
    TextView tvContent;


    public CommentStateChildAdapter(List data) {
        super(R.layout.item_lv_comment_state_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StateBean bean) {
        // Both parts go into the one TextView through setTextViewColor, so nickname and body share
        // a line with separate colors; the colon is appended here rather than taken from the data.
        mDataManager.setTextViewColor(tvContent, bean.getUser_nick() + ":", mDataManager.getColor(R.color.green),
                bean.getComment_content(), mDataManager.getColor(R.color.text_color));

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
