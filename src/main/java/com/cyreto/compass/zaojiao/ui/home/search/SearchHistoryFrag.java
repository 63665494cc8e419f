/*
 * Shows search suggestions: a cloud of hot keywords fetched from the server, and a cloud of local
 * history keywords read from DbManagerSearch and filtered by the "SearchType" temp value. Tapping
 * a tag in either cloud posts an EventRefresh with REFRESH_SEARCH_VALUE and the keyword on
 * EventBus, for another component to run the search. The history cloud is rebuilt when a
 * REFRESH_SEARCH_HISTORY event arrives. It can also be cleared after a confirmation dialog. Views
 * are bound and the event subscription is opened in onCreateView, and both are released in
 * onDestroyView.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.zaojiao.bean.SearchHistoryBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.db.DbManagerSearch;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchHistoryFrag extends BaseAppFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set in initializeVariate and reused by the event handler and the clear-history action.
     */
    private DbManagerSearch dbManager;
    /**
     * History entries of the current search type only; a tag position from the history cloud is
     * used directly as an index into this list.
     */
    private List<SearchHistoryBean> dataList = new ArrayList<>();
    /**
     * Backs the hot-tag adapter; the hot tag click handler indexes it by tag position.
     */
    private List<SuperBean> hotList = new ArrayList<>();
    /**
     * These view fields are package-private so SearchHistoryFrag$$ViewBinder can assign them.
     */
    TagFlowLayout tagHot;
    ImageView ivDelete;
    LinearLayout llSearchHistory;
    TagFlowLayout tagHistory;
    TextView tvNoHistory;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search_history};
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void initializeVariate() {
        dbManager = DbManagerSearch.getInstance(activity);
        dataList.clear();
        // The query returns entries of every type, and the loop below narrows them. For example,
        // stored types "1", "2", "1" with SearchType "1" leave two entries.
        List<SearchHistoryBean> temps = dbManager.queryListFromDB();
        // only keep history entries of the current search type
        for (SearchHistoryBean bean : temps) {
            // Entries with a null type are skipped before equals is called; if the temp value is
            // null, no entry matches and the empty-history text is shown.
            if (bean.getType() != null && bean.getType().equals(mDataManager.readTempData("SearchType")))
                dataList.add(bean);
        }
        handleHistoryTag();
    }


    /**
     * Refreshes the history cloud from dataList, so callers must update dataList first.
     */
    private void handleHistoryTag() {
        if (dataList.isEmpty()) {
            mDataManager.setViewVisibility(tvNoHistory, true);
            // Removing the tag views drops tags left over from an earlier adapter; without this,
            // cleared history would stay on screen.
            tagHistory.removeAllViews();
        } else {
            mDataManager.setViewVisibility(tvNoHistory, false);
            // A new adapter is built on every call over the same dataList instance.
            tagHistory.setAdapter(new TagAdapter<SearchHistoryBean>(dataList) {
                @Override
                public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
                    // The inflated root is cast straight to TextView, so view_tag_search must have
                    // a TextView as its root.
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.view_tag_search, parent, false);
                    ((TextView) view).setText(bean.getName());
                    return view;
                }
            });
            tagHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // 520: start a search with the selected keyword
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_VALUE, dataList.get(position).getName()));
                    return false;
                }
            });
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void loadDataFromServer() {
        // The hot-list request is sent with no parameters.
        final HashMap<String, String> params = new HashMap<>();
        mModel.request(apiService.requestSearchHotList(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                hotList.clear();
                // The result is null-checked before use; when "object" does not parse to a list,
                // hotList stays empty and the cloud shows no tags.
                List<SuperBean> parsed = JSON.parseArray(jsonObject.getString("object"), SuperBean.class);
                if (parsed != null)
                    hotList.addAll(parsed);
                tagHot.setAdapter(new TagAdapter<SuperBean>(hotList) {
                    @Override
                    public View getView(FlowLayout parent, int position, SuperBean bean) {
                        // view_tag_search_hot must have a LinearLayout root containing tvTag and
                        // ivImage.
                        LinearLayout view = (LinearLayout) LayoutInflater.from(activity)
                                .inflate(R.layout.view_tag_search_hot, parent, false);
                        TextView tvTag = (TextView) view.findViewById(R.id.tvTag);
                        HttpImageView ivImage = (HttpImageView) view.findViewById(R.id.ivImage);
                        tvTag.setText(bean.getName());
                        // The image view is shown only for a non-blank img_path, so text-only hot
                        // tags take no space for an image.
                        if (!ZStringUtil.isBlank(bean.getImg_path())) {
                            mDataManager.setViewVisibility(ivImage, true);
                            ivImage.loadRectImage(bean.getImg_path());
                        } else {
                            mDataManager.setViewVisibility(ivImage, false);
                        }
                        return view;
                    }
                });
                tagHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // A hot tag posts the same event as a history tag, so both start a search
                        // the same way.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_VALUE, hotList.get(position).getName()));
                        return false;
                    }
                });
            }

            @Override
            public void onFail(String errorMsg) {
                // A failure only defers to the base listener; hotList and the hot cloud keep
                // whatever they showed before.
                super.onFail(errorMsg);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the same index mapping into dataList as the history tag listener.
        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_SEARCH_VALUE, dataList.get(position).getName()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class creates the view first, so binding has a root to search.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        EventManager.register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding and unregistering together stop history events from reaching handleHistoryTag
        // after its views have been nulled.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventManager.unregister(this);
    }

    /**
     * Delivered on the main thread because the handler rebuilds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            // 521: search history changed, reload it
            case EventTags.REFRESH_SEARCH_HISTORY:
                // Re-reads the store with the same type filter as initializeVariate, so the cloud
                // reflects entries saved since the fragment opened.
                dataList.clear();
                for (SearchHistoryBean bean : dbManager.queryListFromDB()) {
                    if (bean.getType() != null && bean.getType().equals(mDataManager.readTempData("SearchType")))
                        dataList.add(bean);
                }
                handleHistoryTag();
                break;

        }
    }

    /**
     * Bound to ivDelete by the view binder. The dialog asks whether to clear the search history
     * and offers Cancel and Confirm.
     */
    public void onViewClicked() {
        new UIAlertDialog(activity).builder().setMsg("是否清空历史记录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> {
                    // deleteAll is called on the store without any type check, while dataList only
                    // ever held the current type.
                    dbManager.deleteAll();
                    dataList.clear();
                    handleHistoryTag();
                }).show();
    }
}
