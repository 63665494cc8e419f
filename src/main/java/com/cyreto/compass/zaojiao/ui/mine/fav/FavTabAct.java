package com.cyreto.compass.zaojiao.ui.mine.fav;

import com.cyreto.compass.zaojiao.base.BaseTabAct;

/**
 * 我的收藏: 课程/商品; 右上角"管理"切换删除模式, 两个标签共用 isDeleteMode
 */
public class FavTabAct extends BaseTabAct {
    public static boolean isDeleteMode;

    private FavCourseListFrag courseFrag;
    private FavGoodsListFrag goodsFrag;

    @Override
    protected void initializeVariate() {
        isDeleteMode = false;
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
            isDeleteMode = !isDeleteMode;
            znzToolBar.setNavRightText(isDeleteMode ? "完成" : "管理");
            courseFrag.doModeChange();
            goodsFrag.doModeChange();
        });
    }
}
