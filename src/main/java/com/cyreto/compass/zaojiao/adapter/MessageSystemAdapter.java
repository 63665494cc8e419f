/*
 * Renders each SuperBean into a message row. The title and icon come from big_type. The body is
 * either the plain title, HTML, or a three-part text whose green middle is tappable. The row also
 * shows a relative time, an optional image sized to the screen width, and a red dot when state is
 * "0". A row tap is routed by jump_type and big_type to a web page, a system handler or a detail
 * screen. Row taps and link taps both call doMsgState, which for state "0" sends a read request
 * and then posts a refresh event. The click paths work through the adapter's bean field, which
 * this class sets only when the inline link is tapped.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.BannerBean;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.common.WebContentViewAct;
import com.cyreto.compass.zaojiao.ui.home.message.MessageDetailAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;
import com.cyreto.compass.zaojiao.ui.mine.mother.msg.MoMsgDetailAct;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MessageSystemAdapter extends BaseAppAdapter<SuperBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * convert writes straight into these fields, which the ViewBinder fills, instead of looking
     * views up through the helper.
     */
    TextView tvTitle;
    ImageView ivIcon;
    TextView tvContent;
    HttpImageView ivImage;
    LinearLayout llContainer;
    TextView tvTime;
    TextView tvRedDot;

    /**
     * Fixes item_lv_message_system as the row layout. datas is a raw List whose items reach
     * convert as SuperBean.
     */
    public MessageSystemAdapter(List datas) {
        super(R.layout.item_lv_message_system, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperBean bean) {
        // Registers this adapter as the row click listener again each time a row is bound.
        this.setOnItemClickListener(this);
        // This is a String switch, so a null big_type throws NullPointerException. A value with no
        // case, such as "11", leaves the title and icon exactly as they were before.
        switch (bean.getBig_type()) {
            case "1":
                mDataManager.setValueToView(tvTitle, "系统消息");
                ivIcon.setImageResource(R.mipmap.msgxitong);
                break;
            case "2":
                mDataManager.setValueToView(tvTitle, "用户消息");
                ivIcon.setImageResource(R.mipmap.msgyonghu);
                break;
            case "3":
                mDataManager.setValueToView(tvTitle, "团队消息");
                ivIcon.setImageResource(R.mipmap.msgtuandui);
                break;
            case "4":
                mDataManager.setValueToView(tvTitle, "注册成功");
                ivIcon.setImageResource(R.mipmap.msgzhuce);
                break;
            case "5":
                mDataManager.setValueToView(tvTitle, "购买商品赠送积分");
                ivIcon.setImageResource(R.mipmap.msgshangpin);
                break;
            case "6":
                mDataManager.setValueToView(tvTitle, "每日课程打卡");
                ivIcon.setImageResource(R.mipmap.msgdaka);
                break;
            case "7":
                mDataManager.setValueToView(tvTitle, "签到");
                ivIcon.setImageResource(R.mipmap.msgqiandao);
                break;
            case "8":
                mDataManager.setValueToView(tvTitle, "圈子发布");
                ivIcon.setImageResource(R.mipmap.msgquanzifabu);
                break;
            case "9":
                mDataManager.setValueToView(tvTitle, "圈子转发");
                ivIcon.setImageResource(R.mipmap.msgquanzizhuanfa);
                break;
            case "10":
                mDataManager.setValueToView(tvTitle, "积分兑换");
                ivIcon.setImageResource(R.mipmap.msgjifenduihuan);
                break;
            case "12":
                mDataManager.setValueToView(tvTitle, "试听到期");
                ivIcon.setImageResource(R.mipmap.msgshitingdaoqi);
                break;
            case "13":
                mDataManager.setValueToView(tvTitle, "月卡会员");
                ivIcon.setImageResource(R.mipmap.msgyueka);
                break;
            case "14":
                mDataManager.setValueToView(tvTitle, "年卡会员");
                ivIcon.setImageResource(R.mipmap.msgnianka);
                break;
            case "15":
                mDataManager.setValueToView(tvTitle, "荣耀卡会员");
                ivIcon.setImageResource(R.mipmap.msgrongyaoka);
                break;
            case "16":
                mDataManager.setValueToView(tvTitle, "会员到期");
                ivIcon.setImageResource(R.mipmap.msghuiyuandaoqi);
                break;
            case "17":
                mDataManager.setValueToView(tvTitle, "成为天使妈妈");
                ivIcon.setImageResource(R.mipmap.msgtianshimama);
                break;
            case "18":
                mDataManager.setValueToView(tvTitle, "成为妈咪领袖");
                ivIcon.setImageResource(R.mipmap.msglingxiu);
                break;
            case "19":
                mDataManager.setValueToView(tvTitle, "推荐客户注册");
                ivIcon.setImageResource(R.mipmap.msgtuijiankehu);
                break;
            case "20":
                mDataManager.setValueToView(tvTitle, "加入团队");
                ivIcon.setImageResource(R.mipmap.msgjiarutaundui);
                break;
            case "21":
                mDataManager.setValueToView(tvTitle, "入账");
                ivIcon.setImageResource(R.mipmap.msgruzhang);
                break;
            case "22":
                mDataManager.setValueToView(tvTitle, "提现");
                ivIcon.setImageResource(R.mipmap.msgtixian);
                break;
            case "23":
                mDataManager.setValueToView(tvTitle, "发货");
                ivIcon.setImageResource(R.mipmap.msgfahuo);
                break;
            case "24":
                mDataManager.setValueToView(tvTitle, "会员系统消息");
                ivIcon.setImageResource(R.mipmap.msghuiyuanxitong);
                break;
            case "25":
                mDataManager.setValueToView(tvTitle, "推广通知系统消息");
                ivIcon.setImageResource(R.mipmap.msgtuiguangtongzhi);
                break;
        }

        // When jump_type is "1", only the item's title is shown as the body. Every other item
        // renders its content field.
        if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
            mDataManager.setValueToView(tvContent, bean.getTitle());
        } else {
            // Content with no "|" is parsed as HTML, so any markup in it is rendered instead of
            // shown literally.
            if (!bean.getContent().contains("|")) {
                tvContent.setText(Html.fromHtml(bean.getContent()));
            } else {
                // content is "text|link|text"; the middle part is the clickable link
                String[] temps = bean.getContent().split("\\|", -1);
                String one = temps[0];
                String two = temps[1];
                // The limit -1 keeps trailing empty parts. "a|b|" yields three parts with an empty
                // third, while "a|b" yields two, so three falls back to "". Any string containing
                // "|" yields at least two parts, so temps[1] always exists.
                String three = temps.length > 2 ? temps[2] : "";
                SpannableStringBuilder style = new SpannableStringBuilder(one + two + three);
                // Span offsets are measured in the joined text. For one = "Tap ", two = "here" and
                // three = " now", the prefix covers 0 to 4, the green link 4 to 8, and the tail 8
                // to 12.
                style.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), 0, one.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                style.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.green)), one.length(), one.length() + two.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(mDataManager.getColor(R.color.green));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // Stores the tapped item in the adapter's bean field first, because
                        // doMsgState reads that field when it builds the read request.
                        MessageSystemAdapter.this.bean = bean;
                        appUtils.doMessageClick(mContext, bean);
                        doMsgState();
                    }
                };
                style.setSpan(clickableSpan, one.length(), one.length() + two.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(mDataManager.getColor(R.color.text_color)), one.length() + two.length(), one.length() + two.length() + three.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvContent.setText(style);
                // Taps on the span reach onClick through LoginAct.ClickableSpanTouchListener; no
                // movement method is set on tvContent here.
                tvContent.setOnTouchListener(new LoginAct.ClickableSpanTouchListener());
            }
        }
        // create_time is shown relative to the current time, formatted by TimeUtils.
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));
        // Big types 1, 24 and 25 allow up to 100 lines; these are the same three that onItemClick
        // sends to doSystemClick. All other types are cut at 10 lines, and a blank big_type also
        // falls into the 10-line case.
        if (!ZStringUtil.isBlank(bean.getBig_type())
                && (bean.getBig_type().equals("1") || bean.getBig_type().equals("24")||bean.getBig_type().equals("25"))) {
            tvContent.setMaxLines(100);
        } else {
            tvContent.setMaxLines(10);
        }
        // The image load is started even when img_path is blank. The next line hides the view in
        // that case.
        ivImage.loadRoundImage(bean.getImg_path());
        mDataManager.setViewVisibility(ivImage, !ZStringUtil.isBlank(bean.getImg_path()));
        // The width is the screen width minus 30dp, and the height keeps a 160:345 ratio. For
        // example, a 1080px screen at 3x density gives a width of 1080 - 90 = 990. The height is
        // then 990 * 160 / 345f ≈ 459.1, cast to 459.
        int width = mDataManager.getDeviceWidth(mContext) - DipUtil.dip2px(30);
        LinearLayout.LayoutParams vParams = new LinearLayout.LayoutParams(width, (int) (width * 160 / 345f));
        vParams.topMargin = DipUtil.dip2px(15);
        ivImage.setLayoutParams(vParams);
        // The red dot shows only for state "0". A blank state or any other value hides it.
        if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
            mDataManager.setViewVisibility(tvRedDot, true);
        } else {
            mDataManager.setViewVisibility(tvRedDot, false);
        }
    }

    /**
     * Branches on the adapter's bean field, not on the item at position. jump_type "1" opens
     * WebContentViewAct with a BannerBean under key "bean". Big types 1, 24 and 25 go to
     * appUtils.doSystemClick. Big type 3 opens MoMsgDetailAct by fk_id, and anything else opens
     * MessageDetailAct by id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The read request is sent before navigating, for every branch below.
        doMsgState();
        if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setTitle(bean.getTitle());
            // The BannerBean carries the message's title as its title and its content as depict.
            bannerBean.setDepict(bean.getContent());
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bannerBean);
            mDataManager.gotoActivity(WebContentViewAct.class, bundle);
        } else if (!ZStringUtil.isBlank(bean.getBig_type())
                && (bean.getBig_type().equals("1") || bean.getBig_type().equals("24") || bean.getBig_type().equals("25"))) {
            appUtils.doSystemClick(mContext, bean);
        } else if (!ZStringUtil.isBlank(bean.getBig_type())
                && bean.getBig_type().equals("3")) {
            Bundle bundle = new Bundle();
            // Big type 3 is opened by fk_id, not by the message's own id.
            bundle.putString("id", bean.getFk_id());
            gotoActivity(MoMsgDetailAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            gotoActivity(MessageDetailAct.class, bundle);
        }
    }

    /**
     * Sends a request only when state is "0", with the message id under key "id". The item's state
     * is not changed locally, on either success or failure.
     */
    private void doMsgState() {
        if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
            Map<String, String> maps = new HashMap<>();
            maps.put("id", bean.getId());
            mModel.request(apiService.requestMessageRead(maps), new ZnzHttpListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    super.onSuccess(response);
                    // After success, the timer waits 500 ms, then posts EventRefresh with
                    // REFRESH_MESSAGE on the main thread. subscribe() with no handlers only starts
                    // the timer; the post happens in doOnCompleted once its single tick completes.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnCompleted(() -> EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MESSAGE)))
                            .subscribe();
                }

                @Override
                public void onFail(String errDesc) {
                    // On failure nothing is posted, so the list is not refreshed from here.
                    super.onFail(errDesc);
                }
            });
        }
    }
}
