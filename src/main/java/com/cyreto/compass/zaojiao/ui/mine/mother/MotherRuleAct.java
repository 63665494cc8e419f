/*
 * Shows the rules text by requesting the banner list for the GZSM_BANNER plate and loading the
 * description of the first entry into a web view. The title is set during navigation setup, and
 * MotherRuleAct$$ViewBinder fills and clears the view fields.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.view.NestedScrollWebView;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MotherRuleAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    NestedScrollWebView wvHtml;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mother_rule, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("规则说明");
    }

    @Override
    protected void initializeView() {

    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // MotherHomeAct uses the same plate for its rules tab, so both screens draw on the same
        // description text.
        map.put("plate", "GZSM_BANNER");
        mModel.request(apiService.requestBannerList(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                List<BannerBean> bannerList = JSONArray.parseArray(jsonObject.getString("object"), BannerBean.class);
                // An empty list leaves the web view without content from this request, and entries
                // after the first are ignored.
                if (!bannerList.isEmpty()) {
                    BannerBean bean = bannerList.get(0);
                    // The description is passed straight to loadContent, whatever its content.
                    wvHtml.loadContent(bean.getDepict());
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        }, 3);
    }
}
