/*
 * Builds a shareable poster from a ShareBean passed in the launch intent and lets the user save it
 * to the gallery or share it as an image. Setup reads the bean, fills every template with the
 * cached avatar and nickname, shows and fills the one template chosen by the bean's from value,
 * and starts a background task that encodes the bean's url as a QR image. When an option row is
 * clicked, onClick picks the template by the same from value, renders it to a Bitmap and either
 * saves it after a permission check or hands it to the share manager. Both switches must list the
 * same from values, or a shown template would not be captured.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import rx.functions.Action1;

public class ShareModelAct extends BaseAppActivity {
    /**
     * These fields are package-visible so the binder in this package can assign them;
     * ButterKnife.bind fills them in onCreate, and each belongs to one of the poster templates or
     * to the option rows.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvRecommend;
    HttpImageView ivImage;
    TextView tvTitle;
    TextView tvPrice;
    TextView tvPriceOrgan;
    LinearLayout llPrice;
    TextView tvContent;
    LinearLayout llDay;
    ImageView ivCode;
    LinearLayout llCard;
    HttpImageView ivHeader;
    LinearLayout llMobanCourse;
    LinearLayout llCepin;
    HttpImageView ivHeader2;
    TextView tvName2;
    ImageView ivCode2;
    LinearLayout llMobanVip;
    HttpImageView ivHeader3;
    TextView tvName3;
    ImageView ivCode3;
    LinearLayout llMobanMotherTianshi;
    HttpImageView ivHeader4;
    TextView tvName4;
    ImageView ivCode4;
    LinearLayout llMobanMotherLingxiu;
    LinearLayout llOption1;
    LinearLayout llOption2;
    LinearLayout llOption3;
    HttpImageView ivHeaderDaka;
    TextView tvNameDaka;
    ImageView ivCodeDaka;
    LinearLayout llDaka;
    TextView tvTime;
    TextView tvDay;

    /**
     * Set only when the launch intent carries a "bean" extra, which initializeView and onClick
     * then read to pick the template, so the screen expects that extra.
     */
    private ShareBean bean;
    private ShareManager shareManager;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_share_moban, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean"))
            bean = (ShareBean) getIntent().getSerializableExtra("bean");
        // activity comes from the base class; the manager is fetched once here and reused by both
        // share options.
        shareManager = ShareManager.getInstance(activity);
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("生成海报");
    }

    @Override
    protected void initializeView() {
        // The course template is sized from the device width before the switch, because four of
        // the from values show it.
        mDataManager.setViewLinearLayoutParams(llMobanCourse, mDataManager.getDeviceWidth(activity), 1000, 1778);
        // Every template gets the same cached avatar and nickname up front, whichever one is later
        // shown, so the visible template needs no second fill.
        ivHeader.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        ivHeader2.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        ivHeader3.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        ivHeader4.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        ivHeaderDaka.loadHeaderImage(mDataManager.readTempData("HEAD_IMAGE"));
        mDataManager.setValueToView(tvName2, mDataManager.readTempData("NICK_NAME"));
        mDataManager.setValueToView(tvName3, mDataManager.readTempData("NICK_NAME"));
        mDataManager.setValueToView(tvName4, mDataManager.readTempData("NICK_NAME"));
        mDataManager.setValueToView(tvNameDaka, mDataManager.readTempData("NICK_NAME"));
        // For a nickname N the text is N followed by two spaces and 为您推荐.
        mDataManager.setValueToView(tvRecommend, mDataManager.readTempData("NICK_NAME")+ "  为您推荐");
        // Only the branch matching bean.getFrom() runs; a from value not listed here makes no
        // template visible, and onClick then finds no bitmap and does nothing.
        switch (bean.getFrom()) {
            case "课程":
                mDataManager.setViewVisibility(llMobanCourse, true);
                mDataManager.setViewVisibility(llDay, false);
                ivImage.loadRoundImage(bean.getPoster_image());
                mDataManager.setViewLinearLayoutParams(ivImage,
                        mDataManager.getDeviceWidth(activity)-DipUtil.dip2px(100),
                        750, 400);
                mDataManager.setValueToView(tvTitle, bean.getPoster_title());
                // The price row is shown only for a non-blank price; for a price of 99 and an
                // original price of 129 the row reads 会员价：¥99 next to ¥129 struck through.
                if(ZStringUtil.isBlank(bean.getPoster_price()))
                    mDataManager.setViewVisibility(llPrice, false);
                else{
                    mDataManager.setViewVisibility(llPrice, true);
                    mDataManager.setValueToView(tvPrice, "会员价：¥" + bean.getPoster_price());
                    mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getPoster_price_orgain());
                    // setFlags replaces the paint's whole flag set with strike-through plus
                    // anti-alias rather than adding to it.
                    tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                    tvPriceOrgan.getPaint().setAntiAlias(true);// 抗锯齿
                }
                break;
            // 商品 and 秒杀 always show the price row, even when the price is blank, and size the
            // image at 160dp with 1, 1 as the last two arguments instead of the course sizing.
            case "商品":
                mDataManager.setViewVisibility(llMobanCourse, true);
                mDataManager.setViewVisibility(llDay, false);
                mDataManager.setViewVisibility(llPrice, true);
                ivImage.loadRoundImage(bean.getPoster_image());
                mDataManager.setValueToView(tvTitle, bean.getPoster_title());
                mDataManager.setValueToView(tvPrice, "会员价：¥" + bean.getPoster_price());
                mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getPoster_price_orgain());
                tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                tvPriceOrgan.getPaint().setAntiAlias(true);// 抗锯齿
                mDataManager.setViewLinearLayoutParams(ivImage, DipUtil.dip2px(160), 1, 1);
                break;
            case "秒杀":
                mDataManager.setViewVisibility(llMobanCourse, true);
                mDataManager.setViewVisibility(llDay, false);
                mDataManager.setViewVisibility(llPrice, true);
                ivImage.loadRoundImage(bean.getPoster_image());
                mDataManager.setValueToView(tvTitle, bean.getPoster_title());
                // 秒杀 differs from 商品 only in the price label, 秒杀价 instead of 会员价.
                mDataManager.setValueToView(tvPrice, "秒杀价：¥" + bean.getPoster_price());
                mDataManager.setValueToView(tvPriceOrgan, "¥" + bean.getPoster_price_orgain());
                tvPriceOrgan.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                tvPriceOrgan.getPaint().setAntiAlias(true);// 抗锯齿
                mDataManager.setViewLinearLayoutParams(ivImage, DipUtil.dip2px(160), 1, 1);
                break;
            // 今日课程 reuses the course template but swaps the price row for the day row and its
            // content text.
            case "今日课程":
                mDataManager.setViewVisibility(llMobanCourse, true);
                ivImage.loadRoundImage(bean.getPoster_image());
                mDataManager.setViewLinearLayoutParams(ivImage,
                        mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(100),
                        750, 400);
                mDataManager.setValueToView(tvTitle, bean.getPoster_title());
                mDataManager.setViewVisibility(llDay, true);
                mDataManager.setViewVisibility(llPrice, false);
                mDataManager.setValueToView(tvContent, bean.getPoster_content());
                break;
            case "天使妈妈":
                mDataManager.setViewVisibility(llMobanMotherTianshi, true);
                mDataManager.setViewLinearLayoutParams(llMobanMotherTianshi, mDataManager.getDeviceWidth(activity), 1080, 1920);
                break;
            case "妈咪领袖":
                mDataManager.setViewVisibility(llMobanMotherLingxiu, true);
                mDataManager.setViewLinearLayoutParams(llMobanMotherLingxiu, mDataManager.getDeviceWidth(activity), 1080, 1920);
                break;
            case "会员卡":
                mDataManager.setViewVisibility(llMobanVip, true);
                mDataManager.setViewLinearLayoutParams(llMobanVip, mDataManager.getDeviceWidth(activity), 1080, 1920);
                break;
            // 事业合伙人 and 智能评测 reuse the 会员卡 container with another background image; 智能评测 also
            // reveals llCepin and passes 828, 1472.
            case "事业合伙人":
                mDataManager.setViewVisibility(llMobanVip, true);
                llMobanVip.setBackgroundResource(R.mipmap.poster_partner);
                mDataManager.setViewLinearLayoutParams(llMobanVip, mDataManager.getDeviceWidth(activity), 1081, 1920);
                break;
            case "智能评测":
                mDataManager.setViewVisibility(llMobanVip, true);
                mDataManager.setViewVisibility(llCepin, true);
                llMobanVip.setBackgroundResource(R.mipmap.poster_intell);
                mDataManager.setViewLinearLayoutParams(llMobanVip, mDataManager.getDeviceWidth(activity), 828, 1472);
                break;
            case "打卡":
                mDataManager.setViewVisibility(llDaka, true);
                // For a baby name B and poster day 3 the text is 今天是B的第3天; tvTime gets the current
                // date in yyyy-MM-dd form when the screen is built.
                mDataManager.setValueToView(tvDay, "今天是" + bean.getPoster_baby_name() + "的第" + bean.getPoster_day() + "天");
                mDataManager.setValueToView(tvTime, TimeUtils.getNowTimeString("yyyy-MM-dd"));
                mDataManager.setViewLinearLayoutParams(llDaka, mDataManager.getDeviceWidth(activity), 1080, 1920);
                break;
        }
        // Encode the share URL as a QR code off the main thread and show it on every poster template
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // The code is 90dp square, converted to pixels for this device, and is encoded
                // synchronously because doInBackground already runs off the main thread.
                int codeSize = BGAQRCodeUtil.dp2px(activity, 90);
                return QRCodeEncoder.syncEncodeQRCode(bean.getUrl(), codeSize);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // onPostExecute runs on the main thread, so the image views may be set here; a
                // null result leaves every code view empty. One bitmap feeds all five code views
                // because only one template is visible.
                if (bitmap != null) {
                    ivCode.setImageBitmap(bitmap);
                    ivCode2.setImageBitmap(bitmap);
                    ivCode3.setImageBitmap(bitmap);
                    ivCode4.setImageBitmap(bitmap);
                    ivCodeDaka.setImageBitmap(bitmap);
                }
            }
        }.execute();
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate, so the view lookups happen after the base class's
        // creation has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Invoked by the binder for all three option rows; a click before the QR task finishes
     * captures the template without its code.
     */
    public void onClick(final View view) {
        // Capture the poster template that matches the share source
        Bitmap bitmap = null;
        // These groups mirror the branches in initializeView: each from value captures the
        // container that was made visible for it.
        switch (bean.getFrom()) {
            case "课程":
            case "商品":
            case "今日课程":
            case "秒杀":
                bitmap = BitmapUtil.getViewBitmap(llMobanCourse);
                break;
            case "会员卡":
            case "智能评测":
            case "事业合伙人":
                bitmap = BitmapUtil.getViewBitmap(llMobanVip);
                break;
            case "妈咪领袖":
                bitmap = BitmapUtil.getViewBitmap(llMobanMotherLingxiu);
                break;
            case "天使妈妈":
                bitmap = BitmapUtil.getViewBitmap(llMobanMotherTianshi);
                break;
            case "打卡":
                bitmap = BitmapUtil.getViewBitmap(llDaka);
                break;
        }
        // A null bitmap, as for a from value listed in neither switch, ends the click with no
        // action.
        if (bitmap == null) return;
        // The anonymous permission callback can only capture a final local, hence the copy.
        final Bitmap finalBitmap = bitmap;
        switch (view.getId()) {
            case R.id.llOption1:
                // RxPermissions asks for all three permissions together and emits one Boolean that
                // is true only if every one is granted.
                new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                        .READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // Saving happens only after the grant, and the confirmation popup is
                            // anchored to the clicked row.
                            BitmapUtil.saveImageToGallery(activity, finalBitmap);
                            PopupWindowManager.getInstance(context).showDialog(view, new String[]{"信息提示", "海报已保存至相册", "好的"}, false, null);
                        } else {
                            // When any permission is refused, a non-cancelable dialog offers to
                            // open the app's system settings so the user can grant it there; 取消
                            // just closes it.
                            new AlertDialog.Builder(activity)
                                    .setTitle("权限申请")
                                    .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                    .setCancelable(false)
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            mDataManager.openSettingPermissions(activity);
                                        }
                                    })
                                    .show();
                        }
                    }
                });
                break;
            case R.id.llOption2:
                // The captured poster is shared as an image together with the bean; WEIXIN and
                // WEIXIN_CIRCLE are the only targets, one per row.
                shareManager.shareImage(activity, bean,bitmap,SHARE_MEDIA.WEIXIN);
                break;
            case R.id.llOption3:
                shareManager.shareImage(activity,bean,bitmap,SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
    }
}
