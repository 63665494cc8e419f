/*
 * Lists saved addresses for management. Each row shows the name, phone and joined address, shows a
 * selected or unselected icon depending on the default flag, and registers its delete, edit and
 * default areas for child clicks. It uses the fields that AddressAdapter$$ViewBinder fills.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends BaseAppAdapter<AddressBean, BaseViewHolder> implements BaseQuickAdapter
        .OnItemClickListener {

    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    ImageView ivImage;
    TextView tvEdit;
    TextView tvDelete;
    LinearLayout llDefault;
    LinearLayout llContainer;

    public AddressAdapter(List<AddressBean> data) {
        super(R.layout.item_lv_address, data);
    }

    /**
     * The address parts are concatenated with no separator, and a null part appears as the text
     * "null". Province "A", city "B", area "C" and detail "D" show as "ABCD".
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean bean) {
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvName, bean.getName());
        mDataManager.setValueToView(tvPhone, bean.getPhone());
        mDataManager.setValueToView(tvAddress, bean.getProvince() + bean.getCity() + bean.getArea() + bean
                .getAddress());
        // getDef() must not be null. "1" shows the selected icon, and any other value shows the
        // unselected one.
        if (bean.getDef().equals("1")) {
            ivImage.setImageResource(R.mipmap.xuanzhong_on);
        } else {
            ivImage.setImageResource(R.mipmap.xuanzhong_off);
        }
        // Clicks on these three child ids are reported by id through child-click handling, not
        // through onItemClick.
        viewHolder.addOnClickListener(R.id.tvDelete);
        viewHolder.addOnClickListener(R.id.tvEdit);
        viewHolder.addOnClickListener(R.id.llDefault);
    }


    /**
     * Whole-row taps are ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
