/*
 * Wraps one list row view, finds its child views by id, and sends child clicks to the adapter held
 * in mAdapter together with the row's position at click time.
 */
package com.cyreto.compass.znzlibray.views.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表行的 ViewHolder，行内控件由适配器的 ButterKnife 字段读取
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Not assigned in this class; while it is null, child clicks registered here do nothing.
     */
    BaseQuickAdapter mAdapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * 子控件点击，回调适配器的 OnItemChildClickListener
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                // getAdapterPosition is read when the click happens, so the position reflects
                // later inserts and removals rather than the index at bind time.
                if (mAdapter != null) mAdapter.onChildClick(v, getAdapterPosition());
            });
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
