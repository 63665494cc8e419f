/*
 * Shows a four-row message menu. loadDataFromServer requests a summary list, and each entry's
 * type, "1" to "4", picks the row whose text and red dot it updates. Tapping a row opens that
 * category's list screen, and the toolbar's right button asks for confirmation and then requests
 * that everything be marked read. This activity's read-all success and MessageDetailAct both post
 * REFRESH_MESSAGE, which onMessageEvent receives to reload the summary. The activity registers
 * with the event bus in onCreate and unregisters in onDestroy.
 */
package com.cyreto.compass.zaojiao.ui.home.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.ui.home.message.tui.MessageTuiHomeAct;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.ios.ActionSheetDialog.UIAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息
 */

public class MessageMenuAct extends BaseAppActivity {

    ZnzToolBar znzToolBar;//标题
    View lineNav;//标题分割线
    ZnzRemind znzRemind;//提示文字
    LinearLayout llNetworkStatus;//数据状态NetworkStatusLy
    ImageView ivImage1;//图片1
    TextView tvRedDot1;
    TextView tvMessage1;//内容1
    LinearLayout llMessage1;
    ImageView ivImage2;//图片2
    TextView tvRedDot2;
    TextView tvMessage2;//内容2
    LinearLayout llMessage2;
    ImageView ivImage3;//图片3
    TextView tvRedDot3;
    TextView tvMessage3;//内容3
    LinearLayout llMessage3;
    ImageView ivImage4;//图片4
    TextView tvRedDot4;
    TextView tvMessage4;//内容4
    LinearLayout llMessage4;

    /**
     * Entries from the latest summary response. It is cleared before each refill so repeated
     * refreshes do not pile up, and it is used only to drive the row updates.
     */
    private List<SuperBean> dataList = new ArrayList<>();

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_message_menu, 1};
    }

    @Override
    protected void initializeVariate() {
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("消息");
        // The right toolbar text opens a confirmation dialog; cancelling passes a null listener,
        // so only the confirm button sends a request.
        znzToolBar.setNavRightText("全部已读");
        znzToolBar.setOnNavRightClickListener(v -> {
            new UIAlertDialog(activity)
                    .builder().setMsg("是否确定全部已读？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", view -> {
                        HashMap<String, String> map = new HashMap<>();
                        mModel.request(apiService.requestMessageRead(map), new ZnzHttpListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                super.onSuccess(jsonObject);
                                // This activity also receives the event it posts here, through
                                // onMessageEvent, so the rows and red dots are reloaded from the
                                // server rather than changed locally.
                                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MESSAGE));
                            }

                            @Override
                            public void onFail(String message) {
                                super.onFail(message);
                            }
                        }, 2);
                    }).show();
        });
    }

    @Override
    protected void initializeView() {
    }

    @Override
    protected void loadDataFromServer() {
        HashMap<String, String> map = new HashMap<>();
        mModel.request(apiService.requestMessageMenu(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                // All four texts are reset to the placeholder first, so a category missing from
                // the response, or a blank response, shows the placeholder instead of stale text.
                mDataManager.setValueToView(tvMessage1, "暂无消息");
                mDataManager.setValueToView(tvMessage2, "暂无消息");
                mDataManager.setValueToView(tvMessage3, "暂无消息");
                mDataManager.setValueToView(tvMessage4, "暂无消息");
                String obJect = jsonObject.getString("object");
                // A blank "object" returns here with the placeholders set but the red dots
                // untouched, since the dots are not reset before the loop.
                if (ZStringUtil.isBlank(obJect)) {
                    return;
                }
                dataList.clear();
                dataList.addAll(JSONArray.parseArray(obJect, SuperBean.class));
                // If two entries share a type, the later one in the array wins because each case
                // overwrites its row. Entries with a blank or unknown type change nothing.
                // Example: {type "2", jump_type "1", title "T", state "0"} puts "T" in tvMessage2
                // and shows tvRedDot2; the same entry with state "1" hides the dot.
                for (final SuperBean bean : dataList) {
                    if (!ZStringUtil.isBlank(bean.getType())) {
                        switch (bean.getType()) {
                            case "1"://系统消息
                                // jump_type "1" shows the title, and any other or blank jump_type
                                // shows the content; the same rule repeats for every row.
                                if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
                                    mDataManager.setValueToView(tvMessage1, bean.getTitle());
                                } else {
                                    mDataManager.setValueToView(tvMessage1, bean.getContent());
                                }
                                // The red dot is visible only for state "0"; a blank or other
                                // state hides it.
                                if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                                    mDataManager.setViewVisibility(tvRedDot1, true);
                                } else {
                                    mDataManager.setViewVisibility(tvRedDot1, false);
                                }
                                break;
                            case "2"://VIP消息
                                if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
                                    mDataManager.setValueToView(tvMessage2, bean.getTitle());
                                } else {
                                    mDataManager.setValueToView(tvMessage2, bean.getContent());
                                }
                                if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                                    mDataManager.setViewVisibility(tvRedDot2, true);
                                } else {
                                    mDataManager.setViewVisibility(tvRedDot2, false);
                                }
                                break;
                            // Type "3" feeds row three, which opens MessageTuiHomeAct in onClick.
                            case "3":
                                if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
                                    mDataManager.setValueToView(tvMessage3, bean.getTitle());
                                } else {
                                    mDataManager.setValueToView(tvMessage3, bean.getContent());
                                }
                                if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                                    mDataManager.setViewVisibility(tvRedDot3, true);
                                } else {
                                    mDataManager.setViewVisibility(tvRedDot3, false);
                                }
                                break;
                            case "4"://订单消息
                                if (!ZStringUtil.isBlank(bean.getJump_type()) && bean.getJump_type().equals("1")) {
                                    mDataManager.setValueToView(tvMessage4, bean.getTitle());
                                } else {
                                    mDataManager.setValueToView(tvMessage4, bean.getContent());
                                }
                                if (!ZStringUtil.isBlank(bean.getState()) && bean.getState().equals("0")) {
                                    mDataManager.setViewVisibility(tvRedDot4, true);
                                } else {
                                    mDataManager.setViewVisibility(tvRedDot4, false);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        }, 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens after super.onCreate and is undone in onDestroy, so REFRESH_MESSAGE
        // events reach this screen only between those two calls.
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so loadDataFromServer starts there whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh event) {
        switch (event.getFlag()) {
            case EventTags.REFRESH_MESSAGE:
                loadDataFromServer();
                break;
            // Other flags on the shared EventRefresh type are ignored here.
            default:
                break;
        }
    }

    /**
     * Called by the binder's debounced listeners for the four row containers; each id maps to one
     * category screen through gotoActivity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llMessage1://系统消息
                gotoActivity(MessageSystemListAct.class);
                break;
            case R.id.llMessage2://VIP消息
                gotoActivity(MessageVipListAct.class);
                break;
            case R.id.llMessage3:
                gotoActivity(MessageTuiHomeAct.class);
                break;
            case R.id.llMessage4://订单消息
                gotoActivity(MessageOrderListAct.class);
                break;
            default:
                break;
        }
    }

}
