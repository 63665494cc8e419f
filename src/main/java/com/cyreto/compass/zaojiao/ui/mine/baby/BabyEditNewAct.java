/*
 * Edits one baby's nickname, sex, birthday and head image, then saves them with requestBabyEdit.
 * The baby comes in as a BabyBean under the "bean" intent extra, and initializeView reads it
 * without a null check, so callers must pass it. initializeView copies the bean into the views and
 * into baby_sex, baby_user_sf and imgUrl, and the listeners keep those fields current while the
 * user edits. The toolbar's right button validates the form, sends the map and, on success, posts
 * EventRefresh(REFRESH_USER_INFO), which BabyManageAct uses to reload its list, before it closes.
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
import com.cyreto.compass.zaojiao.bean.BabyBean;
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

/**
 * 宝贝信息
 */
public class BabyEditNewAct extends BaseAppActivity {
    /**
     * These fields have no modifier so that BabyEditNewAct$$ViewBinder, in the same package, can
     * assign and clear them.
     */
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
    private BabyBean bean;
    /**
     * "1" matches rbNan and "2" matches rbNv; the value is sent as baby_sex.
     */
    private String baby_sex = "1";
    private String baby_user_sf = "1";
    /**
     * Server path of the head image, taken from the bean or from a finished upload; it is sent
     * only when not blank.
     */
    private String imgUrl;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_edit_new, 1};
    }

    @Override
    protected void initializeVariate() {
        // Without the extra, bean stays null.
        if (getIntent().hasExtra("bean")) {
            bean = (BabyBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("宝宝信息");
        znzToolBar.setNavRightText("确认");
        // The checks run in order and stop at the first failure: name blank, name too long,
        // birthday blank.
        znzToolBar.setOnNavRightClickListener(v -> {
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                mDataManager.showToast("请输入宝宝小名");
                return;
            }
            // The limit counts Java chars, so five Chinese characters pass and a six-letter name
            // such as "Annabe" is rejected.
            if (mDataManager.getValueFromView(etName).length() > 5) {
                mDataManager.showToast("宝宝小名不能超过5个字");
                return;
            }
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvBirth))) {
                mDataManager.showToast("请选择宝宝生日");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("baby_name", mDataManager.getValueFromView(etName));
            // The birthday is sent when appUtils.isVip() is false, or when this baby is not a VIP
            // baby, the bean.getBaby_is_vip() check that the birthday row below uses.
            if (!appUtils.isVip() || !"2".equals(bean.getBaby_is_vip())) {
                map.put("baby_birthday", mDataManager.getValueFromView(tvBirth));
            }
            // baby_id selects which baby the server updates.
            map.put("baby_id", bean.getBaby_id());
            map.put("baby_sex", baby_sex);
            map.put("baby_user_sf", baby_user_sf);
            // Leaving the key out when imgUrl is blank avoids sending an empty head image.
            if (!ZStringUtil.isBlank(imgUrl)) {
                map.put("baby_head_img", imgUrl);
            }
            mModel.request(apiService.requestBabyEdit(map), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    mDataManager.showToast("修改成功");
                    // The event is posted before finish so that the list screen reloads while this
                    // one closes.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_USER_INFO));
                    finish();
                }

                @Override
                public void onFail(String error) {
                    super.onFail(error);
                    // The failure path calls hidePd and keeps the screen open; the success path
                    // finishes the activity instead.
                    BabyEditNewAct.this.hidePd();
                }
            }, 2);
        });
    }

    @Override
    protected void initializeView() {
        mDataManager.setValueToView(etName, bean.getBaby_name());
        mDataManager.moveCursorEnd(etName);
        mDataManager.setValueToView(tvBirth, bean.getBaby_birthday());
        // Only an exact "2" selects girl; blank, null or any other value falls back to boy and
        // "1".
        if (!ZStringUtil.isBlank(bean.getBaby_sex()) && bean.getBaby_sex().equals("2")) {
            baby_sex = "2";
            rbNan.setChecked(false);
            rbNv.setChecked(true);
        } else {
            baby_sex = "1";
            rbNan.setChecked(true);
            rbNv.setChecked(false);
        }
        // This screen has no relation choice, so the baby's own relation is sent back unchanged.
        if (!ZStringUtil.isBlank(bean.getBaby_user_sf())) {
            baby_user_sf = bean.getBaby_user_sf();
        }
        // With no stored image, a default picture is chosen by the same "2" sex test.
        if (!ZStringUtil.isBlank(bean.getBaby_head_img())) {
            imgUrl = bean.getBaby_head_img();
            ivImage.loadHeaderImage(bean.getBaby_head_img());
        } else {
            if (!ZStringUtil.isBlank(bean.getBaby_sex()) && bean.getBaby_sex().equals("2")) {
                ivImage.setImageResource(R.mipmap.baby_gril);
            } else {
                ivImage.setImageResource(R.mipmap.baby_boy);
            }
        }
        // The listener is attached after the initial setChecked calls, so it only records changes
        // the user makes.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views through BabyEditNewAct$$ViewBinder.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isOriginal) {
                        // An empty selection does nothing, and only the first photo is uploaded.
                        if (!photoList.isEmpty()) {
                            uploadImageSingle(photoList.get(0), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    // imgUrl takes the server value under "object", while the
                                    // preview loads the local file path.
                                    imgUrl = response.getString("object");
                                    ivImage.loadHeaderImage(photoList.get(0));
                                }
                                @Override
                                public void onFail(String error) {
                                    super.onFail(error);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                    }
                }, true);
                break;
            case R.id.llBirth:
                // A VIP baby ("2") cannot change its birthday, and the save map leaves
                // baby_birthday out for VIP users with VIP babies.
                if (!ZStringUtil.isBlank(bean.getBaby_is_vip()) && bean.getBaby_is_vip().equals("2")) {
                    mDataManager.showToast("您已经是VIP用户，不能修改宝宝年龄");
                    return;
                }
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        // The picker reports "error" instead of a date in some cases, and then
                        // tvBirth keeps its old text.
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
                // yyyy-MM-dd is the format written to tvBirth and later sent as baby_birthday.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
        }
    }
}
