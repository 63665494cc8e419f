/*
 * Shows the comment list for one item, chosen by the "from" and "id" arguments passed to
 * newInstance. initializeVariate copies those arguments into the base-class fields from and id_2.
 * The refresh request turns them into comment_type, comment_fk_id and is_me parameters, and each
 * successful response is parsed into SuperBean items. Those items are appended to dataList, which
 * backs a CommentAdapter. Between onCreate and onDestroy, an EventRefresh flagged REFRESH_COMMEND,
 * delivered on the main thread, restarts the refresh.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CommentAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CommonCommentFrag extends BaseAppListFragment {

    /**
     * The values go into the argument Bundle so they survive the fragment being recreated;
     * initializeVariate reads them back under the same "from" and "id" keys.
     */
    public static CommonCommentFrag newInstance(String from, String id) {
        Bundle args = new Bundle();
        args.putString("from",from);
        args.putString("id",id);
        CommonCommentFrag fragment = new CommonCommentFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        // A fragment built without newInstance has no arguments, so from and id_2 are not set
        // here.
        if (getArguments() != null){
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    @Override
    protected void initializeView() {
        adapter = new CommentAdapter(dataList);
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // "商品" sends comment_type 1 and "课程" sends 2; any other value puts no comment_type into
        // params.
        switch (from){
            case "商品":
                params.put("comment_type","1");
                break;
            case "课程":
                params.put("comment_type","2");
                break;
        }
        params.put("comment_fk_id",id_2);
        params.put("is_me","1");
        return apiService.requestCommentList(params);
    }

    @Override
    protected void onRefreshSuccess(String json) {
        // Parsed items are appended to dataList, the same list the CommentAdapter was built over
        // in initializeView, and the adapter is then told the whole data set changed.
        dataList.addAll(JSON.parseArray(json, SuperBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String msg) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so events also arrive while the
        // fragment's view is destroyed and later rebuilt.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh bean) {
        // Only the REFRESH_COMMEND flag triggers a reload; EventRefresh events with other flags
        // are ignored here.
        if (bean.getFlag() == EventTags.REFRESH_COMMEND){
            resetRefresh();
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
