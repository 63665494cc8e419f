/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday, signature, shop
 * name and invite code. loadDataFromServer fetches the user, caches it through appUtils, and
 * rebuilds the row list that commonRowGroup renders; each row is later read back by its tag. The
 * toolbar's save action validates the lengths of the tagged rows and sends only the non-blank
 * fields. The avatar is uploaded and stored through a separate request. EventBus links this screen
 * to MineInfoSignAct, which returns the signature, and to other screens through REFRESH_USER_INFO,
 * which also makes this screen reload.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIActionSheetDialog;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowDescription;
import com.cyreto.compass.znzlibray.views.rowview.ZnzRowGroupView;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineInfoAct extends BaseAppActivity {

    /**
     * Holds the last user fetched. It stays null until the first successful load, which the tvCopy
     * click checks.
     */
    UserBean bean;

    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivHeader;
    LinearLayout llHeader;
    ZnzRowGroupView commonRowGroup;
    TextView tvCode;
    TextView tvCopy;
    LinearLayout llCode;
    private String province;
    private String city;
    private String area;
    /**
     * Holds the sex code sent on save, "1" or "2". It is set from the server value on load and
     * from the picker, while the sex row itself holds only the display text.
     */
    String user_sex;

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mine_info, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("编辑资料");
        znzToolBar.setNavRightText("保存");
        znzToolBar.setOnNavRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field is added only when non-blank, so blank rows are left out of the
                // request. If every row is blank, the map is still sent empty.
                Map<String, String> vMap = new HashMap<>();
                if (!ZStringUtil.isBlank(commonRowGroup.getDataByTag("name"))) {
                    // Length is String.length(), counted in UTF-16 units. A six-character nickname
                    // fails here and returns before any request is made and before the signature
                    // is checked.
                    if (commonRowGroup.getDataByTag("name").length() > 5) {
                        mDataManager.showToast("昵称不能大于5个字");
                        return;
                    }
                    vMap.put("user_nick", commonRowGroup.getDataByTag("name"));
                }
                if (!ZStringUtil.isBlank(user_sex)) {
                    vMap.put("user_sex", user_sex);
                }
                // This tag must match the "brithday" tag the row is built with.
                if (!ZStringUtil.isBlank(commonRowGroup.getDataByTag("brithday"))) {
                    vMap.put("birthday", commonRowGroup.getDataByTag("brithday"));
                }
                if (!ZStringUtil.isBlank(commonRowGroup.getDataByTag("autograph"))) {
                    if (commonRowGroup.getDataByTag("autograph").length() > 50) {
                        mDataManager.showToast("签名不能大于50个字");
                        return;
                    }
                    vMap.put("autograph", commonRowGroup.getDataByTag("autograph"));
                }
                // On success, both refresh events are posted before finish(). REFRESH_USER_INFO is
                // also one of the events this activity's own onMessageEvent handles.
                mModel.request(apiService.requestUpdateUserInfo(vMap), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject json) {
                                mDataManager.showToast("修改成功");
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                                finish();
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        }

                        , 2);
            }
        });
    }

    @Override
    protected void initializeView() {

    }

    boolean isLoaded;

    @Override
    protected void loadDataFromServer() {
        // The loading indicator shows only until the first successful load, so reloads triggered
        // by REFRESH_USER_INFO update silently. A failed load leaves isLoaded false, so the next
        // attempt shows the indicator again.
        if (!isLoaded) {
            showLoding();
        }
        HashMap<String, String> vMap = new HashMap<>();
        mModel.request(apiService.requestUserInfo(vMap), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject json) {
                super.onSuccess(json);
                hideLoding();
                isLoaded = true;
                // The user sits under the "object" key of the response and is saved through
                // appUtils before the rows are built.
                bean = JSON.parseObject(json.getString("object"), UserBean.class);
                appUtils.saveUserData(bean);
                ivHeader.loadHeaderImage(bean.getUser_head_img());
                // Clearing first stops a reload from appending a second set of rows.
                rowDescriptionList.clear();
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("用户昵称：")
                        .withRowHeight(DipUtil.dip2px(60))
                        .withValue(bean.getUser_nick())
                        .withHint("请输入用户昵称")
                        .withTag("name")
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_color))
                        .withRowMode(2)
                        .build());
                // Any non-blank sex value other than "1" is shown as female and coded "2". A blank
                // value leaves the row empty and user_sex unchanged.
                String sex = "";
                if (!ZStringUtil.isBlank(bean.getUser_sex())) {
                    if (bean.getUser_sex().equals("1")) {
                        sex = "男";
                        user_sex = "1";
                    } else {
                        sex = "女";
                        user_sex = "2";
                    }
                }
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("性别：")
                        .withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60))
                        .withHint("请选择性别")
                        .withValue(sex)
                        .withTag("sex")
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> {
                            List<String> mList = new ArrayList<>();
                            mList.add("男");
                            mList.add("女");
                            new UIActionSheetDialog(activity)

                                    .builder()
                                    .addSheetItemList(mList, null, which -> {
                                        // which indexes mList, so index 0 sets "1" and index 1
                                        // sets "2". The row shows the text, while user_sex keeps
                                        // the code for saving.
                                        commonRowGroup.setDataByTag("sex", mList.get(which));
                                        switch (mList.get(which)) {
                                            case "男":
                                                user_sex = "1";
                                                break;
                                            case "女":
                                                user_sex = "2";
                                                break;
                                        }
                                    })
                                    .show();
                        })
                        .build());
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("生日：")
                        .withEnableArraw(true)
                        .withRowHeight(DipUtil.dip2px(60))
                        .withValue(bean.getBirthday())
                        .withTag("brithday")
                        .withHint("请选择生日")
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(v -> {
                            // The handler ignores the literal result "error". Any other result is
                            // written into the birthday row, formatted by setFormatOut as
                            // yyyy-MM-dd. The start of the range is TimeUtils.getBeforeYear(60).
                            TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                                @Override
                                public void handle(String result) {

                                    if (!result.equals("error")) {
                                        commonRowGroup.setDataByTag("brithday", result);
                                    }
                                }
                            }, TimeUtils.getBeforeYear(60), "2100-12-12 23:59:59");
                            timeSelector.setTitle("");
                            timeSelector.setTVSelect("确定", Color.parseColor("#0076ff"));
                            timeSelector.setMode(TimeSelector.MODE.YMD);//只显示 年月日
                            timeSelector.setFormatYMDH();
                            timeSelector.setIsLoop(false);//不循环滚动
                            timeSelector.setIsAfterNow(false);//只能选previous time
                            timeSelector.setDefaultTimeNow(true);//设置默认显示当前时间
                            timeSelector.setFormatOut("yyyy-MM-dd");
                            timeSelector.show();
                        })
                        .build());
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("个性签名：")
                        .withEnableArraw(true)
                        .withValue(bean.getAutograph())
                        .withHint("请输入个性签名")
                        .withTag("autograph")
                        .withRowHeight(DipUtil.dip2px(60))
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(view -> {
                            // The current row value is passed as "sign", not the loaded one, so an
                            // unsaved edit reappears in MineInfoSignAct. The new text comes back
                            // through REFRESH_SIGN.
                            Bundle bundle = new Bundle();
                            bundle.putString("sign", commonRowGroup.getDataByTag("autograph"));
                            gotoActivity(MineInfoSignAct.class, bundle);
                        })
                        .build());
                // A fixed suffix is appended to the shop name unless the name already contains it,
                // and a null or blank name becomes an empty string. This row has no tag, so save
                // never reads it, and its click listener does nothing.
                String storeName = bean.getShop_name();
                if (!ZStringUtil.isBlank(storeName)) {
                    if (!storeName.contains("每天早教"))
                        storeName = storeName + "每天早教";
                } else {
                    storeName = "";
                }
                rowDescriptionList.add(new ZnzRowDescription.Builder()
                        .withTitle("所属店铺：")
                        .withValue(storeName)
                        .withRowHeight(DipUtil.dip2px(60))
                        .withTitleColor(mDataManager.getColor(R.color.text_color))
                        .withValueColor(mDataManager.getColor(R.color.text_color))
                        .withOnClickListener(view -> {
                        })
                        .build());
                // The row group shows the new list only after this call. tvCode then shows the
                // invite code that tvCopy copies.
                commonRowGroup.notifyDataChanged(rowDescriptionList);
                mDataManager.setValueToView(tvCode, bean.getTg_code());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * This list is reused across loads and filled only in loadDataFromServer.
     */
    ArrayList<ZnzRowDescription> rowDescriptionList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread, so it may touch views. A REFRESH_USER_INFO from any sender reloads
     * the whole form and replaces unsaved edits. REFRESH_SIGN only fills the signature row, which
     * reaches the server on the next save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        if (event.getFlag() == EventTags.REFRESH_USER_INFO) {
            loadDataFromServer();
        }
        if (event.getFlag() == EventTags.REFRESH_SIGN) {
            commonRowGroup.setDataByTag("autograph", event.getValue());
        }
    }


    /**
     * Receives the ViewBinder's clicks for llHeader and tvCopy. Any other id falls through the
     * switch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llHeader:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isCamera) {
                        // Only the first path is used, and an empty list does nothing.
                        if (!photoList.isEmpty()) {
                            uploadImageSingle(photoList.get(0), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject json) {
                                    super.onSuccess(json);
                                    // The upload response's "object" is sent as user_head_img. The
                                    // header shows the local file right away, before the profile
                                    // update returns.
                                    String result = json.getString("object");
                                    ivHeader.loadHeaderImage(photoList.get(0));
                                    Map<String, String> vMap = new HashMap<>();
                                    vMap.put("user_head_img", result);

                                    // This update runs apart from the save button, so a new avatar
                                    // is stored even if the user leaves without saving. On success
                                    // it only posts refresh events, with no toast and no finish.
                                    mModel.request(apiService.requestUpdateUserInfo(vMap), new ZnzHttpListener() {
                                                @Override
                                                public void onSuccess(JSONObject json) {
                                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                                                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_STATE));
                                                }

                                                @Override
                                                public void onFail(String msg) {
                                                    super.onFail(msg);
                                                }
                                            }

                                            , 2);
                                }

                                @Override
                                public void onFail(String msg) {
                                    super.onFail(msg);
                                }
                            });
                        }
                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }, true);
                break;
            case R.id.tvCopy:
                // Before the first successful load there is no code to copy, so the click is
                // ignored.
                if (bean == null) {
                    break;
                }
                mDataManager.copyToClipboard(bean.getTg_code());
                mDataManager.showToast("邀请码已复制");
                break;
        }
    }
}
