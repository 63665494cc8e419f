/*
 * Draws each SuperBean as a titled row whose look follows its checked flag. A checked row gets a
 * white background and a visible line; an unchecked row gets the background color and a hidden
 * line. onItemClick is empty and convert does not register it, so taps are not handled in this
 * class.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

import butterknife.Bind;

public class HuiLeftAdapter extends BaseAppAdapter<SuperBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.llContainer)
    LinearLayout llContainer;
    @Bind(R.id.line)
    View line;
    public HuiLeftAdapter(List<SuperBean> datas) {
        super(R.layout.item_lv_hui_left, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        mDataManager.setValueToView(tvName,item.getTitle());
        // Both branches set the background and the line visibility, so a reused row never keeps
        // the look of the item it showed before.
        if(item.isChecked()){
            llContainer.setBackgroundColor(mDataManager.getColor(R.color.white));
            line.setVisibility(View.VISIBLE);
        }else{
            llContainer.setBackgroundColor(mDataManager.getColor(R.color.background));
            // INVISIBLE still takes up space, so the row keeps the same size whether or not it is
            // checked.
            line.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
