/*
 * Shows an invite-friends screen as a grid of four menu tiles, each opening ShareBannerAct with a
 * module number and a label. The work is split across the base activity's hooks: onCreate binds
 * the views, initializeNavigation sets the title, and initializeView fills the tile list, builds
 * the adapter and attaches it to the recycler with a fixed grid. Nothing is loaded from a server.
 */
package com.cyreto.compass.zaojiao.ui.mine.share;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.MenuShareAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.MenuBean;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  邀请好友
 */

public class ShareAct extends BaseAppActivity {
    // Views are bound by ShareAct$$ViewBinder
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    RecyclerView rvRecycler;
    private MenuShareAdapter adapter;

    /**
     * The adapter receives this list, so tiles appear in the order they are added here.
     */
    private List<MenuBean> menuTopList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_share, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through ShareAct$$ViewBinder; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("邀请好友");
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeView() {
        // Each tile sends module as a string from "1" to "4", and sends from as the tile's caption
        // without its line break. This lets the next screen tell which invite type was chosen.
        menuTopList.add(new MenuBean("0元领课\n", R.mipmap.yao1, v -> {
            Bundle bundle=new Bundle();
            bundle.putString("module","1");
            bundle.putString("from","0元领课");
            gotoActivity(ShareBannerAct.class,bundle);

        }));
        menuTopList.add(new MenuBean("邀请好友\n注册", R.mipmap.yao2, v -> {
            Bundle bundle=new Bundle();
            bundle.putString("module","2");
            bundle.putString("from","邀请好友注册");
            gotoActivity(ShareBannerAct.class,bundle);
        }));
        menuTopList.add(new MenuBean("邀请好友\n开通会员", R.mipmap.yao3, v -> {
            Bundle bundle=new Bundle();
            bundle.putString("module","3");
            bundle.putString("from","邀请好友开通会员");
            gotoActivity(ShareBannerAct.class,bundle);
        }));
        menuTopList.add(new MenuBean("邀请好友\n测评", R.mipmap.yao4, v -> {
            Bundle bundle=new Bundle();
            bundle.putString("module","4");
            bundle.putString("from","邀请好友测评");
            gotoActivity(ShareBannerAct.class,bundle);
        }));
        adapter = new MenuShareAdapter(menuTopList);
        // With three columns, the four tiles form a first row of three and a second row holding
        // only the last tile. Both scroll checks return false, so the grid stays fixed and the
        // recycler never scrolls its own content.
        rvRecycler.setLayoutManager(new GridLayoutManager(activity, 3) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvRecycler.setAdapter(adapter);

    }

    @Override
    protected void loadDataFromServer() {
    }
}
