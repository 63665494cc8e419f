/*
 * Builds and shows full-screen popup dialogs from one shared instance: a birthday picker, text
 * inputs, share sheets, course lists, an address picker, confirm dialogs, a home ad and a privacy
 * prompt. Each show method dismisses any open popup, then calls initPopupWindow to inflate a
 * layout into a new PopupWindow held in the single popupWindow field, wires the views, and shows
 * it at the screen origin. Results reach callers through OnPopupWindowClickListener, through
 * EventBus posts, or through activities started via DataManager. Only one window is tracked, so
 * opening a popup closes the previous one, and hidePopupWindow clears the field so isPopupExist
 * then reports false.
 */
package com.cyreto.compass.zaojiao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.AddressSelectAdapter;
import com.cyreto.compass.zaojiao.adapter.CouseMenuPopAdapter;
import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.bean.AddressBean;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.CourseBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UserBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.ProtocolCommonAct;
import com.cyreto.compass.zaojiao.ui.common.ShareModelAct;
import com.cyreto.compass.zaojiao.ui.course.CoursePayPopAct;
import com.cyreto.compass.zaojiao.ui.home.vip.VipBuyAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressAddAct;
import com.cyreto.compass.zaojiao.ui.state.StatePublishAct;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ViewHolder;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.time.TimeSelector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PopupWindowManager {
    /**
     * Created lazily by getInstance. Once it is set, later getInstance calls ignore their context
     * argument.
     */
    private static PopupWindowManager instance;
    /**
     * Runs the address-list request in showPopAddress and hands its JSON to a ZnzHttpListener.
     */
    protected BaseModel mModel;
    /**
     * Supplies the purchase and membership checks (isCourseBuy, isVipMT, isVip) and goHuanxin,
     * which the course and promotion popups use.
     */
    protected AppUtils appUtils;
    protected ApiService apiService;

    private Context mContext;
    private DataManager mDataManager;
    /**
     * The one popup currently built. Each initPopupWindow call replaces it, and hidePopupWindow
     * sets it to null after dismissing it.
     */
    private PopupWindow popupWindow;

    private OnPopupWindowClickListener onPopupWindowClickListener;

    private String baby_user_sf,baby_sex,imgUrl;

    /**
     * Only the application context is kept, so the shared instance holds no Activity reference.
     * The Retrofit ApiService is created once here and reused by every request.
     */
    public PopupWindowManager(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        mDataManager = DataManager.getInstance(mContext);
        mModel = new BaseModel(this.mContext);
        appUtils = AppUtils.getInstance(this.mContext);
        apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
    }

    /**
     * The method is synchronized, so two threads racing on first use build only one instance. The
     * context from that first call is the one kept for the app's lifetime.
     */
    public static synchronized PopupWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new PopupWindowManager(context);
        }
        return instance;
    }

    // ########################### 一级界面方法 ############################

    // 判断对话框是否存在
    public boolean isPopupExist() {
        // Only isShowing is checked, so a window that has been built but never shown counts as
        // absent.
        if (popupWindow != null)
            return popupWindow.isShowing();
        return false;
    }

    // 隐藏对话框
    public void hidePopupWindow() {
        // The window is dismissed and the field cleared only when it is showing. A built but
        // unshown window stays in the field until the next initPopupWindow replaces it. Exceptions
        // from dismiss are printed and swallowed, so click handlers calling this never fail here.
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化PopupWindow,添加返回事件
     */
    public View initPopupWindow(int layout) {
        // Width MATCH_PARENT and height WRAP_CONTENT are only defaults. Every show method below
        // resets the height to MATCH_PARENT, so the layout covers the screen and its darkView
        // areas can act as a tap-to-dismiss backdrop. Making the window focusable lets it take key
        // input, which the back handler below relies on.
        popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(layout, null);
        popupWindow.setContentView(view);
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        // 设置返回事件
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hidePopupWindow();
                return true;
            }
            return false;
        });

        return view;
    }

    /**
     * 初始化PopupWindow，不添加返回事件
     */
    public View initPopupWindowNoBack(Activity mContext, int layout) {
        // Uses the given Activity instead of the stored application context and sets no key
        // listener, so this class does not handle the back key for it. Outside touches are also
        // disabled, so callers have to close the window with hidePopupWindow.
        popupWindow = new PopupWindow(mContext);
        View view = LayoutInflater.from(mContext).inflate(layout, null);
        popupWindow.setContentView(view);
        ColorDrawable dw = new ColorDrawable(mDataManager.getColor(R.color.trans));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        return view;
    }

    // ########################### 一级界面派生界面 ############################

    /**
     * 生日
     */
    public void showPopBirth(View parentView, Activity mContext, BabyBean bean, OnPopupWindowClickListener ocl) {
        // Shows a date picker for a baby's birthday. The text is prefilled from bean, so bean must
        // be non-null. If no date is picked, submit returns the prefilled text.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_birth);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvBirth = ViewHolder.init(v, R.id.tvBirth);
        mDataManager.setValueToView(tvBirth, bean.getBaby_birthday());
        tvBirth.setOnClickListener(view -> {
            // The picker runs from TimeUtils.getBeforeYear(60) to a fixed far-future end and
            // outputs a yyyy-MM-dd string. The handler ignores the literal result "error", which
            // leaves the previous text in place.
            TimeSelector timeSelector = new TimeSelector(mContext, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String tiem) {
                    if (!tiem.equals("error")) {
                        tvBirth.setText(tiem);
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
            timeSelector.setFormatOut("yyyy-MM-dd");
            timeSelector.show();
        });
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            // The popup is hidden before the callback runs. A listener that opens another popup
            // therefore keeps it, because this hide has already cleared the shared field.
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, new String[]{mDataManager.getValueFromView(tvBirth)});
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        // The close icon and both dark areas dismiss without calling the listener, so the caller
        // hears back only on submit.
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        // NO_GRAVITY at 0,0 places the full-screen window at the top-left of the window holding
        // parentView. parentView only supplies that window, so it must already be attached.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 发布动态
     */
    public void showPopState(View parentView, OnPopupWindowClickListener ocl) {
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_state);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout llVideo = ViewHolder.init(v, R.id.llVideo);
        LinearLayout llPhoto = ViewHolder.init(v, R.id.llPhoto);
        // Both options open StatePublishAct with a "from" extra of 视频 or 相册. The activity is
        // started before the popup is dismissed.
        llVideo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "视频");
            mDataManager.gotoActivity(StatePublishAct.class, bundle);
            hidePopupWindow();
        });
        llPhoto.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "相册");
            mDataManager.gotoActivity(StatePublishAct.class, bundle);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 提现
     */
    public void showPopTixian(View parentView, OnPopupWindowClickListener ocl) {
        // Takes a withdrawal amount. With a null listener, submit does nothing and the window
        // stays open. With a listener, a blank amount shows a toast and keeps the window.
        // Otherwise the raw text goes out as a one-element array and the popup closes. No numeric
        // check is made here.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_tixian);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        EditText etContent = ViewHolder.init(v, R.id.etContent);
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            if (ocl != null) {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入提现金额");
                    return;
                }
                // Here the listener runs before the hide. A popup opened from inside the listener
                // would be the one closed by the following hidePopupWindow.
                ocl.onPopupWindowClick(null, new String[]{mDataManager.getValueFromView(etContent)});
                hidePopupWindow();
            }
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 备注
     */
    public void showPopEdit(View parentView, String[] strings, OnPopupWindowClickListener ocl) {
        // strings must hold at least four entries in order: title, input hint, submit label and
        // intro text. Fewer entries throw ArrayIndexOutOfBoundsException. Submit follows the same
        // rules as showPopTixian.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_edit);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(v, R.id.tvTitle);
        EditText etContent = ViewHolder.init(v, R.id.etContent);
        TextView tvSubmit = ViewHolder.init(v, R.id.tvSubmit);
        TextView tvIntro = ViewHolder.init(v, R.id.tvIntro);
        tvTitle.setText(strings[0]);
        etContent.setHint(strings[1]);
        tvSubmit.setText(strings[2]);
        tvIntro.setText(strings[3]);
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            if (ocl != null) {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    // The hint text doubles as the toast shown when the input is blank.
                    mDataManager.showToast(strings[1]);
                    return;
                }
                ocl.onPopupWindowClick(null, new String[]{mDataManager.getValueFromView(etContent)});
                hidePopupWindow();
            }
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 分享
     */
    public void showPopShare(final Activity mActivity, View parentView, boolean isSZ, final ShareBean shareBean, OnPopupWindowClickListener ocl) {
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_share);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The window has already been built at this point, so a null shareBean returns before
        // anything is shown.
        if (shareBean == null) {
            return;
        }
        LinearLayout llShare1 = ViewHolder.init(v, R.id.llShare1);
        // isSZ shows or hides the first option, which opens ShareModelAct with the bean.
        mDataManager.setViewVisibility(llShare1, isSZ);
        ShareManager shareManager = ShareManager.getInstance(mContext);
        // The bean is changed in place, and the caller's object keeps these changes. A blank URL
        // gets a default value, the icon becomes the app logo, "&platform=Android" is appended,
        // and a blank description gets the default promotional text.
        if (ZStringUtil.isBlank(shareBean.getUrl())) {
            shareBean.setUrl("http://shop.app.example/#");
        }
        shareBean.setIconUrl(R.mipmap.logo);
        if (!ZStringUtil.isBlank(shareBean.getUrl())) {
            shareBean.setUrl(shareBean.getUrl() + "&platform=Android");
            KLog.e("shareBean.getUrl()---->" + shareBean.getUrl());
        }
        if (ZStringUtil.isBlank(shareBean.getDescription())) {
            shareBean.setDescription("我发现了一个非常棒的育儿学习平台，每天智能推送4节课，快来跟我一起学习吧！");
        }
        ViewHolder.init(v, R.id.llShare1).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", shareBean);
            mDataManager.gotoActivity(ShareModelAct.class, bundle);
            hidePopupWindow();
        });
        // The second and third options send the bean as a web link through ShareManager to
        // SHARE_MEDIA.WEIXIN and WEIXIN_CIRCLE respectively, then close the popup.
        ViewHolder.init(v, R.id.llShare2).setOnClickListener(view -> {
            shareManager.shareWeb(mActivity, shareBean, SHARE_MEDIA.WEIXIN);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.llShare3).setOnClickListener(view -> {
            shareManager.shareWeb(mActivity, shareBean, SHARE_MEDIA.WEIXIN_CIRCLE);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 分享图片
     */
    public void showPopShareImage(final Activity mActivity, View parentView, final ShareBean shareBean, Bitmap bitmap, OnPopupWindowClickListener ocl) {
        // Reuses the share layout with the first option always hidden and sends the bitmap instead
        // of a web link. The bean's URL and icon are still adjusted in place, as in showPopShare,
        // but no default description is applied.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_share);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        if (shareBean == null) {
            return;
        }
        LinearLayout llShare1 = ViewHolder.init(v, R.id.llShare1);
        mDataManager.setViewVisibility(llShare1, false);
        ShareManager shareManager = ShareManager.getInstance(mContext);
        if (ZStringUtil.isBlank(shareBean.getUrl())) {
            shareBean.setUrl("http://shop.app.example/#");
        }
        shareBean.setIconUrl(R.mipmap.logo);
        if (!ZStringUtil.isBlank(shareBean.getUrl())) {
            shareBean.setUrl(shareBean.getUrl() + "&platform=Android");
            KLog.e("shareBean.getUrl()---->" + shareBean.getUrl());
        }
        ViewHolder.init(v, R.id.llShare2).setOnClickListener(view -> {
            shareManager.shareImage(mActivity, shareBean, bitmap, SHARE_MEDIA.WEIXIN);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.llShare3).setOnClickListener(view -> {
            shareManager.shareImage(mActivity, shareBean, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 状态分享
     */
    public void showPopShareState(View parentView, OnPopupWindowClickListener ocl) {
        hidePopupWindow();
        // Shows the status-share layout with only the close icon, the dark area and the back key
        // wired to dismiss it.
        View v = initPopupWindow(R.layout.pop_share_state);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 邀请文案
     */
    public void showPopInvite(View parentView, SuperBean bean, OnPopupWindowClickListener ocl) {
        // bean must be non-null. Its tagline is displayed, and submit copies the displayed text to
        // the clipboard, shows a toast and closes.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_invite);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        mDataManager.setValueToView(tvContent, bean.getTagline());
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            mDataManager.copyToClipboard(mDataManager.getValueFromView(tvContent));
            mDataManager.showToast("文案已复制");
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 视频课程列表
     */
    public void showCourseList(View parentView, String from, List<CourseBean> beanList, int position, OnPopupWindowClickListener ocl) {
        // Shows the video chapter list. Tapping an item either plays it, by posting
        // REFRESH_COURSE_PLAY with the item on the default EventBus and closing the popup, or
        // shows a toast explaining the refusal. from must be non-null, because a switch on a null
        // String throws NullPointerException.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_course_list);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        RecyclerView rvRecycler = ViewHolder.init(v, R.id.rvRecycler);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        CouseMenuPopAdapter adapter = new CouseMenuPopAdapter(beanList);
        rvRecycler.setAdapter(adapter);
        // position is the index within beanList to bring into view. Adapter positions match
        // beanList indices, so the tap handler can read beanList.get(i).
        rvRecycler.scrollToPosition(position);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                CourseBean item = beanList.get(i);
                // The lock check runs before every other rule, even for free or purchased items.
                // The start time is parsed as yyyy-MM-dd, and while its millis exceed the current
                // time the unlock toast appears. For example, a start date of tomorrow is blocked.
                // A blank start time skips the check.
                if (!ZStringUtil.isBlank(item.getCourse_chapter_start_time()) && TimeUtils.getNowTimeMills() < (!ZStringUtil.isBlank(item.getCourse_chapter_start_time()) ? TimeUtils.string2Millis(item.getCourse_chapter_start_time(), "yyyy-MM-dd") : 0)) {
                    mDataManager.showToast("该课程还未解锁，将于" + item.getCourse_chapter_start_time() + "后解锁");
                    return;
                }
                // is_sk equal to "2" plays the item whatever from is and whatever the purchase
                // state.
                if (!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) && item.getCourse_timetable_is_sk().equals("2")) {
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                    hidePopupWindow();
                    return;
                }
                // from selects the access rule. 免费课程 always plays. 会员免费 plays bought items,
                // refuses when isVipMT holds, plays for isVip, and otherwise asks the user to buy
                // or join. Any other value plays bought items only.
                switch (from) {
                    case "免费课程":
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                        hidePopupWindow();
                        break;
                    case "试听课程":
                        if (!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) && item.getCourse_timetable_is_sk().equals("2")) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        }
                        break;
                    case "会员免费":
                        if (appUtils.isCourseBuy(item)) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else if (appUtils.isVipMT()) {
                            mDataManager.showToast("该课程购买后才能观看");
                        } else if (appUtils.isVip()) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else {
                            mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                        }
                        break;
                    default:
                        if (appUtils.isCourseBuy(item)) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else {
                            mDataManager.showToast("该课程购买后才能观看");
                        }
                        break;
                }
            }
        });
        ViewHolder.init(v, R.id.tvCancel).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 音频课程列表
     */
    public void showCourseAudioList(View parentView, String from, List<CourseBean> beanList, int position, OnPopupWindowClickListener ocl) {
        // Audio version of showCourseList, built with the adapter's two-argument constructor. It
        // has no unlock-date check, so the is_sk "2" rule is applied first.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_course_audio_list);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        RecyclerView rvRecycler = ViewHolder.init(v, R.id.rvRecycler);
        rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        CouseMenuPopAdapter adapter = new CouseMenuPopAdapter(beanList, true);
        rvRecycler.setAdapter(adapter);
        rvRecycler.scrollToPosition(position);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                CourseBean item = beanList.get(i);
                if (!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) && item.getCourse_timetable_is_sk().equals("2")) {
                    EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                    hidePopupWindow();
                    return;
                }
                switch (from) {
                    case "免费课程":
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                        hidePopupWindow();
                        break;
                    case "试听课程":
                        // Items equal to "2" have already returned above. So in this branch, a
                        // 试听课程 tap shows the purchase toast.
                        if (!ZStringUtil.isBlank(item.getCourse_timetable_is_sk()) && item.getCourse_timetable_is_sk().equals("2")) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else {
                            mDataManager.showToast("该课程购买后才能观看");
                        }
                        break;
                    case "会员免费":
                        if (appUtils.isCourseBuy(item)) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else if (appUtils.isVipMT()) {
                            mDataManager.showToast("该课程购买后才能观看");
                        } else if (appUtils.isVip()) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else {
                            mDataManager.showToast("该课程购买后或者开通会员后才能观看");
                        }
                        break;
                    default:
                        if (appUtils.isCourseBuy(item)) {
                            EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_COURSE_PLAY, item));
                            hidePopupWindow();
                        } else {
                            mDataManager.showToast("该课程购买后才能观看");
                        }
                        break;
                }
            }
        });
        ViewHolder.init(v, R.id.tvCancel).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 开通会员
     */
    public void showCourseAudioBuy(View parentView, String from, CourseBean item, OnPopupWindowClickListener ocl) {
        // item must be non-null, and its cover is loaded with rounded corners. The membership
        // button shows only when from is 会员免费 and opens VipBuyAct. Only the dark area and the back
        // key dismiss without a choice.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_course_audio_buy);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        HttpImageView ivImage = ViewHolder.init(v, R.id.ivImage);
        TextView tvVip = ViewHolder.init(v, R.id.tvVip);
        TextView tvBuy = ViewHolder.init(v, R.id.tvBuy);
        ivImage.loadRoundImage(item.getCourse_head_img(), 12);
        if (!ZStringUtil.isBlank(from) && from.equals("会员免费")) {
            mDataManager.setViewVisibility(tvVip, true);
        } else {
            mDataManager.setViewVisibility(tvVip, false);
        }
        // Members see the member price and others the normal price. For example, a member's button
        // reads "￥" + course_vip_price + " 单独购买". Tapping it opens CoursePayPopAct with the item.
        if (appUtils.isVip()) {
            tvBuy.setText("￥" + item.getCourse_vip_price() + " 单独购买");
        } else {
            tvBuy.setText("￥" + item.getCourse_price() + " 单独购买");
        }
        tvVip.setOnClickListener(view -> {
            mDataManager.gotoActivity(VipBuyAct.class);
            hidePopupWindow();
        });
        tvBuy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", item);
            mDataManager.gotoActivity(CoursePayPopAct.class, bundle);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 地址列表
     */
    public void showPopAddress(View parentView, OnPopupWindowClickListener ocl) {
        // The popup is shown at once, and the list fills in when the request answers, so it is
        // empty until then. The request asks for page 1 with a limit of 100.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_address);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        RecyclerView rvRecycler = ViewHolder.init(v, R.id.rvRecycler);
        ImageView ivClose = ViewHolder.init(v, R.id.ivClose);
        Map<String, String> m = new HashMap<>();
        m.put("page", "1");
        m.put("limit", "100");
        mModel.request(apiService.requestAddressList(m), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The response's "object" field is parsed as a JSON array of AddressBean. beanList
                // is captured, so a tap posts REFRESH_ADDRESS_SELECT_BUY with the tapped address
                // and closes the picker.
                List<AddressBean> beanList = JSONArray.parseArray(object.getString("object"), AddressBean.class);
                AddressSelectAdapter adapter = new AddressSelectAdapter(beanList);
                rvRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                rvRecycler.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_ADDRESS_SELECT_BUY, beanList.get(i)));
                        hidePopupWindow();
                    }
                });
            }

            // On failure only the base handling runs, and the list stays empty.
            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        }, 3);
        ivClose.setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        // Adding an address opens AddressAddAct with "from" set to 新增地址 and closes the picker. The
        // list is not reloaded here.
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("from", "新增地址");
            mDataManager.gotoActivity(AddressAddAct.class, bundle);
            hidePopupWindow();
        });
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 签到
     */
    public void showSign(View parentView, OnPopupWindowClickListener ocl) {
        // Submit closes the popup and then calls the listener with two nulls. The dark areas close
        // it without calling the listener.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_sign);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(v, R.id.tvTitle);
        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        TextView tvSubmit = ViewHolder.init(v, R.id.tvSubmit);
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 好友请求
     */
    public void showFriend(View parentView, UserBean bean, OnPopupWindowClickListener ocl) {
        // bean must be non-null, and its nickname is shown. Accept and reject close first, then
        // report "接受" or "拒绝" as the from argument, with null strings.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_friend);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvName = ViewHolder.init(v, R.id.tvName);
        mDataManager.setValueToView(tvName, bean.getUser_nick());
        ViewHolder.init(v, R.id.tvSure).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick("接受", null);
        });
        ViewHolder.init(v, R.id.tvCancel).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick("拒绝", null);
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 客服
     */
    public void showPopKefu(View parentView, SuperBean bean, OnPopupWindowClickListener ocl) {
        // Customer-service card built from bean's name, description and square image URL
        // (getValue). The image is sized from the device width minus 160dp. For example, on a 1080
        // px screen at density 3, 160dp is 480 px, which leaves 600 px.
        hidePopupWindow();
        View v = initPopupWindow(R.layout.pop_kefu);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(v, R.id.tvTitle);
        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        HttpImageView ivImage = ViewHolder.init(v, R.id.ivImage);
        mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(160f)), 1, 1);
        mDataManager.setValueToView(tvTitle, bean.getName());
        mDataManager.setValueToView(tvContent, bean.getDepict());
        ivImage.loadSquareImage(bean.getValue());
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * dialog
     */
    public void showDialog(View parentView, String[] strings, boolean isClose, OnPopupWindowClickListener ocl) {
        // strings needs the title, content and submit label at indices 0 to 2. isClose only shows
        // or hides the close icon; the dark areas and the back key still dismiss. Only submit
        // calls the listener, with two nulls.
        hidePopupWindow();
        final View v = initPopupWindow(R.layout.pop_dialog);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(v, R.id.tvTitle);
        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        TextView tvSubmit = ViewHolder.init(v, R.id.tvSubmit);
        ImageView ivClose = ViewHolder.init(v, R.id.ivClose);
        tvTitle.setText(strings[0]);
        tvContent.setText(strings[1]);
        tvSubmit.setText(strings[2]);
        mDataManager.setViewVisibility(ivClose, isClose);
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 推广
     */
    public void showDialogTuiguang(View parentView, Activity mActivity, boolean isUp, OnPopupWindowClickListener ocl) {
        // isUp picks the message. tvCancel dials the number stored under the temp key SHOP_PHONE
        // through the given activity, and tvSubmit passes the activity to appUtils.goHuanxin. Both
        // close the popup afterwards.
        hidePopupWindow();
        final View v = initPopupWindow(R.layout.pop_dialog_two);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        ImageView ivClose = ViewHolder.init(v, R.id.ivClose);
        if (isUp) {
            tvContent.setText("请联系客服或店铺提升等级");
        } else {
            tvContent.setText("请联系客服或商家帮您开通");
        }
        mDataManager.setViewVisibility(ivClose, true);
        ViewHolder.init(v, R.id.tvCancel).setOnClickListener(view -> {
            mDataManager.callPhone(mActivity, mDataManager.readTempData("SHOP_PHONE"));
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            appUtils.goHuanxin(mActivity);
            hidePopupWindow();
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> hidePopupWindow());
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * dialog
     */
    public void showDialogWithPop(View parentView, String[] strings, boolean isClose, OnPopupWindowClickListener ocl) {
        // Same layout and strings contract as showDialog, but every tap that dismisses it reports
        // back. Submit passes "确定", and the close icon and both dark areas pass null. The back key
        // is handled in initPopupWindow and closes the popup without calling the listener.
        hidePopupWindow();
        final View v = initPopupWindow(R.layout.pop_dialog);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvTitle = ViewHolder.init(v, R.id.tvTitle);
        TextView tvContent = ViewHolder.init(v, R.id.tvContent);
        TextView tvSubmit = ViewHolder.init(v, R.id.tvSubmit);
        ImageView ivClose = ViewHolder.init(v, R.id.ivClose);
        tvTitle.setText(strings[0]);
        tvContent.setText(strings[1]);
        tvSubmit.setText(strings[2]);
        mDataManager.setViewVisibility(ivClose, isClose);
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick("确定", null);
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        ViewHolder.init(v, R.id.darkView).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        ViewHolder.init(v, R.id.darkView2).setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 首页弹窗广告
     */
    public void showHomeAd(View parentView, BannerBean bean, OnPopupWindowClickListener ocl) {
        // bean must be non-null. The image width is the device width minus 30dp on each side, for
        // example 1080 − 2×90 = 900 px at density 3. Tapping the image closes the popup and calls
        // the listener with two nulls. No dark-area handler is set, so only the close icon and the
        // back key dismiss it otherwise.
        hidePopupWindow();
        final View v = initPopupWindow(R.layout.pop_home_ad);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        HttpImageView ivImage = ViewHolder.init(v, R.id.ivImage);
        ivImage.loadAdImage(bean.getImg_path());
        mDataManager.setViewLinearLayoutParams(ivImage, (mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(30f) * 2), 1, 1);
        ivImage.setOnClickListener(view -> {
            hidePopupWindow();
            if (ocl != null)
                ocl.onPopupWindowClick(null, null);
        });
        ViewHolder.init(v, R.id.ivClose).setOnClickListener(view -> hidePopupWindow());
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * 隐私政策协议
     */
    public void showPopPricy(View parentView, OnPopupWindowClickListener ocl) {
        // Privacy prompt with two inline links. Cancel reports "no" and submit reports "yes", and
        // each closes the popup only when a listener exists. With a null listener both buttons do
        // nothing, and only the back key closes it.
        hidePopupWindow();
        final View v = initPopupWindow(R.layout.pop_pricy);
        popupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        TextView tvXieyi = ViewHolder.init(v, R.id.tvXieyi);
        // 隐私政策协议
        String xieyiText = "我们依据最新的监管要求更新了每天早教的协议，特向您说明如下：" +
                "你也可直接阅读" + "《隐私政策》" + "和" + "《服务协议》。";
        // Span offsets are character indices into xieyiText. 0–37 is the lead text, 37–43 is
        // 《隐私政策》, 43–44 is 和, and 44–51 runs from 《服务协议》 to the final 。. Changing the wording
        // means recomputing these, or setSpan marks the wrong characters or throws
        // IndexOutOfBoundsException past the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyiText);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 0, 37, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 37, 43, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The link is drawn green without an underline. Tapping it opens ProtocolCommonAct with
        // "from" set to 隐私政策, and the prompt stays open behind it.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "隐私政策");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 37, 43, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 43, 44, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 44, 51, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Same link styling for the service agreement. Tapping it opens ProtocolCommonAct with
        // "from" set to 服务协议.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mDataManager.getColor(R.color.green));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "服务协议");
                mDataManager.gotoActivity(ProtocolCommonAct.class, bundle);
            }
        }, 44, 51, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvXieyi.setText(builder);
        // No movement method is set on tvXieyi, so the two ClickableSpan onClick calls depend on
        // this touch listener being dispatched.
        tvXieyi.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());
        ViewHolder.init(v, R.id.tvCancel).setOnClickListener(view -> {
            if (ocl != null) {
                ocl.onPopupWindowClick("no", null);
                hidePopupWindow();
            }
        });
        ViewHolder.init(v, R.id.tvSubmit).setOnClickListener(view -> {
            if (ocl != null) {
                ocl.onPopupWindowClick("yes", null);
                hidePopupWindow();
            }
        });
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    // ########################### 设置点击事件 ############################

    public interface OnPopupWindowClickListener {
        /**
         * from carries an action tag ("接受", "拒绝", "确定", "yes" or "no") or null. strings carries
         * input text as a one-element array, or null. Each popup above sets the pair in its own
         * way, so callers read it to match the popup they opened.
         */
        void onPopupWindowClick(String from, String[] strings);
    }


}
