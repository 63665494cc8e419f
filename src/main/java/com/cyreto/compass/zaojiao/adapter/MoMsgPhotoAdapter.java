/*
 * Shows a list of uploaded files as rounded images. Tapping one opens a multi-image preview of
 * every path in the list, starting at the tapped position. The image field is filled by
 * MoMsgPhotoAdapter$$ViewBinder before convert loads the path.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MoMsgPhotoAdapter extends BaseAppAdapter<UploadFileBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    HttpImageView ivImage;

    public MoMsgPhotoAdapter(List<UploadFileBean> data) {
        super(R.layout.item_lv_mo_msg_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UploadFileBean item) {
        setOnItemClickListener(this);

        ivImage.loadRoundImage(item.getPath());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<String> urls = new ArrayList<>();
        // The URLs are gathered in mDataList order, so the tapped position selects the same file
        // in the preview. With three files tapped at position 1, the preview opens on the second
        // path.
        for (UploadFileBean fileBean : mDataList) {
            urls.add(fileBean.getPath());
        }
        // The tapped view is passed to the preview along with the full URL list and the start
        // index.
        mDataManager.showImagePreviewMulti(mContext, urls, position, view);
    }
}
