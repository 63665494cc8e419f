/*
 * Collects a new baby's name, birthday and two radio choices, optionally uploads a head image, and
 * then sends the add request. ButterKnife fills the view fields in onCreate. initializeView keeps
 * baby_sex and baby_user_sf in step with the two radio groups, and onViewClicked handles image
 * picking and upload and the birthday picker. The toolbar's right action validates the form and
 * sends the request. BabyAddListener then shows a toast, posts a user-info refresh event and
 * closes the screen.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BabyAddNewAct extends BaseAppActivity {
    // Views are bound by BabyAddNewAct$$ViewBinder
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    HttpImageView ivImage;
    LinearLayout llHeader;
    EditText etName;
    RadioButton rbNan;
    RadioButton rbNv;
    RadioGroup rbSex;
    TextView tvBirth;
    LinearLayout llBirth;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rbGroup;

    /**
     * Both codes start at "1" and change only when a radio group reports a check change, so an
     * untouched form sends "1" for each.
     */
    private String baby_sex = "1";
    private String baby_user_sf = "1";
    /**
     * Stays null until an image upload succeeds, and it is only added to the request when it is
     * non-blank.
     */
    private String imgUrl;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_add_new, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("添加宝贝");
        znzToolBar.setNavRightText("确认");
        znzToolBar.setOnNavRightClickListener(view -> {
            // The checks run in order: blank name, name too long, blank birthday. The first
            // failure shows a toast and returns, so no request is sent.
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                mDataManager.showToast("请输入宝宝昵称");
                return;
            }
            // Length counts UTF-16 chars, so a 5-character name passes and a 6-character one is
            // rejected.
            if (mDataManager.getValueFromView(etName).length() > 5) {
                mDataManager.showToast("宝宝小名不能超过5个字");
                return;
            }
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvBirth))) {
                mDataManager.showToast("请选择宝宝生日");
                return;
            }
            // The birthday is sent in the same text the picker wrote into tvBirth, which is in
            // yyyy-MM-dd form.
            Map<String, String> map = new HashMap<>();
            map.put("baby_name", mDataManager.getValueFromView(etName));
            map.put("baby_birthday", mDataManager.getValueFromView(tvBirth));
            map.put("baby_sex", baby_sex);
            map.put("baby_user_sf", baby_user_sf);
            if (!ZStringUtil.isBlank(imgUrl)) {
                map.put("baby_head_img", imgUrl);
            }
            mModel.request(apiService.requestBabyAdd(map), new BabyAddListener(this), 2);
        });
    }

    @Override
    protected void initializeView() {
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves the stored code unchanged.
                switch (checkedId) {
                    case R.id.rb1:
                        baby_user_sf = "1";
                        break;
                    case R.id.rb2:
                        baby_user_sf = "2";
                        break;
                }
            }
        });
        rbSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbNan:
                        baby_sex = "1";
                        break;
                    case R.id.rbNv:
                        baby_sex = "2";
                        break;
                }
            }
        });
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks views up in this activity, so it runs after super.onCreate rather than before
        // it.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onSuccess(List<String> photoList, boolean isCamara) {
                        // An empty selection returns without uploading, so imgUrl keeps any
                        // earlier value.
                        if (photoList.isEmpty()) {
                            return;
                        }
                        uploadImageSingle(photoList.get(0), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                // The stored URL is the server's "object" string, while the
                                // preview loads the local file path that was picked.
                                imgUrl = result.getString("object");
                                ivImage.loadHeaderImage(photoList.get(0));
                            }

                            @Override
                            public void onFail(String msg) {
                                super.onFail(msg);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }
                }, true);
                break;
            case R.id.llBirth:
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // A result of "error" is ignored, which leaves the previous birthday text
                        // in place.
                        if (!time.equals("error")) {
                            tvBirth.setText(time);
                        }
                    }
                }, TimeUtils.getBeforeYear(60), "2100-12-12 23:59:59");
                timeSelector.setTitle("");
                timeSelector.setTVSelect("确定", Color.parseColor("#0076ff"));
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setFormatYMDH();
                timeSelector.setBirthdayMode(true);
                timeSelector.setIsLoop(false);
                timeSelector.setIsAfterNow(false);
                timeSelector.setDefaultTimeNow(true);
                // The output format sets the text that tvBirth shows and that is later sent as
                // baby_birthday.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
        }
    }

    /**
     * The class is static and holds an explicit reference to the activity, whose dialog, data
     * manager and finish it uses.
     */
    static class BabyAddListener extends ZnzHttpListener {
        final BabyAddNewAct outer;

        BabyAddListener(BabyAddNewAct act) {
            super();
            outer = act;
        }

        @Override
        public void onSuccess(JSONObject result) {
            outer.mDataManager.showToast("添加成功");
            // Posting REFRESH_USER_INFO lets subscribers reload user data before this screen
            // finishes.
            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
            outer.finish();
        }

        @Override
        public void onFail(String msg) {
            // Base failure handling runs first, then the progress dialog is hidden and the form
            // stays open for another try.
            super.onFail(msg);
            outer.hidePd();
        }
    }
}
