/*
 * Activity for a promotion screen with three image tiles, each opening ShareModelAct with a
 * different share link. initializeView gives the three images the same width. onViewClicked,
 * reached through the binder's click listeners, builds a ShareBean. Its URL is the base share
 * address plus a page path, the current user's id when one is stored, and a tabIndex of 0 or 1 for
 * the two poster tiles. The bean goes to ShareModelAct in a Bundle under the key "bean".
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.lingxiu;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.common.ShareModelAct;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

public class MoTuiguangAct extends BaseAppActivity {


    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage1;
    HttpImageView ivImage2;
    HttpImageView ivImage3;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mo_tuiguang, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("推广中心");
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeView() {
        // The width is the device width minus twice what DipUtil.dip2px returns for 15, leaving an
        // equal margin on each side. For example, a width of 1080 with dip2px(15) returning 45
        // gives 990. The values 670 and 196 are passed unchanged to setViewLinearLayoutParams.
        mDataManager.setViewLinearLayoutParams(ivImage1,
                mDataManager.getDeviceWidth(activity) - 2 * DipUtil.dip2px(15),
                670,196);

        mDataManager.setViewLinearLayoutParams(ivImage2,
                mDataManager.getDeviceWidth(activity) - 2 * DipUtil.dip2px(15),
                670,196);

        mDataManager.setViewLinearLayoutParams(ivImage3,
                mDataManager.getDeviceWidth(activity) - 2 * DipUtil.dip2px(15),
                670,196);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // One Bundle serves whichever branch runs; each branch puts its own bean under "bean" and
        // then starts ShareModelAct.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivImage1: // 会员卡中心
                String shareContent1 = appUtils.getShareUrl() + "/pages/user/member/member?";
                ShareBean shareBean1 = new ShareBean();
                // The stored USER_ID is added twice, once as user_id and once as u, and only when
                // it is not blank.
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareContent1 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareContent1 += "&u=" + mDataManager.readTempData("USER_ID");
                }

                shareBean1.setUrl(shareContent1);
                shareBean1.setTitle("会员卡中心");
                // The description is a single space rather than empty.
                shareBean1.setDescription(" ");
                shareBean1.setFrom("会员卡");
                bundle.putSerializable("bean", shareBean1);
                mDataManager.gotoActivity(ShareModelAct.class, bundle);
                break;
            case R.id.ivImage2: // 天使妈妈海报
                String shareContent2 = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
                ShareBean shareBean2 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareContent2 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareContent2 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                // The two poster branches use the same page path and differ only in tabIndex (0
                // here, 1 in the next branch), title and from label.
                shareBean2.setUrl(shareContent2 + "&tabIndex=0");
                shareBean2.setTitle("天使妈妈海报");
                shareBean2.setDescription(" ");
                shareBean2.setFrom("天使妈妈");
                bundle.putSerializable("bean", shareBean2);
                mDataManager.gotoActivity(ShareModelAct.class, bundle);
                break;
            case R.id.ivImage3: // 妈咪领袖海报
                String shareContent3 = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
                ShareBean shareBean3 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                    shareContent3 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareContent3 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareBean3.setUrl(shareContent3 + "&tabIndex=1");
                shareBean3.setTitle("妈咪领袖海报");
                shareBean3.setDescription(" ");
                shareBean3.setFrom("妈咪领袖");
                bundle.putSerializable("bean", shareBean3);
                mDataManager.gotoActivity(ShareModelAct.class, bundle);
                break;
        }
    }
}
