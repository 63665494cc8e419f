/*
 * Hosts the goods-order tabs: initializeView builds five OrderGoodsListFrag pages, one per status
 * label, and hands them to a pager whose tab strip takes its titles from the adapter.
 */
package com.cyreto.compass.zaojiao.ui.mine.order;

import android.support.v4.app.Fragment;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ViewPageAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppFragment;
import com.cyreto.compass.znzlibray.views.ZnzViewPager;
import com.cyreto.compass.znzlibray.views.znztablayout.ZnzTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品订单: 全部/待支付/待发货/待收货/待评价 (OrderTabAct 的"商品"页)
 */
public class OrderGoodsTabFrag extends BaseAppFragment {

    ZnzTabLayout commonTabLayout;
    ZnzViewPager commonViewPager;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_common_tab};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
    }

    @Override
    protected void initializeView() {
        List<String> tabNames = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // Adding the name and its fragment in the same iteration keeps tabNames and fragmentList
        // index-aligned, so page i is titled with the name its fragment was built with.
        for (String name : new String[]{"全部", "待支付", "待发货", "待收货", "待评价"}) {
            tabNames.add(name);
            fragmentList.add(OrderGoodsListFrag.newInstance(name));
        }
        commonViewPager.setAdapter(new ViewPageAdapter(getChildFragmentManager(), tabNames, fragmentList));
        commonTabLayout.setupWithViewPager(commonViewPager);
        // A limit equal to the page count, five, keeps every page alive, so switching tabs never
        // destroys and rebuilds a list.
        commonViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void loadDataFromServer() {
    }
}
