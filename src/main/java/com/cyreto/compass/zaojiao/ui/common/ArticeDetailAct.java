/*
 * Shows one article. loadDataFromServer sends the inherited id_2 as img_text_id, parses the
 * reply's "object" entry into a StateBean, writes the title into tvTitle through mDataManager and
 * loads the HTML content into the web view. The toolbar title comes from the inherited from field.
 * onDestroy releases the web view after the base teardown.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;

import java.util.HashMap;
import java.util.Map;

/**
 * 图文详情: extra "id" 为 img_text_id, "from" 为页面标题
 */
public class ArticeDetailAct extends BaseAppActivity {

    WebViewWithProgress wvHtml;
    TextView tvTitle;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_webview_content, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        // Uses from rather than the article's own title, so the toolbar title is known before the
        // request returns.
        setTitleName(from);
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> params = new HashMap<>();
        params.put("img_text_id", id_2);
        mModel.request(apiService.requestArticeDetail(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // fastjson maps the keys of the "object" entry onto StateBean properties by name;
                // the title and content fields read below come from that mapping.
                StateBean bean = JSON.parseObject(jsonObject.getString("object"), StateBean.class);
                mDataManager.setValueToView(tvTitle, bean.getImg_text_title());
                // loadContent receives the content as a string, not a URL, so it is rendered in
                // place.
                wvHtml.loadContent(bean.getImg_text_content());
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        }, 3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check skips release when the field was never bound or has already been cleared.
        if (wvHtml != null) {
            wvHtml.destroy();
        }
    }
}
