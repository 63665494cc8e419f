/*
 * Adapter for the image grid. Each item shows its path as a rounded image, shows a play icon only
 * when its file type is "2", and is sized as full-width or square from the span count. Clicking an
 * item of any other type opens a multi-image preview of every item's path, starting at the clicked
 * one.
 */
package com.cyreto.compass.zaojiao.view.nine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NineImageAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{
    /**
     * Filled by the matching ViewBinder; convert writes to these fields rather than looking the
     * views up through helper.
     */
    HttpImageView ivImage;
    ImageView ivPlay;

    /**
     * Width in pixels the grid may use, measured by the hosting layout.
     */
    private final int parentWidth;
    private int spanCount;

    public NineImageAdapter(List<UploadFileBean> data, int spanCount, int parentWidth) {
        super(R.layout.item_lv_nine_image, data);
        this.spanCount=spanCount;
        this.parentWidth=parentWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadFileBean item) {
        ivImage.loadRoundImage(item.getPath());
        // A blank type is treated like any type other than "2" and hides the play icon.
        if (!ZStringUtil.isBlank(item.getFile_type())&&item.getFile_type().equals("2")){
            mDataManager.setViewVisibility(ivPlay,true);
        }else {
            mDataManager.setViewVisibility(ivPlay,false);
        }
        switch (spanCount) {
            case 1:
                // A single item spans the full width at a fixed 200dp height.
                LinearLayout.LayoutParams params2=new  LinearLayout.LayoutParams(parentWidth, DipUtil.dip2px(200));
                ivImage.setLayoutParams(params2);
                break;
            case 2:
                // Subtracts 10dp for gaps before dividing; e.g. parentWidth 1080 and dip2px(10) =
                // 30 gives (1080 - 30) / 2 = 525 px squares.
                int width2 =(parentWidth- DipUtil.dip2px(10))/2;
                LinearLayout.LayoutParams params =new  LinearLayout.LayoutParams(width2, width2);
                params.bottomMargin= DipUtil.dip2px(5);
                ivImage.setLayoutParams(params);
                break;
            case 3:
            // Any span other than 1 or 2 falls through to the three-column size.
            default:
                int width =(parentWidth- DipUtil.dip2px(10))/3;
                LinearLayout.LayoutParams params3=new  LinearLayout.LayoutParams(width, width);
                params3.bottomMargin= DipUtil.dip2px(5);
                ivImage.setLayoutParams(params3);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items of type "2" do nothing on click here.
        if (ZStringUtil.isBlank(mDataList.get(position).getFile_type())||!mDataList.get(position).getFile_type().equals("2")){
            List<String> images=new ArrayList<>();
            for (final UploadFileBean item : mDataList) {
                images.add(item.getPath());
            }
            mDataManager.showImagePreviewMulti(mContext,images,position,view);
        }

    }
}
