/*
 * Shows favourite courses and goods as two tabs and toggles a delete mode from the toolbar's right
 * button. The mode is a static flag that both pages can read. Each tap flips it, relabels the
 * button and calls doModeChange on both fragments. The activity subscribes to events between
 * onCreate and onDestroy, and a REFRESH_FAV event resets the button label and notifies both
 * fragments again.
 */
package com.cyreto.compass.zaojiao.ui.mine.fav;

import android.os.Bundle;

import com.cyreto.compass.zaojiao.base.BaseTabAct;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏: 课程/商品; 右上角"管理"切换删除模式, 两个标签共用 isDeleteMode
 */
public class FavTabAct extends BaseTabAct {
    /**
     * Static, so it outlives this activity and is shared by all its instances; initializeVariate
     * resets it to false so each new screen starts out of delete mode.
     */
    public static boolean isDeleteMode;

    private FavCourseListFrag courseFrag;
    private FavGoodsListFrag goodsFrag;

    @Override
    protected void initializeVariate() {
        isDeleteMode = false;
        // Kept in fields so the toolbar listener and the event handler can reach the same fragment
        // instances that were given to the pager.
        courseFrag = new FavCourseListFrag();
        goodsFrag = new FavGoodsListFrag();
        addTab("课程", courseFrag);
        addTab("商品", goodsFrag);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的收藏");
        znzToolBar.setNavRightText("管理");
        znzToolBar.setOnNavRightClickListener(view -> {
            // The flag is flipped before doModeChange runs, so both fragments read the new value;
            // each tap moves between "管理" and "完成".
            isDeleteMode = !isDeleteMode;
            znzToolBar.setNavRightText(isDeleteMode ? "完成" : "管理");
            courseFrag.doModeChange();
            goodsFrag.doModeChange();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus requires at least one @Subscribe method on the registered object;
        // onMessageEvent is that method.
        EventManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    // 取消收藏后(288)两个标签都已退出管理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        // MAIN thread mode delivers this on the UI thread, which the toolbar call needs. Only the
        // label is set back; isDeleteMode is left as it is, so doModeChange reads whatever value
        // it holds when the event arrives.
        if (event.getFlag() == EventTags.REFRESH_FAV) {
            znzToolBar.setNavRightText("管理");
            courseFrag.doModeChange();
            goodsFrag.doModeChange();
        }
    }
}
