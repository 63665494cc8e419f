package com.cyreto.compass.zaojiao.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class FriendShareAct extends BaseAppActivity {

    /**
     * These fields are assigned directly by FriendShareAct$$ViewBinder, so they must stay
     * non-private and keep these names and types.
     */
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    ImageView ivImage;
    LinearLayout llMama;
    LinearLayout llBaba;
    LinearLayout llYeye;
    LinearLayout llNainai;
    LinearLayout llWaigong;
    LinearLayout llWaipo;
    /**
     * Nickname read in initializeNavigation; onClick reuses it in every share title, so the share
     * title depends on initializeNavigation having run first.
     */
    private String name;
    TextView tvMama;
    TextView tvBaba;

    @Override
    protected int[] getLayoutResource() {
        // The first entry is the layout whose ids FriendShareAct$$ViewBinder looks up, so that
        // layout must contain all thirteen bound ids.
        return new int[]{R.layout.act_friend, 1};
    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void initializeNavigation() {

        // A non-blank nickname gives a title of the nickname plus a fixed suffix, for example
        // "Lily" followed by the suffix. A blank one falls back to the fixed text with no name.
        name = mDataManager.readTempData("NICK_NAME");
        if (!ZStringUtil.isBlank(name)){
            setTitleName(name + "的亲友团");
        }else {
            setTitleName("亲友团");
        }
    }

    @Override
    protected void initializeView() {

        // Sizes ivImage through mDataManager from the device width and the two fixed numbers 750
        // and 1223, so its size follows the screen width.
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 750, 1223);

        // Role code "2" relabels tvMama and "1" relabels tvBaba with the same fixed text. The two
        // checks can't both match, so at most one label changes, and a blank or other code leaves
        // both as the layout has them.
        if (!ZStringUtil.isBlank(mDataManager.readTempData("CURRENT_BABY_USER_SF"))){
            if (mDataManager.readTempData("CURRENT_BABY_USER_SF").equals("2")){
                tvMama.setText("我");
            }
        }
        if (!ZStringUtil.isBlank(mDataManager.readTempData("CURRENT_BABY_USER_SF"))){
            if (mDataManager.readTempData("CURRENT_BABY_USER_SF").equals("1")){
                tvBaba.setText("我");
            }
        }
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, and the views it looks up must already be in the
        // window by then. It fills the fields above and attaches the listeners that call onClick.
        ButterKnife.bind(this);
    }
    /**
     * Dispatches on the tapped view's id; an id other than the six tiles falls through the switch
     * and does nothing.
     */
    public void onClick(View view){

        switch (view.getId()){

            case R.id.llMama:
                //妈妈

                if (!ZStringUtil.isBlank(mDataManager.readTempData("CURRENT_BABY_USER_SF"))){
                    // With role code "2" (the case that relabels tvMama) this returns before any
                    // link is built, so no popup opens for this tile.
                    if (mDataManager.readTempData("CURRENT_BABY_USER_SF").equals("2")){
                        return;
                    }
                }
                // With share base B and USER_ID "42" this builds
                // B/pages/invite/apply?user_id=42&u=42&family_id=42&fromUid=42&user_family_sf=2&call=mama.
                // With a blank USER_ID the first two pairs are skipped, and the query starts with
                // &family_id=.
                String shareUrll = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean_2 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrll += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrll += "&u=" + mDataManager.readTempData("USER_ID");
                }
                // family_id and fromUid are appended whatever the blank check found, and both take
                // the same USER_ID value as user_id.
                shareUrll += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrll += "&fromUid=" + mDataManager.readTempData("USER_ID");

                // Role numbers by tile: 2 here, 1 for llBaba, 3 llYeye, 4 llNainai, 5 llWaigong, 6
                // llWaipo. The call value matches the tile's field name without its ll prefix.
                shareUrll += "&user_family_sf=2";
                shareUrll += "&call=mama";
                bean_2.setUrl(shareUrll);
                // Every tile uses the same title, the nickname followed by a fixed suffix, and a
                // description of a single space.
                bean_2.setTitle(name+"邀请你加入宝贝亲友团");
                bean_2.setDescription(" ");

                // The popup is anchored at the tapped tile and receives the finished bean.
                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean_2,null);
                break;
            case R.id.llBaba:
                //爸爸
                if (!ZStringUtil.isBlank(mDataManager.readTempData("CURRENT_BABY_USER_SF"))){
                    // Mirrors the llMama guard with role code "1", the case that relabels tvBaba,
                    // so this tile then opens nothing.
                    if (mDataManager.readTempData("CURRENT_BABY_USER_SF").equals("1")){
                        return;
                    }
                }
                String shareUrl = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrl += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrl += "&fromUid=" + mDataManager.readTempData("USER_ID");

                shareUrl += "&user_family_sf=1";
                shareUrl += "&call=baba";
                bean.setUrl(shareUrl);
                bean.setTitle(name+"邀请你加入宝贝亲友团");
                bean.setDescription(" ");

                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean,null);
                break;
            // This tile and the three that follow have no role-code guard, so a tap on any of them
            // always opens the share popup.
            case R.id.llYeye:
                //爷爷
                String shareUrl2 = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean2 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrl2 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl2 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl2 += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrl2 += "&fromUid=" + mDataManager.readTempData("USER_ID");

                shareUrl2 += "&user_family_sf=3";
                shareUrl2 += "&call=yeye";
                bean2.setUrl(shareUrl2);
                bean2.setTitle(name+"邀请你加入宝贝亲友团");
                bean2.setDescription(" ");

                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean2,null);
                break;
            case R.id.llNainai:
                //奶奶
                String shareUrl3 = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean3 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrl3 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl3 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl3 += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrl3 += "&fromUid=" + mDataManager.readTempData("USER_ID");

                shareUrl3 += "&user_family_sf=4";
                shareUrl3 += "&call=nainai";
                bean3.setUrl(shareUrl3);
                bean3.setTitle(name+"邀请你加入宝贝亲友团");
                bean3.setDescription(" ");

                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean3,null);
                break;
            case R.id.llWaigong:
                //外公
                String shareUrl4 = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean4 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrl4 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl4 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl4 += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrl4 += "&fromUid=" + mDataManager.readTempData("USER_ID");

                shareUrl4 += "&user_family_sf=5";
                shareUrl4 += "&call=waigong";
                bean4.setUrl(shareUrl4);
                bean4.setTitle(name+"邀请你加入宝贝亲友团");
                bean4.setDescription(" ");

                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean4,null);
                break;
            case R.id.llWaipo:
                //外婆
                String shareUrl5 = appUtils.getShareUrl() + "/pages/invite/apply?";

                ShareBean bean5 = new ShareBean();
                if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))){
                    shareUrl5 += "user_id=" + mDataManager.readTempData("USER_ID");
                    shareUrl5 += "&u=" + mDataManager.readTempData("USER_ID");
                }
                shareUrl5 += "&family_id=" + mDataManager.readTempData("USER_ID");
                shareUrl5 += "&fromUid=" + mDataManager.readTempData("USER_ID");

                shareUrl5 += "&user_family_sf=6";
                shareUrl5 += "&call=waipo";
                bean5.setUrl(shareUrl5);
                bean5.setTitle(name+"邀请你加入宝贝亲友团");
                bean5.setDescription(" ");

                PopupWindowManager.getInstance(activity).showPopShare(activity,view,false,bean5,null);
                break;
        }
    }

}
