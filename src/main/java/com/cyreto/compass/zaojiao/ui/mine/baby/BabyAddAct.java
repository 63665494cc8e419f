/*
 * Runs a form for adding a baby: a name, a birthday, a sex, a two-way choice in a radio group and
 * an optional head image. Taps arrive in onViewClicked. The sex tiles and the radio group only
 * update the string fields baby_sex and baby_user_sf, the photo tap uploads the chosen picture and
 * keeps the returned value in imgUrl, and the birthday tap writes the picked date into tvBirth.
 * Submit reads these values back, validates them and sends one request; on success it posts a
 * refresh event and closes the activity.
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

/**
 * 宝宝-添加宝宝
 */

public class BabyAddAct extends BaseAppActivity {
    // Views are bound by BabyAddAct$$ViewBinder
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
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
    /**
     * Holds "1" or "2", set only by the sex tiles; it starts at "1", the value the boy tile sets,
     * so a user who never taps a tile submits "1".
     */
    private String baby_sex = "1";
    /**
     * Holds "1" or "2" from the radio group; it starts at "1", the value rb1 gives, so an
     * untouched group submits "1".
     */
    private String baby_user_sf = "1";

    /**
     * Null until an image upload succeeds; submit adds it to the request only when it is
     * non-blank.
     */
    private String imgUrl;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_baby_add, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("添加宝贝");
    }

    @Override
    protected void initializeVariate() {
    }


    @Override
    protected void loadDataFromServer() {
    }

    @Override
    protected void initializeView() {
        rbGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                               @Override
                                               public void onCheckedChanged(RadioGroup group, int checkedId) {
                                                   // Only the ids rb1 and rb2 change baby_user_sf; any
                                                   // other checked id leaves the current value in
                                                   // place.
                                                   switch (checkedId) {
                                                       case R.id.rb1:
                                                           baby_user_sf = "1";
                                                           break;
                                                       case R.id.rb2:
                                                           baby_user_sf = "2";
                                                           break;
                                                       default:
                                                           break;
                                                   }
                                               }
                                           }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through BabyAddAct$$ViewBinder; until this runs, every one of
        // those fields is null.
        ButterKnife.bind(this);
    }

    /**
     * Dispatches on the view id; the ids wired to this method are the five clickable views set up
     * in BabyAddAct$$ViewBinder, and any other id falls to default and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivImage:
                // Only onSuccess of this callback acts; start, finish, cancel and error are empty,
                // so a cancelled or failed pick leaves imgUrl and the image as they were.
                mDataManager.openPhotoSelectSingle(activity, new IPhotoSelectCallback() {
                    @Override
                    public void onSuccess(final List<String> data, boolean isCompress) {
                        // An empty selection does nothing; otherwise only the first path is
                        // uploaded.
                        if (!data.isEmpty())
                            uploadImageSingle(data.get(0), new ZnzHttpListener() {
                                @Override
                                public void onSuccess(JSONObject obj) {
                                    super.onSuccess(obj);
                                    // The response's "object" string becomes imgUrl, which submit
                                    // sends as baby_head_img; the preview is drawn from the local
                                    // file path and only after the upload succeeds, so a failed
                                    // upload keeps both the old image and the old imgUrl.
                                    imgUrl = obj.getString("object");
                                    ivImage.loadHeaderImage(data.get(0));
                                }

                                @Override
                                public void onFail(String message) {
                                    super.onFail(message);
                                }
                            });
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError() {

                    }
                }, true);
                break;
            case R.id.llBirth:
                // A new selector is built on every tap, bounded by TimeUtils.getBeforeYear(60) and
                // the fixed end value given here; the handler skips the literal result "error",
                // leaving tvBirth's previous text.
                TimeSelector timeSelector = new TimeSelector(activity, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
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
                timeSelector.setDefaultTimeNow(false);
                // Dates come out as yyyy-MM-dd, e.g. 2020-03-05, and that text in tvBirth is
                // exactly what submit sends as baby_birthday.
                timeSelector.setFormatOut("yyyy-MM-dd");
                timeSelector.show();
                break;
            case R.id.llSexBoy:
                // Each sex tile sets baby_sex and restyles both tiles, so one shows the selected
                // background and green text while the other is reset to white with the normal text
                // color.
                baby_sex = "1";
                llSexBoy.setBackgroundResource(R.drawable.bg_sex_p);
                tvSexBoy.setTextColor(mDataManager.getColor(R.color.green));
                llSexGirl.setBackgroundResource(R.drawable.bg_round_white_50);
                tvSexGril.setTextColor(mDataManager.getColor(R.color.text_color));
                break;
            case R.id.llSexGirl:
                baby_sex = "2";
                llSexBoy.setBackgroundResource(R.drawable.bg_round_white_50);
                tvSexBoy.setTextColor(mDataManager.getColor(R.color.text_color));
                llSexGirl.setBackgroundResource(R.drawable.bg_sex_p);
                tvSexGril.setTextColor(mDataManager.getColor(R.color.green));
                break;
            case R.id.tvSubmit:
                //提交信息
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etName))) {
                    mDataManager.showToast("请输入宝宝小名");
                    return;
                }
                // String length counts UTF-16 chars, so a five-character Chinese name (length 5)
                // passes while a six-letter name such as "abcdef" (6 > 5) is rejected.
                if (mDataManager.getValueFromView(etName).length() > 5) {
                    mDataManager.showToast("宝宝小名不能超过5个字");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(tvBirth))) {
                    mDataManager.showToast("请选择宝宝生日");
                    return;
                }
                // Four keys are always sent; baby_head_img is added only when an upload has set a
                // non-blank imgUrl.
                Map<String, String> map = new HashMap<String, String>();
                map.put("baby_name", mDataManager.getValueFromView(etName));
                map.put("baby_birthday", mDataManager.getValueFromView(tvBirth));
                map.put("baby_sex", baby_sex);
                map.put("baby_user_sf", baby_user_sf);
                if (!ZStringUtil.isBlank(imgUrl)) {
                    map.put("baby_head_img", imgUrl);
                }
                mModel.request(apiService.requestBabyAdd(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject obj) {
                        mDataManager.showToast("添加成功");
                        // Posts REFRESH_USER_INFO on the default EventBus so subscribers to that
                        // tag can reload, then finish closes the form; unlike onFail, this
                        // override does not call super.
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_USER_INFO));
                        finish();
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                        // After the superclass's failure handling, hidePd is called; the activity
                        // stays open so the user can retry with the same inputs.
                        hidePd();
                    }
                }, 2);
                break;
            default:
                break;
        }
    }

}
