/*
 * Renders share cards from banner images. Each card shows the banner, the user's avatar and
 * nickname from temp data, an optional code image, and two captions chosen by the inherited from
 * value. When a banner finishes loading, the card's flContainer is captured as a bitmap and cached
 * by adapter position. getShareBitmap later serves those snapshots, except position 0, which is
 * captured live from firstCard. onClickOpt0 saves a capture of the card whose holder was bound
 * last.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareBannerAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    HttpImageView ivImage;
    ImageView ivCode;
    HttpImageView ivHeader;
    TextView tvName;
    FrameLayout flContainer;
    TextView tvShare1;
    TextView tvShare2;
    /**
     * Holds the holder from the most recent convert call. onClickOpt0 captures that holder's card,
     * which need not be position 0.
     */
    private BaseViewHolder helper;
    /**
     * Stays null until setCodeBitmap is called. While it is null, convert leaves ivCode as it is.
     */
    private Bitmap codeBitmap;
    /**
     * The container of the card last bound for position 0, which getShareBitmap(0) captures.
     */
    private View firstCard;
    /**
     * Keys are adapter positions read when each banner load completes. A later load for the same
     * position replaces the earlier snapshot.
     */
    private Map<Integer, Bitmap> shareBitmaps = new HashMap<>();

    public ShareBannerAdapter( List<SuperBean> datas) {
        super( R.layout.item_lv_share_banner, datas);
    }

    /**
     * notifyDataSetChanged rebinds every row, so convert runs again and puts the new code bitmap
     * into each card.
     */
    public void setCodeBitmap(Bitmap codeBitmap) {
        this.codeBitmap = codeBitmap;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean item) {
        setOnItemClickListener(this);
        this.helper = helper;
        // The check compares references, so only the exact first list object updates firstCard. It
        // takes the flContainer bound at that moment.
        if (item == mDataList.get(0)) {
            firstCard = flContainer;
        }
        ivImage.loadRoundImage(item.getUrl(), 8);
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(50), 1081, 1920);
        ivHeader.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        mDataManager.setValueToView(tvName, mDataManager.readTempData("NICK_NAME"));
        // Captions are chosen by from: values "1" to "6" each set both texts. Any other value
        // changes neither, leaving the layout's text or text from an earlier bind.
        if (codeBitmap != null) {
            ivCode.setImageBitmap(codeBitmap);
        }
        switch (from) {
            case "1"://邀请好友领课
                tvShare1.setText("邀请好友0元领课，限时0元好课");
                tvShare2.setText("邀请你一键领取");
                break;
            case "2":
                tvShare1.setText("发现一个超棒的平台，推荐给你！");
                tvShare2.setText("邀请好友注册");
                break;

            case "3"://邀请你开通尊享会员
                tvShare1.setText("邀请你开通尊享会员");
                tvShare2.setText("邀请好友开通会员");
                break;

            case "4"://宝宝潜能
                tvShare1.setText("邀请你解开宝宝潜能之谜");
                tvShare2.setText("邀请好友测评");
                break;
            case "5"://不错的家庭副业项目，推荐给你！
                tvShare1.setText("不错的家庭副业项目，推荐给你！");
                tvShare2.setText("邀请好友开通天使妈妈");
                break;
            case "6":
                tvShare1.setText("邀请你与百万妈咪共同成长");
                tvShare2.setText("邀请好友开通妈咪领袖");
                break;
            default:
                break;
        }
        // Once the banner image has loaded, keep a snapshot of the card for sharing
        Glide.with(mContext).load(item.getUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Uses convert's helper parameter, not the field. It keys the snapshot by the
                // holder's position at the moment loading finishes.
                shareBitmaps.put(helper.getAdapterPosition(), BitmapUtil.getViewBitmap(helper.getView(R.id.flContainer)));
            }
        });
    }

    public void onClickOpt0() {
        // Captures the card of the last bound holder at call time and hands it to
        // saveImageToGallery.
        BitmapUtil.saveImageToGallery(mContext, BitmapUtil.getViewBitmap(helper.getView(R.id.flContainer)));
    }

    public Bitmap getShareBitmap(int position) {
        // Position 0 is captured from its own card at call time. Other positions come from the
        // cache and return null until their banner has loaded.
        if (position==0) {
            return BitmapUtil.getViewBitmap(firstCard);
        } else {
            return shareBitmaps.get(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
