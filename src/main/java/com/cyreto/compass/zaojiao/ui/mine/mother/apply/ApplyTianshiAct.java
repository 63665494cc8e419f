/*
 * Runs the angel-mother application form: two sized intro images, name and WeChat inputs, an
 * agreement checkbox and a submit button. All clicks go to onViewClicked, which toggles the
 * checkbox, opens the agreement text, or validates the form and sends requestApplyTianshi. The
 * reply either opens a dialog leading to VipBuyAct, carrying the typed name and WeChat id along,
 * or moves to ApplySuccessAct. On that second path it sets from to 天使妈妈, posts a user-info refresh
 * event and closes the form. Views are bound in onCreate through ApplyTianshiAct$$ViewBinder.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApplyTianshiAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    HttpImageView ivImageMiddle;
    EditText etName;
    EditText etWeixin;
    ImageView ivCheck;
    TextView tvSubmit;
    LinearLayout llBottom;
    TextView tvXieyi;

    /**
     * Agreement state. It starts true, so a fresh form can be submitted without touching the
     * checkbox; submit is refused while it is false.
     */
    private boolean isChecked = true;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_apply_tianshi, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("天使妈妈申请");
        // keyboardEnable lets the layout adjust when the soft keyboard opens over the inputs. The
        // dark status bar font keeps the icons readable on the white bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();

    }

    @Override
    protected void initializeView() {
        // The width uses the same rule as the leader screen: device width minus 15dp on each side,
        // e.g. 1080 - 2*45 = 990px when dip2px(15) returns 45.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 670, 360, 15);
        ivImage.loadRectImage("http://images.example/edu/mama0.png");
        mDataManager.setViewLinearLayoutParams(ivImageMiddle, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15) * 2, 750, 2200, 15);
        ivImageMiddle.loadRectImage("http://images.example/mother_mamaintro0.png");

        appUtils.setShadow(llBottom);

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivCheck:
                // The state flips first and the icon follows it, so the image always mirrors
                // isChecked after a tap.
                isChecked = !isChecked;
                if (isChecked) {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_on);
                } else {
                    ivCheck.setImageResource(R.mipmap.xuanzhong_off);
                }
                break;
            case R.id.tvSubmit:
                // Checks run in the order agreement, name, WeChat. The first failure shows a
                // single toast and returns before any request is built.
                if (!isChecked) {
                    mDataManager.showToast("请先阅读并勾选课程协议");
                    return;
                }
                Map<String, String> map = new HashMap<String, String>();
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入真实姓名");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etWeixin))) {
                    mDataManager.showToast("请输入微信号");
                    return;
                }
                // The inputs are read again rather than reused from the checks; the request map
                // holds exactly these two fields.
                map.put("user_name", mDataManager.getValueFromView(etName));
                map.put("wx_number", mDataManager.getValueFromView(etWeixin));
                mModel.request(apiService.requestApplyTianshi(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // 20000: an annual membership is required before applying
                        if (status_code.equals("20000")) {
                            // The clicked submit view anchors the dialog, and the form stays open
                            // behind it.
                            PopupWindowManager.getInstance(ApplyTianshiAct.this.context).showDialog(view,
                                    new String[]{"信息提示", "年卡会员才能开通天使妈妈，请先去开通年卡会员", "开通"}, true, new PopupWindowManager.OnPopupWindowClickListener() {
                                        @Override
                                        public void onPopupWindowClick(String which, String[] data) {
                                            // The inputs are read again when the dialog button is
                                            // pressed and forwarded with from to VipBuyAct.
                                            Bundle bundle = new Bundle();
                                            bundle.putString("from", "天使妈妈");
                                            bundle.putString("user_name", mDataManager.getValueFromView(etName));
                                            bundle.putString("wx_number", mDataManager.getValueFromView(etWeixin));
                                            gotoActivity(VipBuyAct.class, bundle);
                                        }
                                    });
                        } else {
                            // from 天使妈妈 is the exact value ApplySuccessAct compares against to
                            // choose the angel-mother share link.
                            Bundle bundle = new Bundle();
                            bundle.putString("from", "天使妈妈");
                            gotoActivity(ApplySuccessAct.class, bundle);
                            // The refresh event is posted before finish so that subscribers can
                            // reload user info. finish then removes the form from the back stack.
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                }, 2);
                break;
            case R.id.tvXieyi:
                // Opens the shared protocol screen with from set to the course agreement title.
                Bundle bundle = new Bundle();
                bundle.putString("from", "课程协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
                break;
        }
    }
}
