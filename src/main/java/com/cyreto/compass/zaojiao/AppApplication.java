/*
 * Application entry point that configures the video player, counts app launches and, only once the
 * stored agreement flag is true, starts the third-party SDKs. onCreate runs the parent setup
 * first, because mDataManager is read right after it, then publishes the instance and applies
 * player options. initPrivacySdk starts the analytics, install, map, push, verification and
 * support-chat SDKs in order and ends with initKefu.
 */
package com.cyreto.compass.zaojiao;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.fm.openinstall.OpenInstall;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.socks.library.KLog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.cyreto.compass.znzlibray.ZnzApplication;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.libvideo.videoplayer.GSYVideoManager;
import com.cyreto.libvideo.videoplayer.model.VideoOptionModel;
import com.cyreto.libvideo.videoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class AppApplication extends ZnzApplication {
    /**
     * Set to this object in onCreate, so it stays null until the platform has created the
     * application.
     */
    public static AppApplication instance;

    {
        // Runs in an instance initializer, so the platform keys are registered during
        // construction, before onCreate and before any SDK starts.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // Player settings are applied on every launch, whether or not the agreement flag is set.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // Two FORMAT-category IjkMediaPlayer options, dns_cache_clear with value 1 and
        // dns_cache_timeout with value -1, are handed to the GSYVideoManager singleton as one
        // list.
        List<VideoOptionModel> list = new ArrayList<>();
        VideoOptionModel videoOptionModel =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
        list.add(videoOptionModel);
        VideoOptionModel videoOptionModel1 =
                new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_timeout", -1);
        list.add(videoOptionModel1);
        GSYVideoManager.instance().setOptionModelList(list);


        // The launch counter is stored as a string, so it is parsed, incremented and written back
        // as text; a stored "4" becomes "5".
        int APP_OPEN_COUNT = ZStringUtil.stringToInt(mDataManager.readTempData("APP_OPEN_COUNT")) + 1;
        mDataManager.saveTempData("APP_OPEN_COUNT", APP_OPEN_COUNT + "");

        // If the flag is not set, no SDK in initPrivacySdk is started from onCreate.
        if (mDataManager.readBooleanTempData("IS_ARGEE_XIEYI")) {
            initPrivacySdk();
        }
    }


    /**
     * The two setAgreePrivacy calls come before SDKInitializer.initialize. A failure in the map
     * setup is caught and printed, so push, verification and support chat still start.
     */
    public void initPrivacySdk() {

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        OpenInstall.init(this);

        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(getApplicationContext(), true);

        try {
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 初始化 JPush
        JPushInterface.init(this);

        // Captured before the verification init so the callback can log how many milliseconds
        // initialisation took.
        long start = System.currentTimeMillis();

        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String result) {
                KLog.e("AppApplication", "[init] code = " + code + " result = " + result + " consists = " + (System
                        .currentTimeMillis() - start));
            }
        });

        initKefu();
    }

    /**
     * Builds the options for the ChatClient singleton and initialises UIProvider only when
     * ChatClient.init returns true; on false the method returns without initialising UIProvider.
     */
    private void initKefu() {
        ChatClient.Options options = new ChatClient.Options();
        // 设置环信企业版的appkey
        options.setAppkey("YOUR_KEFU_APP_KEY");
        // 租户ID
        options.setTenantId("YOUR_TENANT_ID");
        // 初始化环信SDK
        boolean flag = ChatClient.getInstance().init(this, options);
        if (!flag) {
            return;
        }
        UIProvider.getInstance().init(this);
    }
}
