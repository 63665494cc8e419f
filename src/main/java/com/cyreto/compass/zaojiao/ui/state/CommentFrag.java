/*
 * Lists the comments attached to one item and picks between two kinds by the from argument.
 * newInstance stores from and id in the arguments, and initializeVariate copies them into the
 * inherited from and id_2. Both initializeView and requestCustomeRefreshObservable then branch on
 * from equalling "文章": that case uses CommentToutiaoAdapter and requestCommentList, and any other
 * value uses CommentStateAdapter and requestCommentStateList. A REFRESH_STATE or REFRESH_TOUTIAO
 * event resets the list.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.CommentStateAdapter;
import com.cyreto.compass.zaojiao.adapter.CommentToutiaoAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class CommentFrag extends BaseAppListFragment {

    /**
     * Arguments set here survive fragment re-creation. Either value may be null, and a null or
     * blank from takes the non-"文章" branch.
     */
    public static CommentFrag newInstance(String from, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("id", id);
        CommentFrag fragment = new CommentFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.common_list_layout};
    }

    @Override
    protected void initializeVariate() {
        if (getArguments() != null) {
            from = getArguments().getString("from");
            id_2 = getArguments().getString("id");
        }
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeView() {
        // isBlank is checked first, so a null from never reaches equals.
        if (!ZStringUtil.isBlank(from) && from.equals("文章")) {
            adapter = new CommentToutiaoAdapter(dataList);
        } else {
            adapter = new CommentStateAdapter(dataList);
        }
        rvRefresh.setAdapter(adapter);
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // comment_fk_id is sent for both kinds, while only the "文章" branch adds comment_type "3"
        // and is_me "1".
        params.put("comment_fk_id", id_2);
        if (!ZStringUtil.isBlank(from) && from.equals("文章")) {
            params.put("comment_type", "3");
            params.put("is_me", "1");
            return apiService.requestCommentList(params);
        } else {
            return apiService.requestCommentStateList(params);
        }
    }

    @Override
    protected void onRefreshSuccess(String body) {
        // Every page is parsed as StateBean, whichever adapter shows it, and is appended before
        // the redraw.
        dataList.addAll(JSON.parseArray(body, StateBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String errMsg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // Both flags lead to the same reset, and each check runs on its own.
        if(event.getFlag() == EventTags.REFRESH_STATE){
            resetRefresh();
        }

        if(event.getFlag() == EventTags.REFRESH_TOUTIAO){
            resetRefresh();
        }
    }

}
