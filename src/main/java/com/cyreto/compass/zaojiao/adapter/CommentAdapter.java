/*
 * Lists comments, one item_lv_comment row per SuperBean, showing a masked nickname, the comment
 * content and the creation time. Every branch in convert masks the nickname before display, so the
 * full nickname is never written to tvName.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;
    TextView tvContent;
    TextView tvTime;

    public CommentAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        // A blank nickname is shown as four asterisks alone.
        if (!ZStringUtil.isBlank(item.getComment_user_nick())) {
            // 昵称打码显示
            String name = item.getComment_user_nick();
            // Keeps the first and the last characters: "Alice" becomes "A****e", and
            // "ab" becomes "a****b".
            if (name.length() > 1) {
                name = name.substring(0, 1) + "****" + name.substring(name.length() - 1);
            } else {
                // A one-character name keeps that character, so "A" becomes "A****".
                name = name.substring(0, 1) + "****";
            }
            mDataManager.setValueToView(tvName, name);
        } else {
            mDataManager.setValueToView(tvName, "****");
        }
        mDataManager.setValueToView(tvContent, item.getComment_content());
        // The creation time is shown as stored, with no date reformatting, unlike the history
        // list.
        mDataManager.setValueToView(tvTime, item.getCreate_time());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
