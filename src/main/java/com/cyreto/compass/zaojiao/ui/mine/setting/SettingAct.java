/*
 * Settings screen built from a row group. initializeView creates three clickable rows through the
 * shared row styler and sets the log-out button's visibility from the current login state.
 * onViewClicked asks for confirmation before posting the log-out event and closing.
 */
package com.cyreto.compass.zaojiao.ui.mine.setting;

import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.ui.mine.ContantUsAct;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置: 更换手机号、客户服务、关于我们, 登录后可退出登录
 */
public class SettingAct extends BaseAppActivity {

    ZnzRowGroupView commonRowGroup;
    TextView tvSubmit;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_setting, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("设置");
    }

    @Override
    protected void initializeView() {
        List<ZnzRowDescription> rowList = new ArrayList<>();
        // The phone-change row navigates only when doLoginJudge returns true, so a logged-out user
        // never reaches PhoneChangeAct from here.
        rowList.add(row("更换手机号", new ZnzRowDescription.Builder().withOnClickListener(v -> {
            if (appUtils.doLoginJudge(activity)) {
                gotoActivity(PhoneChangeAct.class);
            }
        })));
        rowList.add(row("客户服务", new ZnzRowDescription.Builder().withOnClickListener(v -> gotoActivity(ContantUsAct.class))));
        rowList.add(row("关于我们", new ZnzRowDescription.Builder().withOnClickListener(v -> gotoActivity(AboutUsAct.class))));
        commonRowGroup.notifyDataChanged(rowList);
        // Visibility is set once when the view is built, so it reflects the login state at that
        // moment only.
        mDataManager.setViewVisibility(tvSubmit, mDataManager.isLogin());
    }

    /**
     * Applies the common look to every row: title, empty value text, arrow, a 50dp height
     * converted to pixels, and the text colour for both title and value.
     */
    private ZnzRowDescription row(String title, ZnzRowDescription.Builder builder) {
        return builder.withTitle(title)
                .withValue("")
                .withEnableArraw(true)
                .withRowHeight(DipUtil.dip2px(50))
                .withTitleColor(mDataManager.getColor(R.color.text_color))
                .withValueColor(mDataManager.getColor(R.color.text_color))
                .build();
    }

    @Override
    protected void loadDataFromServer() {
    }

    /**
     * 退出登录: TabHomeActivity 收到 589824 后清除登录信息并打开登录页
     */
    public void onViewClicked() {
        new UIAlertDialog(activity).builder().setMsg("确定退出登录？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", v -> {
                    // Posted before finish(), so subscribers receive it whether or not this screen
                    // is still open.
                    EventBus.getDefault().post(new BaseEvent(589824));
                    finish();
                }).show();
    }
}
