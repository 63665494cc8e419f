/*
 * Shows a full-screen popup for editing an existing baby's profile. It opens prefilled from the
 * BabyBean passed in the intent, lets the user change name, birthday, sex, the baby_user_sf choice
 * and avatar, then submits the changes to the server. The sex and baby_user_sf choices are kept as
 * "1"/"2" strings and the uploaded avatar URL in imgUrl; the click handler and radio listener
 * write these, and submit reads them. The bean must be set before initializeView runs, since every
 * prefill step reads it. A successful edit posts a refresh event for user info, then closes the
 * popup.
 */
package com.cyreto.compass.zaojiao.ui.mine.baby;

import android.app.ActionBar;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BabyEditPopAct extends BaseAppActivity {
    View darkView;
    ImageView ivClose;
    HttpImageView ivImage;
    EditText etName;
    TextView tvBirth;
    LinearLayout llBirth;
    LinearLayout llSexBoy;
    TextView tvSexBoy;
    LinearLayout llSexGirl;
    TextView tvSexGril;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup rbGroup;
    TextView tvSubmit;
    LinearLayout llParent;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_add_pop};
    }

    /**
     * Stays null when the intent has no "bean" extra.
     */
    private BabyBean bean;
    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (BabyBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeNavigation() {
        // With no title and a window that matches the parent in both directions, the activity
        // covers the screen like a popup, with darkView as its backdrop.
        setTitle(null);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initializeView() {
        // rb1 maps to "1" and rb2 to "2"; any other checked id leaves baby_user_sf unchanged.
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        mDataManager.setValueToView(etName,bean.getBaby_name());
        // Moves the cursor past the prefilled name, so typing appends to it.
        mDataManager.moveCursorEnd(etName);
        mDataManager.setValueToView(tvBirth,bean.getBaby_birthday());

        // Only an exact "2" selects rb2; blank, null or any other value falls back to rb1 and "1".
        // The setChecked calls also fire the listener, which writes the same value.
        if (!ZStringUtil.isBlank(bean.getBaby_user_sf()) && bean.getBaby_user_sf().equals("2")) {
            rb1.setChecked(false);
            rb2.setChecked(true);
            baby_user_sf = "2";
        } else {
            rb1.setChecked(true);
            rb2.setChecked(false);
            baby_user_sf = "1";
        }

        // Sex follows the same rule: exactly "2" means girl and anything else boy; doSetSex then
        // paints the rows.
        if (!ZStringUtil.isBlank(bean.getBaby_sex()) && bean.getBaby_sex().equals("2")) {
            baby_sex = "2";
        } else {
            baby_sex = "1";
        }
        doSetSex();

        // An existing avatar URL is copied into imgUrl, so a submit without a new photo resends
        // it. Without one, a placeholder matching the sex is shown.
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
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * imgUrl holds the server URL of the current avatar, and baby_sex and baby_user_sf hold the
     * "1"/"2" choices; both default to "1" until initializeView reads the bean.
     */
    private String imgUrl;
    private String baby_sex = "1";
    private String baby_user_sf = "1";
    public void onViewClicked(View view) {
        Map<String, String> child = new HashMap<>();
        switch (view.getId()) {
            case R.id.darkView:
                finish();
                break;
            case R.id.ivClose:
                finish();
                break;
            case R.id.ivImage:
                // Only the first picked photo is used; an empty list does nothing.
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList, boolean isOriginal) {
                        if (!photoList.isEmpty()) {
                            uploadImageSingle(photoList.get(0), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    // imgUrl takes the URL returned by the upload, while the
                                    // preview loads the local file path that was picked.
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
                    public void onError() {
                    }

                    @Override
                    public void onFinish() {
                    }


                }, true);
                break;
            case R.id.llBirth:
                // VIP users may not change the birthday; the submit branch leaves it out for them
                // as well.
                if (appUtils.isVip()) {
                    mDataManager.showToast("您已经是VIP用户，不能修改宝宝年龄");
                    return;
                }
                // The selectable range runs from TimeUtils.getBeforeYear(60) to a fixed 2100-12-12
                // end. The handler ignores the "error" result, so a failed pick keeps the old
                // date.
                TimeSelector timeSelector = new TimeSelector(activity,new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        if (!time.equals("error")) {
                            tvBirth.setText(time);
                        }
                    }
                }, TimeUtils.getBeforeYear(60),"2100-12-12 23:59:59");
                timeSelector.setTitle("");
                timeSelector.setTVSelect("确定", Color.parseColor("#0076ff"));
                timeSelector.setMode(TimeSelector.MODE.YMD);
                timeSelector.setFormatYMDH();
                timeSelector.setBirthdayMode(true);
                timeSelector.setIsLoop(false);
                timeSelector.setIsAfterNow(false);
                timeSelector.setDefaultTimeNow(false);
                // Only year, month and day, in yyyy-MM-dd form, reach tvBirth and then the
                // request.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
            case R.id.llSexBoy:
                baby_sex = "1";
                doSetSex();
                break;
            case R.id.llSexGirl:
                baby_sex = "2";
                doSetSex();
                break;
            case R.id.tvSubmit:
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入宝宝小名");
                    return;
                }
                // A 6-character name is rejected and 5 passes; length counts UTF-16 units, so a
                // character outside the basic plane counts as 2.
                if (mDataManager.getValueFromView(etName).length() > 5) {
                    mDataManager.showToast("宝宝小名不能超过5个字");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvBirth))) {
                    mDataManager.showToast("请选择宝宝生日");
                    return;
                }
                child.put("baby_name", mDataManager.getValueFromView(etName));
                // The birthday is left out for VIP users, matching the lock on llBirth.
                if (!appUtils.isVip()) {
                    child.put("baby_birthday", mDataManager.getValueFromView(tvBirth));
                }
                // The bean supplies the id of the baby being edited, so the request targets that
                // record.
                child.put("baby_id", bean.getBaby_id());
                child.put("baby_sex", baby_sex);
                child.put("baby_user_sf", baby_user_sf);
                // The avatar key is sent only when a URL exists; otherwise the request carries no
                // image field.
                if (!ZStringUtil.isBlank(imgUrl)) {
                    child.put("baby_head_img", imgUrl);
                }
                mModel.request(apiService.requestBabyEdit(child), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        mDataManager.showToast("修改成功");
                        // The refresh event lets subscribers reload user info before this popup
                        // closes.
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        finish();
                    }

                    @Override
                    public void onFail(String error) {
                        super.onFail(error);
                        // Hides the progress dialog on failure; the popup stays open with the
                        // user's edits.
                        hidePd();
                    }
                }, 2);
                break;
        }
    }

    /**
     * "1" highlights the boy row with the selected background and green text and resets the girl
     * row; any other value does the reverse.
     */
    private void doSetSex() {
        if (baby_sex.equals("1")) {
            llSexBoy.setBackgroundResource(R.drawable.bg_sex_p);
            tvSexBoy.setTextColor(mDataManager.getColor(R.color.green));
            llSexGirl.setBackgroundResource(R.drawable.bg_round_white_50);
            tvSexGril.setTextColor(mDataManager.getColor(R.color.text_color));
        } else {
            llSexBoy.setBackgroundResource(R.drawable.bg_round_white_50);
            tvSexBoy.setTextColor(mDataManager.getColor(R.color.text_color));
            llSexGirl.setBackgroundResource(R.drawable.bg_sex_p);
            tvSexGril.setTextColor(mDataManager.getColor(R.color.green));
        }
    }

}
