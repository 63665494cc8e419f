/*
 * Shows a purchase-success screen for the SuperBean passed in the "bean" intent extra. The bean's
 * name and description go into text views, and its value is loaded as a square image inside a card
 * sized from the device width. Tapping the image, wired by PaySuccessAct$$ViewBinder, requests
 * camera and storage permissions. When they are granted, a bitmap of the card is saved to the
 * gallery and a confirmation dialog appears; otherwise a dialog offers to open the app's
 * permission settings.
 */
package com.cyreto.compass.zaojiao.ui.common;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.BitmapUtil;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class PaySuccessAct extends BaseAppActivity {
    /**
     * initializeView reads the name, description and value of this bean, so callers are expected
     * to supply the "bean" extra.
     */
    private SuperBean bean;
    View lineNav;
    ZnzToolBar znzToolBar;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvTitle;
    HttpImageView ivImage;
    LinearLayout llCode;
    TextView tvContent;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_pay_success, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("购买成功");
    }

    @Override
    protected void initializeView() {
        // The card is the screen width minus 40dp wide and the screen width plus 60dp tall; on a
        // 1080px-wide screen at 3x density that is 1080-120 = 960 by 1080+180 = 1260 pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(40),mDataManager.getDeviceWidth(activity) + DipUtil.dip2px(60));
        llCode.setLayoutParams(params);
        // The image width is the screen width minus 80dp, which is 1080-240 = 840 pixels in the
        // same example.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(80), 1, 1);

        appUtils.setShadow(llCode);
        mDataManager.setValueToView(tvTitle,bean.getName());
        mDataManager.setValueToView(tvContent,bean.getDepict());
        ivImage.loadSquareImage(bean.getValue());
    }

    public void onClick() {
        // All three permissions are requested together, and RxPermissions emits true only when
        // every one is granted, so refusing any of them leads to the settings dialog.
        new RxPermissions(activity)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted){
                        // The saved bitmap is drawn from llCode, so the picture is the whole card
                        // view rather than only the image.
                        BitmapUtil.saveImageToGallery(activity, BitmapUtil.getViewBitmap(llCode));

                        PopupWindowManager.getInstance(context).showDialog(llCode, new
                                String[]{
                                        "信息提示", "二维码已保存至相册", "好的"}, false, null);
                    }else {
                        // setCancelable(false) blocks dismissal by back press or an outside tap,
                        // so the user must pick either cancel or the settings button.
                        new AlertDialog.Builder(activity)
                                .setTitle("权限申请")
                                .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                .setCancelable(false)
                                .setNegativeButton("取消",null)
                                .setPositiveButton("去设置", (dialog, which) -> mDataManager.openSettingPermissions(activity)).show();
                    }
                });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
