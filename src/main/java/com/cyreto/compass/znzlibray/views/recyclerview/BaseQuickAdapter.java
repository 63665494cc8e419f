/*
 * Generic RecyclerView adapter that shows a list through one row layout, plus an optional header
 * container at position 0 and an optional empty view that replaces the rows while the list is
 * empty. Positions given to callers are adapter positions minus the header count. Clicks, long
 * clicks and child clicks record the tapped item in bean before calling their listener. Load-more
 * is triggered when the last row is bound: if loading is enabled, idle and not ended, the listener
 * is posted to the main thread. Further requests wait until loadMoreComplete, loadMoreFail or
 * setEnableLoadMore clears the loading flag, and loadMoreEnd stops them until setEnableLoadMore
 * runs.
 */
package com.cyreto.compass.znzlibray.views.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.common.DataManager;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 通用列表适配器：一种行布局，可加头部、空布局、加载更多。
 * 每次 convert 之前把行视图绑定到适配器自身的 ButterKnife 字段上。
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * Distinct from 0, the view type every data row uses.
     */
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_EMPTY = 0x222;

    private final int mLayoutResId;
    protected Context mContext;
    protected List<T> mDataList;
    protected T bean;//当前点击的数据
    protected String from;
    public DataManager mDataManager;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private LinearLayout mHeaderLayout;
    private int mEmptyLayoutId;
    private String mEmptyText;

    private RequestLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnable;
    private boolean mLoading;
    private boolean mLoadMoreEnd;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        // A null list becomes a new empty list. A non-null list is kept by reference, so changes
        // the caller makes appear after a notify.
        this.mDataList = data == null ? new ArrayList<T>() : data;
        // Starts as the application context; onCreateViewHolder replaces it with the
        // RecyclerView's context.
        this.mContext = ZnzApplication.getContext();
        this.mDataManager = DataManager.getInstance(mContext);
    }

    protected abstract void convert(K helper, T item);

    public void setFrom(String from) {
        this.from = from;
    }

    public T getItem(int position) {
        // Indexes the data list directly, with no header offset, and returns null when out of
        // range.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) intent.putExtras(bundle);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    public int addHeaderView(View header) {
        // A single vertical container is created on first use and holds every header, so the
        // adapter counts all headers as one row.
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
        // The returned index is the header's position inside the container, not an adapter
        // position.
        return mHeaderLayout.indexOfChild(header);
    }

    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, null);
    }

    /**
     * 空布局，text 非空时显示在布局的 tvNoData 上
     */
    public void setEmptyView(int layoutResId, String text) {
        // A layout id of 0 turns the empty view off.
        this.mEmptyLayoutId = layoutResId;
        this.mEmptyText = text;
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.mLoadMoreListener = listener;
        this.mLoadMoreEnable = true;
    }

    public void setEnableLoadMore(boolean enable) {
        this.mLoadMoreEnable = enable;
        // Clears the end and loading flags, so the next bind of the last row can request again.
        this.mLoadMoreEnd = false;
        this.mLoading = false;
    }

    public void loadMoreComplete() {
        mLoading = false;
    }

    public void loadMoreEnd(boolean gone) {
        mLoading = false;
        // Marks the list as finished; no more requests are made until setEnableLoadMore is called.
        mLoadMoreEnd = true;
    }

    public void loadMoreFail() {
        mLoading = false;
    }

    private int getHeaderCount() {
        return mHeaderLayout == null ? 0 : 1;
    }

    private boolean showEmpty() {
        // The empty view shows only when an empty layout is set and the list is empty.
        return mEmptyLayoutId != 0 && mDataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // For example, a header with 10 items gives 11, a header with an empty list and an empty
        // layout gives 2, and an empty list without an empty layout gives the header only.
        return getHeaderCount() + (showEmpty() ? 1 : mDataList.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) return TYPE_HEADER;
        // Every position after the header is either the single empty view or a data row of type 0.
        return showEmpty() ? TYPE_EMPTY : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the application context, so rows inflate with the hosting
        // screen's theme.
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            // The one header container is reused. Detaching it from any earlier parent avoids
            // adding a view that already has a parent, which throws.
            if (mHeaderLayout.getParent() != null) ((ViewGroup) mHeaderLayout.getParent()).removeView(mHeaderLayout);
            view = mHeaderLayout;
        } else if (viewType == TYPE_EMPTY) {
            FrameLayout frame = new FrameLayout(mContext);
            // The empty frame fills the RecyclerView; its content is inflated at bind time.
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view = frame;
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        K holder = (K) new BaseViewHolder(view);
        holder.mAdapter = this;
        // Click handling is attached only to data rows, not to the header or the empty view.
        if (viewType == 0) {
            view.setOnClickListener(v -> {
                // The position is recomputed at click time because rows move after binding. A
                // NO_POSITION of -1 during removal yields a negative index, and the click is
                // ignored.
                int p = holder.getAdapterPosition() - getHeaderCount();
                if (p < 0 || p >= mDataList.size()) return;
                bean = mDataList.get(p);
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(this, v, p);
            });
            view.setOnLongClickListener(v -> {
                int p = holder.getAdapterPosition() - getHeaderCount();
                if (p < 0 || p >= mDataList.size()) return false;
                bean = mDataList.get(p);
                // Without a listener the long press returns false, so it is not consumed.
                return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(this, v, p);
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) return;
        if (type == TYPE_EMPTY) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            // Old empty content is cleared first, so rebinding does not stack copies.
            frame.removeAllViews();
            View empty = LayoutInflater.from(mContext).inflate(mEmptyLayoutId, frame, false);
            TextView tvNoData = empty.findViewById(R.id.tvNoData);
            // The custom text is applied only when the empty layout contains a tvNoData view.
            if (mEmptyText != null && tvNoData != null) tvNoData.setText(mEmptyText);
            frame.addView(empty);
            return;
        }
        int p = position - getHeaderCount();
        // Rebinds the adapter's annotated fields to the row being bound. They are overwritten on
        // every bind, so they refer to the right row only during this convert call.
        ButterKnife.bind(this, holder.itemView);
        convert(holder, mDataList.get(p));
        // 显示到最后一条时请求下一页
        if (p == mDataList.size() - 1 && mLoadMoreListener != null && mLoadMoreEnable && !mLoading && !mLoadMoreEnd) {
            // The flag is set before posting, so rebinding the last row does not request again.
            // Posting moves the callback out of the bind pass, where RecyclerView does not allow
            // data changes.
            mLoading = true;
            new Handler(Looper.getMainLooper()).post(() -> mLoadMoreListener.onLoadMoreRequested());
        }
    }

    void onChildClick(View view, int adapterPosition) {
        // Uses the same header offset and bounds check as the row click handlers.
        int p = adapterPosition - getHeaderCount();
        if (p < 0 || p >= mDataList.size()) return;
        bean = mDataList.get(p);
        if (mOnItemChildClickListener != null) mOnItemChildClickListener.onItemChildClick(this, view, p);
    }

    /**
     * Positions passed to these listeners are indexes into the data list, with the header
     * excluded.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
