/*
 * Lists membership cards, showing each card's image, title, formatted price and a fixed reward
 * line inside a shadowed container. Only the share button reacts to taps. Depending on a stored
 * "TYPE" value, it either opens the share banner screen or shows a popup anchored to the button.
 * The view fields are filled by MoCardRuleAdapter$$ViewBinder before convert uses them.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class MoCardRuleAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    TextView tvMoney;
    LinearLayout llContainer;
    TextView tvShare;

    public MoCardRuleAdapter(List<SuperBean> data) {
        super(R.layout.item_lv_mo_card_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperBean item) {
        setOnItemClickListener(this);

        // The shadow goes on the container that wraps the row's content.
        appUtils.setShadow(llContainer);
        ivImage.loadRoundImage(item.getVip_head_img(), 12);
        mDataManager.setValueToView(tvName, item.getVip_title());
        // The raw vip_price string goes through getPriceFormat before display, so the view never
        // shows the unformatted value.
        mDataManager.setValueToView(tvPrice, ZStringUtil.getPriceFormat(item.getVip_price()));
        double count = ZStringUtil.stringToDouble(item.getVip_price()) * ZStringUtil.stringToDouble(item.getTs_mm_yj_bl());
        // The reward text is a fixed string, the same for every card.
        mDataManager.setValueToView(tvMoney, "5%~30%返现奖励");
        tvShare.setOnClickListener(v -> {
            // The stored "TYPE" value is read each time the button is tapped, not when the row is
            // bound, so a change to it takes effect on the next tap.
            String readTempData = mDataManager.readTempData("TYPE");
            // The isBlank check comes first, so a blank or null stored value never reaches equals
            // and goes to the popup branch.
            if (!ZStringUtil.isBlank(readTempData) && readTempData.equals("2")) {
                Bundle bundle = new Bundle();
                bundle.putString("module", "3");
                bundle.putString("from", "邀请好友开通会员");
                gotoActivity(ShareBannerAct.class, bundle);
            } else {
                // mContext is cast to Activity here, so this adapter must be built with an
                // Activity context, otherwise the cast throws. The popup is anchored to the
                // holder's own tvShare view.
                PopupWindowManager.getInstance(mContext).showDialogTuiguang(holder.getView(R.id.tvShare), (Activity) mContext, false, null);
            }

        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
