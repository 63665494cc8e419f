/*
 * Shows one message. loadDataFromServer requests the detail by id_2 and puts the title in tvTitle.
 * The content goes into tvContent either as plain text or, when it contains a '|', as three
 * segments whose middle one is green and clickable and passes the message to
 * appUtils.doMessageClick. The view fields are filled by MessageDetailAct$$ViewBinder from
 * onCreate, and a successful load posts REFRESH_MESSAGE, which MessageMenuAct listens for to
 * reload its summary.
 */
package com.cyreto.compass.zaojiao.ui.home.message;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息详情
 */

public class MessageDetailAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;//标题
    View lineNav;//标题分割线
    ZnzRemind znzRemind;//提示文字
    LinearLayout llNetworkStatus;//数据状态NetworkStatusLy
    TextView tvTitle;//标题
    TextView tvContent;//内容

    /**
     * Parsed detail from the last successful response; the click handler reads it, so it stays
     * null until a load succeeds.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_message_detail, 1};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated binder after super.onCreate;
        // findRequiredView throws if any of the ids is not found among the activity's views at
        // this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("消息详情");
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id_2);
        mModel.request(apiService.requestMessageDetail(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // The detail payload sits under the "object" key and is parsed into a SuperBean.
                bean = JSON.parseObject(jsonObject.getString("object"), SuperBean.class);
                mDataManager.setValueToView(tvTitle, bean.getTitle());
                if (bean.getContent().contains("|")){
                    // 保留末尾的空段，保证始终有三段
                    String[] strArray = bean.getContent().split("\\|", -1);
                    // Example: content "Tap |here| now" gives s1 "Tap ", s2 "here" and s3 " now",
                    // so s1 spans 0–4, s2 spans 4–8 and s3 spans 8–12 in the joined text. With a
                    // single '|' only two parts exist, so s3 falls back to ""; any parts after the
                    // third are dropped.
                    String s1 = strArray[0];
                    String s2 = strArray[1];
                    String s3 = strArray.length > 2 ? strArray[2] : "";
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(s1+s2+s3);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 0, s1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.green)), s1.length(), s1.length() + s2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {//可点击部分
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(mDataManager.getColor(R.color.green));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View widget) {
                            appUtils.doMessageClick(activity,bean);//消息点击
                        }
                    };
                    // The click span covers exactly the s2 range, so only the middle segment
                    // reacts to touches.
                    spannableStringBuilder.setSpan(clickableSpan,s1.length(),s1.length()+s2.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), s1.length() + s2.length(), s1.length() + s2.length() + s3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvContent.setText(spannableStringBuilder);
                    // Only this branch installs the touch listener, since the plain-text branch
                    // has no span to dispatch to.
                    tvContent.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());// 对TextView设置监听才能响应ClickableSpan
                }else{
                    mDataManager.setValueToView(tvContent,bean.getContent());
                }
                // Posted only on success, so a failed load does not make the menu screen reload.
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MESSAGE));
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }
}
