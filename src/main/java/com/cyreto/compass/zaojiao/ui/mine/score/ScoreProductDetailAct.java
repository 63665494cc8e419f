/*
 * Shows one product that can be bought with points: a square banner of its pictures, an HTML
 * introduction, its name, its description and its price in points. A submit view opens the payment
 * screen. ButterKnife.bind in onCreate fills the view fields. initializeView sizes the banner, and
 * loadDataFromServer fetches the product by id_2, keeps it in bean and fills the content views.
 * onViewClicked then hands that same bean to ScorePayPopAct.
 */
package com.cyreto.compass.zaojiao.ui.mine.score;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.WebViewWithProgress;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

public class ScoreProductDetailAct extends BaseAppActivity {

    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    BGABanner banner;
    TextView tvScore;
    TextView tvIntro;
    WebViewWithProgress wvHtml;
    TextView tvTitle;
    TextView tvSubmit;

    /**
     * Product parsed from the detail response. It is set only in onSuccess and read by
     * onViewClicked, so it stays null until a request has succeeded.
     */
    private GoodsBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_score_product_detail, 1};
    }

    @Override
    protected void initializeNavigation() {
        // The title text means "product details".
        setTitleName("商品详情");
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        int deviceWidth = mDataManager.getDeviceWidth(activity);
        // Width and height both equal the device width, so the banner is square: a 1080-pixel-wide
        // screen gives 1080 x 1080. LinearLayout params are used, which fits only when the
        // banner's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(deviceWidth, deviceWidth);
        banner.setLayoutParams(layoutParams);
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        // The product id comes from id_2, a field from the base activity; it is the only parameter
        // sent.
        map.put("goods_id", id_2);
        mModel.request(apiService.requestProductScoreDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The product sits under the response's "object" key, and fastjson maps its fields
                // onto GoodsBean.
                bean = JSON.parseObject(jsonObject.getString("object"), GoodsBean.class);
                // Each entry of the goods banner list becomes one page inflated from banner_home.
                // The null third argument passes no tip texts.
                banner.setData(R.layout.banner_home, bean.getGoods_banner_list(), null);
                banner.setAdapter(new BGABanner.Adapter<FrameLayout, BannerBean>() {

                    @Override
                    public void fillBannerItem(BGABanner banner, FrameLayout frameLayout, BannerBean bannerBean, int position) {
                        LinearLayout llContainer = (LinearLayout) frameLayout.findViewById(R.id.llContainer);
                        int deviceWidth = mDataManager.getDeviceWidth(activity);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(deviceWidth, deviceWidth);
                        llContainer.setLayoutParams(layoutParams);
                        HttpImageView ivImage = (HttpImageView) frameLayout.findViewById(R.id.ivImage);
                        ivImage.loadSquareImage(bannerBean.getGoods_banner_path());
                        appUtils.setShadow(llContainer);
                    }
                });
                // The introduction is HTML, so it goes to the web view; the plain texts go through
                // setValueToView.
                wvHtml.loadContent(bean.getGoods_introduce());
                mDataManager.setValueToView(tvTitle, bean.getGoods_name());
                mDataManager.setValueToView(tvIntro, bean.getGoods_describe());
                // The price gets the points suffix appended, so a price of 200 is shown as
                // "200积分".
                mDataManager.setValueToView(tvScore, bean.getGoods_integral_price() + "积分");
            }

            @Override
            public void onFail(String errorMsg) {
                super.onFail(errorMsg);
            }
        }, 3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Passes bean as a Serializable extra under "bean" to ScorePayPopAct. A click before the
     * detail request succeeds passes null.
     */
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        gotoActivity(ScorePayPopAct.class, bundle);
    }
}
