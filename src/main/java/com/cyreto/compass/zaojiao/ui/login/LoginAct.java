/*
 * Runs the login screen. The user must tick the agreement row before either the WeChat or the
 * phone entry will proceed. The agreement line has two tappable titles that open
 * ProtocolCommonAct, and a custom touch listener fires them only when the finger is on a title
 * character. WeChat login goes from Umeng authorization to the server's WeChat auth call. The
 * result either sends the user to BindAct with their WeChat profile, or stores the token and opens
 * TabHomeActivity. The activity also listens on the event bus and closes itself when a
 * login-success event arrives.
 */
package com.cyreto.compass.zaojiao.ui.login;

import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页
 */
public class LoginAct extends BaseAppActivity {


    /**
     * Assigned by LoginAct$$ViewBinder.bind from act_login and nulled by its unbind; they are null
     * before binding and after unbinding.
     */
    LinearLayout llWechat;
    TextView tvPhone;
    TextView tvXieyi;
    ImageView ivImage;
    ImageView ivImageBottom;
    ImageView ivXieyi;
    LinearLayout llXieyi;
    /**
     * Gates both login entries and is flipped only by taps on llXieyi, so every new instance
     * starts unticked.
     */
    private boolean isXieyiAgree = false;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_login};
    }

    /**
     * 只有手指点到 ClickableSpan 的文字上时才触发点击
     */
    public static class ClickableSpanTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View widget, MotionEvent event) {
            // Anything other than a TextView with spanned text returns false, so the view handles
            // the event normally.
            if (!(widget instanceof TextView)) {
                return false;
            }
            TextView textView = (TextView) widget;
            CharSequence text = textView.getText();
            if (!(text instanceof Spanned)) {
                return false;
            }
            int action = event.getAction();

            // Only DOWN and UP are examined; MOVE and others fall through to false. Returning true
            // on DOWN over a span consumes it, while the click fires only on UP. The span is
            // looked up again at the UP position, so pressing one title and releasing on the other
            // opens the second.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int index = getTouchedIndex(textView, event);
                ClickableSpan span = getClickableSpanByIndex(textView, index);
                if (span != null) {
                    if (action == MotionEvent.ACTION_UP) {
                        span.onClick(widget);
                    }
                    return true;
                }
            }
            return false;
        }


        /**
         * 获取ClickableSpan
         * @param textView
         * @param index
         * @return
         */
        public static ClickableSpan getClickableSpanByIndex(TextView textView, int index) {
            // The -1 that getTouchedIndex uses for a miss ends here as null.
            if (textView == null || index < 0) {
                return null;
            }
            CharSequence text = textView.getText();
            if (!(text instanceof Spanned)) {
                return null;
            }
            // The range [index, index+1) selects spans covering the single character at index. If
            // several ClickableSpans overlap, only the first in the returned array is used.
            ClickableSpan[] spans = (((Spanned) text).getSpans(index, index + 1, ClickableSpan.class));
            if (spans != null && spans.length > 0) {
                return spans[0];
            }
            return null;
        }

        /**
         * 获取点击位置的下标
         * @param widget
         * @param event
         * @return
         */
        public static int getTouchedIndex(TextView widget, MotionEvent event) {
            if (widget == null || event == null) {
                return -1;
            }
            // Moves the touch point from view coordinates into layout coordinates by removing
            // padding and adding the current scroll.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);

            // Touches in the empty space left or right of a line's text, or outside its vertical
            // band, count as misses. This stops a tap beside a short line from hitting its last
            // character.
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line) || y < layout.getLineTop(line) || y > layout.getLineBottom(line)) {
                return -1;
            }

            int off = layout.getOffsetForHorizontal(line, x);

            // Rejects offsets that fall in the hidden part of an ellipsized line.
            if (off > widget.getText().length() - layout.getEllipsisCount(line)) {
                return -1;
            }

            // getOffsetForHorizontal returns the nearest character boundary, which can lie right
            // of the touch. Take 10px characters starting at 0: x=27 gives offset 3 at 30, and
            // since 30>27 the result is 2, the character spanning 20–30. x=22 gives offset 2 at
            // 20, which is not >22, so it stays 2.
            float leftBound = layout.getPrimaryHorizontal(off);
            return leftBound > x ? off - 1 : off;
        }
    }

    @Override
    protected void initializeNavigation() {
        // Transparent status bar with dark icons; swipe-back is turned off for this screen.
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        setSwipeBackEnable(false);
    }

    @Override
    protected void initializeView() {
        mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity), 1125, 863);
        mDataManager.setViewLinearLayoutParams(ivImageBottom, mDataManager.getDeviceWidth(activity), 1125, 1437);
        // The string is 24 characters. Indices 0–11 are the lead-in, 11–17 the first bracketed
        // title including its brackets, 17–18 the joining character and 18–24 the second bracketed
        // title. Every span offset below depends on this exact text.
        String strJieyi = "仔细阅读并同意每天早教《隐私政策》和《服务协议》";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strJieyi);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 0, 11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Draws the first title green without underline. onClick opens ProtocolCommonAct with the
        // title under "from", so one activity serves both documents.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));   //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "隐私政策");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 11, 17, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_gray)), 17, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same as the first title, covering 18–24 and passing the second title as "from".
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));   //设置文字颜色
                ds.setUnderlineText(false);      //不显示下划线
            }

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 18, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(spannableStringBuilder);
        // Span clicks are dispatched by this listener, which fires only when the touch lands on a
        // title character.
        tvXieyi.setOnTouchListener(new ClickableSpanTouchListener());

    }


    @Override
    protected void initializeVariate() {

    }

    @Override
    protected void loadDataFromServer() {

    }

    /**
     * Receives clicks from all three views wired in the binder and branches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llWechat:
                // Without the tick, a toast is shown and no login starts.
                if (!isXieyiAgree) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }
                // Umeng handles WeChat authorization. Its result arrives in this listener, whose
                // onComplete makes the server call.
                LoginAuthManager.getInstance(activity).loginWeChat(activity, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        // Only the key names of the auth result are logged. The values used below
                        // are unionid, openid, profile_image_url and name.
                        List<String> list_key = new ArrayList<String>(data.keySet());
                        for (int i = 0; i < list_key.size(); i++) {
                            String temp = list_key.get(i);
                            KLog.e("tagtag", temp);
                        }
                        Map<String, String> map = new HashMap<>();
                        map.put("unionid", data.get("unionid"));
                        // The server receives the WeChat openid under the key app_open_id.
                        map.put("app_open_id", data.get("openid"));
                        mModel.request(apiService.requestWeixinAuth(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject responseObject) {
                                super.onSuccess(responseObject);
                                // A blank "object" means no linked account. A UserBean is built
                                // from the WeChat data and passed to BindAct, and nothing is
                                // saved.
                                if (ZStringUtil.isBlank(responseObject.getString("object"))) {
                                    UserBean userBean = new UserBean();
                                    userBean.setUnionid(data.get("unionid"));
                                    userBean.setApp_open_id(data.get("openid"));
                                    userBean.setUser_head_img(data.get("profile_image_url"));
                                    userBean.setUser_nick(data.get("name"));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", userBean);
                                    gotoActivity(BindAct.class, bundle);
                                    return;
                                }
                                String is_bind = responseObject.getString("user_type");
                                // user_type "0" is handled like the unlinked case. A blank or any
                                // other value falls through to a full login.
                                if (!ZStringUtil.isBlank(is_bind) && is_bind.equals("0")) {
                                    UserBean userBean = new UserBean();
                                    userBean.setUnionid(data.get("unionid"));
                                    userBean.setApp_open_id(data.get("openid"));
                                    userBean.setUser_head_img(data.get("profile_image_url"));
                                    userBean.setUser_nick(data.get("name"));
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("bean", userBean);
                                    gotoActivity(BindAct.class, bundle);
                                    return;
                                }
                                String userId = responseObject.getString("user_id");
                                // The user id is registered with appUtils for the push alias and
                                // the chat login before the token is stored.
                                appUtils.setAlias(activity, userId);
                                appUtils.loginHuanxin(appUtils.getHuanxinName(userId), "123456" + userId);
                                String token_znz = responseObject.getString("access_token");
                                // After the token and the is_login flag are saved, the home screen
                                // can start logged in.
                                mDataManager.saveTempData("token_znz", token_znz);
                                mDataManager.saveBooleanTempData("is_login", true);

                                // TabHomeActivity starts on a cleared stack, then every stacked
                                // activity is killed and this one finishes. The success event is
                                // posted last, so other subscribers close as well.
                                mDataManager.gotoActivityWithClearStack(TabHomeActivity.class);
                                ActivityStackManager.getInstance().killAllActivity();
                                activity.finish();
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_LOGIN_SUCCESS));
                            }

                            @Override
                            public void onFail(String errmessage) {
                                // Failure handling is left to the base listener; no extra message
                                // is shown here.
                                super.onFail(errmessage);
                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        // Hides the progress dialog and reports the failure; a cancel only hides
                        // the dialog.
                        hidePd();
                        mDataManager.showToast("授权失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        hidePd();
                    }
                });
                break;
            case R.id.tvPhone:
                if (!isXieyiAgree) {
                    mDataManager.showToast("请查看下方协议，并勾选");
                    return;
                }
                gotoActivity(LoginAuthAct.class);
                break;
            case R.id.llXieyi:
                // The icon is chosen from the old value before the flag flips, so it shows the new
                // state: unticked goes to xuanzhong_on.
                if (isXieyiAgree) {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_off);
                } else {
                    ivXieyi.setImageResource(R.mipmap.xuanzhong_on);
                }
                isXieyiAgree = !isXieyiAgree;
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are not delivered to a destroyed
        // activity.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_LOGIN_SUCCESS:
                finish();
                break;
        }

    }
}
