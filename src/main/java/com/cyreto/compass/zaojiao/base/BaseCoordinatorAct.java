package com.cyreto.compass.zaojiao.base;

/**
 * 折叠头部(CoordinatorLayout)页面的基类; 子类自己绑定 appBarLayout/collapsBarLayout/znzToolBar
 */
public abstract class BaseCoordinatorAct extends BaseAppActivity {
}
