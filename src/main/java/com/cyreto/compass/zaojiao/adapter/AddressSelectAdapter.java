/*
 * Lists addresses for picking one. Each row shows the name and phone, joins only the non-blank
 * address parts, and shows ivImage only for the default address. It reads the fields set by
 * AddressSelectAdapter$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

public class AddressSelectAdapter extends BaseAppAdapter<AddressBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llContainer;
    ImageView ivImage;

    public AddressSelectAdapter(List<AddressBean> data) {
        super(R.layout.item_lv_address_select, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AddressBean bean) {
        appUtils.setShadow(llContainer);
        mDataManager.setValueToView(tvName, bean.getName());
        mDataManager.setValueToView(tvPhone, bean.getPhone());
        // Starts empty and appends each part only when ZStringUtil.isBlank is false, with no
        // separator. Province "X", a blank city, area "Z" and detail "W" give "XZW". If every part
        // is blank, the view receives "".
        String strAddr = "";
        if (!ZStringUtil.isBlank(bean.getProvince())) {
            strAddr += bean.getProvince();
        }
        if (!ZStringUtil.isBlank(bean.getCity())) {
            strAddr += bean.getCity();
        }
        if (!ZStringUtil.isBlank(bean.getArea())) {
            strAddr += bean.getArea();
        }
        if (!ZStringUtil.isBlank(bean.getAddress())) {
            strAddr += bean.getAddress();
        }
        mDataManager.setValueToView(tvAddress, strAddr);
        // getDef() must not be null. Only "1" makes the marker visible, and every other value
        // hides it, so a recycled row does not keep a stale marker.
        if (bean.getDef().equals("1")) {
            mDataManager.setViewVisibility(ivImage, true);
        } else {
            mDataManager.setViewVisibility(ivImage, false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
