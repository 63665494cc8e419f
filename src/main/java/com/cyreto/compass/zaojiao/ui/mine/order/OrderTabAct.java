/*
 * Shows the user's orders, with a two-position switch that swaps a course order list fragment and
 * a goods order tab fragment inside main_container. initializeView adds the starting fragment with
 * a plain transaction and records it in fragmentUtil.mContent, and after that every change goes
 * through fragmentUtil.switchContent from the switch listener. Both fragments are created lazily
 * and kept in fields, so switching back reuses the same instance. fragmentUtil and fragmentManager
 * are set in initializeVariate and must exist before initializeView runs.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.view.ZSwitchView;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class OrderTabAct extends BaseAppActivity {

    /**
     * Filled in by the generated view binder.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ZSwitchView switchView;
    LinearLayout mainContainer;

    private OrderCourseListFrag leftFrag;
    private OrderGoodsTabFrag rightFrag;
    private FragmentUtil fragmentUtil;
    private FragmentManager fragmentManager;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_order_tab, 1};
    }

    @Override
    protected void initializeVariate() {
        fragmentUtil = new FragmentUtil();
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("我的订单");
    }

    @Override
    protected void initializeView() {
        // The inherited from value picks the starting tab: exactly "商品" opens the goods tab and
        // moves the switch to its right side, while null, blank or any other value opens the
        // course list.
        if (!ZStringUtil.isBlank(from) && from.equals("商品")) {
            if (rightFrag == null) {
                rightFrag = new OrderGoodsTabFrag();
            }
            fragmentManager.beginTransaction().add(R.id.main_container, rightFrag).commit();
            // switchContent needs to know which fragment is currently shown, so the one added
            // directly is recorded here.
            fragmentUtil.mContent = rightFrag;
            switchView.setRightChecked();
        } else {
            if (leftFrag == null) {
                leftFrag = new OrderCourseListFrag();
            }
            fragmentManager.beginTransaction().add(R.id.main_container, leftFrag).commit();
            fragmentUtil.mContent = leftFrag;
        }
        // The listener compares the selected value with these same labels, so renaming a label
        // without changing the matching case makes that side do nothing.
        switchView.setSwitchText("课程", "商品");
        switchView.setOnSwitchSelectListener(new ZSwitchView.OnSwitchSelectListener() {
            @Override
            public void onSwitchSelectListener(String value) {
                switch (value) {
                    case "课程": {
                        if (leftFrag == null) {
                            leftFrag = new OrderCourseListFrag();
                        }
                        fragmentUtil.switchContent(leftFrag, R.id.main_container, fragmentManager);
                        break;
                    }
                    case "商品": {
                        if (rightFrag == null) {
                            rightFrag = new OrderGoodsTabFrag();
                        }
                        fragmentUtil.switchContent(rightFrag, R.id.main_container, fragmentManager);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {
    }
}
