/*
 * Lists the user's favorited goods with pull-to-refresh and supports removing several favorites at
 * once. Rows are fetched with collection_type "1" and appended to dataList on success. The static
 * FavTabAct.isDeleteMode flag makes a tap either toggle a row's checked state or open that
 * product's detail page, and doModeChange syncs the bottom bar and the adapter to that flag.
 * Checked state is kept on each GoodsBean. isAll and the ivAll icon follow it through doJudgeAll
 * and the select-all handler, and a confirmed removal reloads the list and posts REFRESH_FAV.
 */
package com.cyreto.compass.zaojiao.ui.mine.fav;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.GoodsFavAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppListFragment;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.shop.GoodsDetailAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class FavGoodsListFrag extends BaseAppListFragment<GoodsBean> {

    RecyclerView rvCommonRefresh;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView ivAll;
    LinearLayout llAll;
    TextView tvSubmit;
    LinearLayout llBottom;

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The adapter shares dataList, so bean or list changes show after notifyDataSetChanged.
        adapter = new GoodsFavAdapter(dataList);
        rvRefresh.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsBean bean = dataList.get(position);
                // A delete-mode tap toggles the checked flag and redraws; otherwise it opens
                // GoodsDetailAct with the goods_id under key "id".
                if (FavTabAct.isDeleteMode) {
                    bean.setChecked(!bean.isChecked());
                    adapter.notifyDataSetChanged();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getGoods_id());
                    gotoActivity(GoodsDetailAct.class, bundle);
                }
                // Recomputes the select-all state after each tap, including taps that navigate
                // away.
                doJudgeAll();
            }
        });
    }

    /**
     * Whether all rows are checked; onClick inverts it and doJudgeAll recomputes it.
     */
    private boolean isAll;

    /**
     * The icon and isAll show selected only when the checked count equals the list size. Example:
     * 4 of 4 checked gives selected and 3 of 4 gives unselected; with an empty list 0 equals 0, so
     * selected is shown.
     */
    private void doJudgeAll() {
        int count = 0;
        for (GoodsBean bean : dataList) {
            if (bean.isChecked()) {
                count++;
            }
        }
        if (count == dataList.size()) {
            ivAll.setImageResource(R.mipmap.xuanzhong_on);
            isAll = true;
        } else {
            ivAll.setImageResource(R.mipmap.xuanzhong_off);
            isAll = false;
        }
    }

    @Override
    protected void initializeNavigation() {

    }

    /**
     * Uses FavTabAct.isDeleteMode as it stands, so set the flag before calling. In delete mode it
     * shows llBottom with manage mode on; otherwise it hides llBottom with manage mode off.
     */
    public void doModeChange() {
        if (FavTabAct.isDeleteMode) {
            mDataManager.setViewVisibility(llBottom, true);
        } else {
            mDataManager.setViewVisibility(llBottom, false);
        }
        ((GoodsFavAdapter) adapter).setManageMode(FavTabAct.isDeleteMode);
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_list_fav_good};
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected Observable<ResponseBody> requestCustomeRefreshObservable() {
        // Overwrites collection_type in the inherited params map on each refresh; "1" selects
        // goods where the course list sends "2".
        params.put("collection_type", "1");
        return apiService.requestFavList(params);
    }

    @Override
    protected void onRefreshSuccess(String s) {
        // Parses the body as a JSON array of GoodsBean, appends it, and redraws all rows.
        dataList.addAll(JSON.parseArray(s, GoodsBean.class));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRefreshFail(String s) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays subscribed from onCreate to onDestroy, which outlasts the view between
        // onDestroyView and onCreateView.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread; the REFRESH_GOODS flag triggers resetRefresh and every other flag
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_GOODS:
                resetRefresh();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so the views must not be used until the next onCreateView.
        ButterKnife.unbind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAll:
                // Inverts the stored flag, then checks or unchecks every row and sets the icon to
                // match; doJudgeAll keeps the flag correct after single-row taps.
                isAll = !isAll;
                if (isAll) {
                    for (GoodsBean bean : dataList) {
                        bean.setChecked(true);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    for (GoodsBean bean : dataList) {
                        bean.setChecked(false);
                    }
                    ivAll.setImageResource(R.mipmap.xuanzhong_off);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tvSubmit:
                final List<GoodsBean> beanList = new ArrayList<>();
                for (GoodsBean bean : dataList) {
                    if (bean.isChecked()) {
                        beanList.add(bean);
                    }
                }
                // No selection means a toast, no dialog and no request.
                if (beanList.isEmpty()) {
                    mDataManager.showToast("请先选择商品");
                    return;
                }
                new UIAlertDialog(activity).builder().setMsg("是否取消收藏所选中的商品？").setNegativeButton("取消", null)
                        .setPositiveButton("确定", v -> {
                            // The ids are gathered again from dataList when the user confirms.
                            List<String> collIds = new ArrayList<>();
                            for (GoodsBean bean1 : dataList) {
                                if (bean1.isChecked()) {
                                    collIds.add(bean1.getCollection_id());
                                }
                            }
                            String value = mDataManager.getValueBySeparator(collIds, ",");
                            // This local map hides the inherited params, so only collection_ids is
                            // sent with the delete.
                            Map<String, String> params = new HashMap<>();
                            params.put("collection_ids", value);
                            mModel.request(apiService.requestFavDelete(params), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(com.alibaba.fastjson.JSONObject jsonData) {
                                    super.onSuccess(jsonData);
                                    mDataManager.showToast("取消成功");
                                    // Cleared first because doModeChange reads this flag to hide
                                    // the bottom bar.
                                    FavTabAct.isDeleteMode = false;
                                    resetRefresh();
                                    doModeChange();
                                    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_FAV));
                                }

                                @Override
                                public void onFail(String errorMsg) {
                                    super.onFail(errorMsg);
                                }
                            }, 2);
                        })
                        .show();
                break;
        }
    }
}
