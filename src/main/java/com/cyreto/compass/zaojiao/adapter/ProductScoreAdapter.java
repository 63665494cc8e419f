/*
 * Lists goods as cards with an image, a name and a price in points, and opens
 * ScoreProductDetailAct with the goods id when a row is tapped. convert writes into the fields
 * ivImage, tvTitle, tvScore and llContainer, which ProductScoreAdapter$$ViewBinder sets from
 * outside this class. Each bind therefore draws into whichever views were bound last. onItemClick
 * reads the tapped item back from the adapter by position.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.GoodsBean;
import com.cyreto.compass.zaojiao.ui.mine.score.ScoreProductDetailAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class ProductScoreAdapter extends BaseAppAdapter<GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvScore;
    LinearLayout llContainer;

    public ProductScoreAdapter(List<GoodsBean> datas) {
        super(R.layout.item_lv_product_score, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The adapter sets itself as its own item click listener on every bind; repeating this
        // only sets the same listener again.
        setOnItemClickListener(this);
        ivImage.loadSquareImage(item.getGoods_img_path());
        mDataManager.setValueToView(tvTitle, item.getGoods_name());
        mDataManager.setValueToView(tvScore, item.getGoods_integral_price() + "积分");
        appUtils.setShadow(llContainer);
        // The square image side is half of the device width minus 50dp. For example, a 1080px
        // screen at density 3 gives (1080 - 150) / 2 = 465px.
        int dp = (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(50)) / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp, dp);
        ivImage.setLayoutParams(layoutParams);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The goods id travels to the detail screen under the bundle key "id".
        GoodsBean goodsBean = getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", goodsBean.getGoods_id());
        gotoActivity(ScoreProductDetailAct.class, bundle);
    }
}
