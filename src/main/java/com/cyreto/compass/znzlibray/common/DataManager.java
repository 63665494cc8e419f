/*
 * Holds one shared helper, usually bound to the application context, that stores small values in
 * one private SharedPreferences file, starts activities, shows toasts and fills or sizes views.
 * Values written by saveTempData and saveBooleanTempData are read back by the matching read
 * methods. Login state lives under the keys is_login, USER_ID and token_znz, and logout clears
 * these before it opens the login screen. Activity starts add FLAG_ACTIVITY_NEW_TASK because the
 * held context is normally not an activity. Callers go through getInstance, and the click throttle
 * keeps its time in that shared instance, so all callers share one 500 ms window.
 */
package com.cyreto.compass.znzlibray.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.cyreto.compass.znzlibray.eventbus.BaseEvent;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.gallery.inter.IPhotoSelectCallback;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据与界面工具: 本地临时数据 (SharedPreferences)、页面跳转、toast、view 赋值等
 */
public class DataManager {
    /** 登录失效事件, 首页收到后退出登录 */
    private static final int EVENT_LOGOUT = 0x90000;
    /**
     * Strings, JSON lists and booleans all share this one file, so a key must not be reused for a
     * different type.
     */
    private static final String SP_NAME = "znz_temp_data";
    /**
     * Created by the first getInstance call and then reused.
     */
    private static DataManager instance;
    private Context mContext;
    /**
     * Elapsed-realtime of the last click that isFastClick let through; 0 means no click has been
     * accepted yet.
     */
    private long mLastClickTime;

    private DataManager(Context context) {
        mContext = context;
    }

    public static synchronized DataManager getInstance(Context context) {
        // Prefers the application context so the singleton does not keep the caller's activity
        // alive, and falls back to the given context when none is returned.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new DataManager(app);
        } else if (instance.mContext != app) {
            // 新的应用实例: 上次点击的时间不再有效
            instance.mContext = app;
            instance.mLastClickTime = 0;
        }
        return instance;
    }

    // ---------------- 临时数据 ----------------

    private SharedPreferences sp() {
        // Looked up on each call rather than cached, so it always follows the current mContext.
        return mContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** 没有时返回 "" */
    public String readTempData(String key) {
        return sp().getString(key, "");
    }

    public void saveTempData(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** 列表按 JSON 保存 */
    public void saveTempData(String key, List<?> list) {
        // Stored as a JSON string in the same key space as plain strings; readDataList parses it
        // back.
        sp().edit().putString(key, JSON.toJSONString(list)).apply();
    }

    /** 从不返回 null */
    public <E> List<E> readDataList(String key, Class<E> cls) {
        String json = readTempData(key);
        // A missing or blank entry is not parsed, and a parse that yields null is also turned into
        // a new empty list on the next line.
        List<E> list = ZStringUtil.isBlank(json) ? null : JSON.parseArray(json, cls);
        return list == null ? new ArrayList<E>() : list;
    }

    public boolean readBooleanTempData(String key) {
        return sp().getBoolean(key, false);
    }

    public void saveBooleanTempData(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public boolean isLogin() {
        return readBooleanTempData("is_login");
    }

    public boolean isMine(String userId) {
        // A blank userId never matches, even when the stored USER_ID is blank too.
        return !ZStringUtil.isBlank(userId) && userId.equals(readTempData("USER_ID"));
    }

    /** 清除登录信息并打开登录页 */
    public void logout(Context context, Class<?> loginActivity) {
        // apply() updates the in-memory values at once and writes to disk later, so the login
        // screen started next already reads is_login as false.
        sp().edit().remove("token_znz").remove("USER_ID").putBoolean("is_login", false).apply();
        // Clearing the task means no page opened before logout stays on the back stack.
        gotoActivityWithClearStack(loginActivity);
    }

    /** token 失效: 通知首页退出登录 */
    public void tokenTimeOut(Context context) {
        tokenTimeOut(context, "登录已失效，请重新登录");
    }

    public void tokenTimeOut(Context context, String msg) {
        showToast(msg);
        // Only posts a BaseEvent carrying EVENT_LOGOUT; subscribers registered on the default
        // EventBus decide what logging out does.
        EventBus.getDefault().post(new BaseEvent(EVENT_LOGOUT));
    }

    public boolean isAppDebug() {
        // True when the running app was built debuggable.
        return (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** 500ms 内的重复点击 */
    public boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Example: an accepted click at 1000 ms, then a tap at 1300 ms: the 300 ms gap is under
        // 500, so this returns true and the stored time stays 1000.
        if (mLastClickTime != 0 && now - mLastClickTime < 500) {
            return true;
        }
        // Only an accepted click moves the time, so a burst of taps stays blocked until 500 ms
        // after the first accepted one, not after the last tap.
        mLastClickTime = now;
        return false;
    }

    // ---------------- 页面跳转 ----------------

    public void gotoActivity(Class<?> cls) {
        gotoActivity(cls, null);
    }

    public void gotoActivity(Class<?> cls, Bundle extras) {
        // Android requires NEW_TASK when an activity is started from a non-activity context, which
        // mContext normally is.
        start(cls, extras, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public void gotoActivityWithClearStack(Class<?> cls) {
        gotoActivityWithClearStack(cls, null);
    }

    public void gotoActivityWithClearStack(Class<?> cls, Bundle extras) {
        // CLEAR_TASK works only together with NEW_TASK and removes every activity of the target
        // task before the new one starts.
        start(cls, extras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    private void start(Class<?> cls, Bundle extras, int flags) {
        Intent intent = new Intent(mContext, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // addFlags keeps any flags already on the intent and adds these.
        intent.addFlags(flags);
        mContext.startActivity(intent);
    }

    // ---------------- view ----------------

    public void setViewVisibility(View view, boolean visible) {
        // Hidden views use GONE, so they also give up their layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setValueToView(TextView view, String value) {
        // null becomes the empty string before it reaches the view.
        view.setText(value == null ? "" : value);
    }

    /** 值为空时显示 defaultValue */
    public void setValueToView(TextView view, String value, String defaultValue) {
        // Blank means null, empty or whitespace only, so a value of "  " also shows defaultValue.
        view.setText(ZStringUtil.isBlank(value) ? defaultValue : value);
    }

    public String getValueFromView(TextView view) {
        // Leading and trailing whitespace is dropped, so a field holding only spaces reads as "".
        return view.getText().toString().trim();
    }

    public int getColor(int colorRes) {
        return ContextCompat.getColor(mContext, colorRes);
    }

    public int getDeviceWidth(Context context) {
        // Reads the given context's display metrics rather than mContext's.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 宽 width, 高按 ratioW:ratioH */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH) {
        // Height is width * ratioH / ratioW in integer math, multiplied first: width 1080 at 16:9
        // gives 9720 / 16 = 607; a ratioW of 0 throws ArithmeticException.
        view.setLayoutParams(new LinearLayout.LayoutParams(width, width * ratioH / ratioW));
    }

    /** 同上, 左右留 marginDp */
    public void setViewLinearLayoutParams(View view, int width, int ratioW, int ratioH, int marginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * ratioH / ratioW);
        // marginDp is converted to pixels with mContext's density; the top and bottom margins stay
        // 0.
        int margin = DipUtil.dip2px(mContext, marginDp);
        params.setMargins(margin, 0, margin, 0);
        view.setLayoutParams(params);
    }

    public void setViewFrameLayoutParams(View view, int width, int ratioW, int ratioH) {
        // Same height rule as the LinearLayout version, for views whose parent is a FrameLayout.
        view.setLayoutParams(new FrameLayout.LayoutParams(width, width * ratioH / ratioW));
    }

    public void setTextViewColor(TextView view, String text1, int color1, String text2, int color2) {
        // The pieces are joined with nothing between them, and each keeps only its own color.
        setSpans(view, new String[]{text1, text2}, new int[]{color1, color2});
    }

    public void setTextViewColor(TextView view, String text1, int color1, String text2, int color2, String text3, int color3) {
        setSpans(view, new String[]{text1, text2, text3}, new int[]{color1, color2, color3});
    }

    private void setSpans(TextView view, String[] texts, int[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            // start records where this piece begins, so its span covers just its own characters.
            int start = builder.length();
            builder.append(texts[i]);
            // EXCLUSIVE_EXCLUSIVE stops the span from growing onto text appended after it.
            // Example: "Total " then "12" gives spans 0–6 and 6–8.
            builder.setSpan(new ForegroundColorSpan(colors[i]), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(builder);
    }

    public void moveCursorEnd(EditText editText) {
        // Puts the caret after the last character, with nothing selected.
        editText.setSelection(editText.getText().length());
    }

    /** 收起软键盘 */
    public void toggleOffInputSoft(View view) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view has to be attached to a window for the
        // keyboard to be hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 把图片着色为 color */
    public Bitmap changeImageColor(Context context, int drawableRes, int color) {
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        // A fresh ARGB_8888 bitmap the size of the source, so the result keeps an alpha channel.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // SRC_IN keeps the source's alpha and replaces its color, so transparent areas stay
        // transparent and every visible pixel takes the given color.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    // ---------------- 其它 ----------------

    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int stringRes) {
        Toast.makeText(mContext, stringRes, Toast.LENGTH_SHORT).show();
    }

    public void copyToClipboard(String text) {
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip with plain text labelled "text".
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** 打开拨号页 */
    public void callPhone(Activity activity, String phone) {
        // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
        // call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public String getValueBySeparator(List<String> values, String separator) {
        // Example: ["a", "b", "c"] with "," gives "a,b,c"; an empty list gives "".
        return TextUtils.join(separator, values);
    }

    /** 打开本应用的系统设置页 (去开权限) */
    public void openSettingPermissions(Activity activity) {
        // Targets this app's own details page through a package: URI built from the activity's
        // package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** 选一张图片, 返回本地路径 */
    public void openPhotoSelectSingle(Activity activity, final IPhotoSelectCallback callback, boolean isCrop) {
        // onStart runs before the picker opens, and onFinish runs after both the success path and
        // the failure path.
        callback.onStart();
        ImagePicker.withMulti(new IPickerPresenter() {
        }).setMaxCount(1).showCamera(true).setSinglePickWithAutoComplete(true).pick(activity, new OnImagePickCompleteListener2() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Paths are collected in pick order and handed over as a list even for a single
                // image.
                List<String> paths = new ArrayList<>();
                for (ImageItem item : items) {
                    paths.add(item.getPath());
                }
                callback.onSuccess(paths, false);
                callback.onFinish();
            }

            @Override
            public void onPickFailed(PickerError error) {
                // A user cancel is reported apart from every other picker error.
                if (error == PickerError.CANCEL) {
                    callback.onCancel();
                } else {
                    callback.onError();
                }
                callback.onFinish();
            }
        });
    }

    /** 全屏大图浏览, 左右滑动, 点击关闭 */
    public void showImagePreviewMulti(Context context, final List<String> urls, int position, View fromView) {
        // A full-screen black theme with no title bar hosts the pager directly as its content.
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The list is read on each call, not copied.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                // Pages are built on demand and removed again in destroyItem, so only the pages
                // the pager keeps alive exist at any time.
                HttpImageView imageView = new HttpImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.loadRectImage(urls.get(index));
                // Tapping any page closes the whole preview.
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        // Set after the adapter, so the pager moves to position among the adapter's pages.
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }
}
