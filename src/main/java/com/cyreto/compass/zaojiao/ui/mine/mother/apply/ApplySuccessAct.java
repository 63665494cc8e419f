/*
 * Confirms a successful application and offers two next steps: return to MotherHomeAct, or open
 * ShareModelAct with a share link and poster details. Both the greeting and the share branch
 * depend on the inherited from value. ApplyTianshiAct passes 天使妈妈 under the from key, and any
 * other value, including a blank one, takes the mommy-leader branch. The screen makes no server
 * call; the user id is read from mDataManager's temporary data.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.common.ShareModelAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.MotherHomeAct;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

public class ApplySuccessAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    TextView tvName;
    TextView tvOption1;
    TextView tvOption2;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_apply_success, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("提交成功");
    }

    @Override
    protected void initializeView() {
        // The greeting is 恭喜你成为 with from appended, e.g. from 天使妈妈 gives 恭喜你成为天使妈妈.
        mDataManager.setValueToView(tvName, "恭喜你成为" + from);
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
            case R.id.tvOption1:
                gotoActivityWithClearStack(MotherHomeAct.class);
                break;
            case R.id.tvOption2:
                Bundle bundle = new Bundle();
                // The isBlank check runs first, so equals is reached only with a non-blank from; a
                // null or blank from falls to the else branch.
                if (!ZStringUtil.isBlank(from) && from.equals("天使妈妈")) {
                    String shareUrl = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";

                    ShareBean bean = new ShareBean();
                    // The user id is appended twice, as user_id and as u. With id 42 the link
                    // becomes …/apply?user_id=42&u=42&tabIndex=0; with no stored id it ends in
                    // apply?&tabIndex=0.
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        shareUrl += "user_id=" + mDataManager.readTempData("USER_ID");
                        shareUrl += "&u=" + mDataManager.readTempData("USER_ID");
                    }

                    bean.setUrl(shareUrl + "&tabIndex=0");
                    bean.setTitle("天使妈妈海报");
                    bean.setDescription(" ");
                    bean.setFrom("天使妈妈");


                    // ShareModelAct receives the whole ShareBean under the bean key, so ShareBean
                    // must stay Serializable.
                    bundle.putSerializable("bean", bean);
                    mDataManager.gotoActivity(ShareModelAct.class, bundle);
                } else {
                    String shareUrl = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";

                    ShareBean bean = new ShareBean();
                    if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
                        shareUrl += "user_id=" + mDataManager.readTempData("USER_ID");
                        shareUrl += "&u=" + mDataManager.readTempData("USER_ID");
                    }

                    // tabIndex 1 and the mommy-leader title and from select the other poster;
                    // otherwise this branch builds the link the same way as the branch above.
                    bean.setUrl(shareUrl + "&tabIndex=1");
                    bean.setTitle("妈咪领袖海报");
                    bean.setDescription(" ");
                    bean.setFrom("妈咪领袖");


                    bundle.putSerializable("bean", bean);
                    mDataManager.gotoActivity(ShareModelAct.class, bundle);
                }

                break;
        }
    }

}
