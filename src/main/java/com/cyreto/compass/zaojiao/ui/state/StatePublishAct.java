/*
 * A screen for writing and publishing a post: text plus either several images or a single video,
 * with an optional location label. In image mode, the toolbar's right action compresses each
 * chosen image with Luban on a background thread. Once every image has compressed, it uploads them
 * together, keeps the returned paths in img_path, and then requestPublish sends the post. On
 * success, requestPublish posts REFRESH_STATE so the state lists reload, and closes the screen. In
 * video mode with a video chosen, nothing is sent from this screen: the post is packed into an
 * UploadStateBean and handed on through a REFRESH_UPLOAD_VIDEO event. The location text comes back
 * through a REFRESH_ADDRESS_SELECT_BUY event after LocationAct is opened.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.bean.UploadStateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.zaojiao.utils.WeChatPresenter;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布
 */
public class StatePublishAct extends BaseAppActivity {
    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditText etContent;
    UploadImageLayout uploadImageLayout;
    ImageView ivVideoAdd;
    HttpImageView ivVVVideo;
    ImageView ivVVPlay;
    ImageView ivVVDelete;
    FrameLayout flVV;
    TextView tvAddress;
    LinearLayout llAddress;

    /**
     * Built in initializeVariate with a 10 s connect timeout and a 60 s response timeout.
     */
    private UploadManager uploadManager;

    /**
     * Set once from the "from" intent extra. It chooses which views initializeView shows and which
     * publish path the toolbar action takes.
     */
    private boolean isVideo = false;

    /**
     * Local path of the picked video. It is null when no video is chosen or after the delete
     * button is pressed.
     */
    String videoUrl;
    /**
     * Paths returned by the image upload, read by requestPublish as a comma-separated string. It
     * stays null for posts without images.
     */
    String img_path;

    /**
     * The single click handler for all four debounced views, dispatched on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivVVDelete:
                // Clearing videoUrl makes the play button do nothing and sends a video-mode
                // publish down the text-only requestPublish path.
                videoUrl = null;
                mDataManager.setViewVisibility(flVV, false);
                mDataManager.setViewVisibility(ivVideoAdd, true);
                break;
            case R.id.ivVVPlay:
                // Without a chosen video there is nothing to play, so the click is ignored.
                if (ZStringUtil.isBlank(videoUrl)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("videoUrl", videoUrl);
                mDataManager.gotoActivity(VideoPlayAct.class, bundle);
                break;
            case R.id.llAddress:
                //定位
                new RxPermissions(activity).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // RxPermissions emits true only when both location permissions are
                            // granted. Otherwise a dialog offers to open the app's settings,
                            // because the request itself cannot be repeated from here.
                            if (granted) {
                                gotoActivity(LocationAct.class);
                            } else {
                                //提示用户手动打开权限
                                new android.support.v7.app.AlertDialog.Builder(activity)
                                        .setTitle("权限申请")
                                        .setMessage("该操作需要定位权限，请在设置中打开该应用的权限")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("去设置", (dialog, which) -> {
                                            mDataManager.openSettingPermissions(activity);
                                        })
                                        .show();
                            }
                        });
                break;
            case R.id.ivVideoAdd:
                // Camera and both storage permissions must all be granted before the picker opens.
                // The denial dialog mirrors the one used for location.
                new RxPermissions(activity).request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                //视频选择
                                //设置可以选的媒体类型
                                Set<MimeType> mimeTypes = new HashSet<>();
                                mimeTypes.add(MimeType.MP4);
                                // Configured for a single MP4 pick that returns as soon as it is
                                // chosen, so at most one item comes back.
                                ImagePicker.withMulti(new WeChatPresenter())
                                        .setMaxCount(1)//选择最大数量
                                        .setColumnCount(4)//显示列数
                                        .setSelectMode(0)//选择模式
                                        .mimeTypes(mimeTypes)
                                        .setDefaultOriginal(false)//默认原图
                                        .setPreviewVideo(true)//预览视频
                                        .showCamera(true)//显示相机
                                        .setPreview(false)//预览功能
                                        .setVideoSinglePick(true)//纯视频单选支持快捷返回
                                        .setSinglePickWithAutoComplete(true)//单选支持快捷返回
                                        .setMaxVideoDuration(60 * 60 * 1000)//最长视频
                                        .setMinVideoDuration(1000)//最短视频
                                        .pick(activity, new OnImagePickCompleteListener2() {
                                            @Override
                                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                                //选择完成回调
                                                //选择单视频
                                                if (!items.isEmpty()) {
                                                    ImageItem item = items.get(0);
                                                    videoUrl = item.getPath();
                                                    mDataManager.setViewVisibility(flVV, true);
                                                    mDataManager.setViewVisibility(ivVideoAdd, false);
                                                    // The local video path is passed to loadRoundImage
                                                    // for the preview tile, and the add button is hidden
                                                    // in favour of the preview frame.
                                                    ivVVVideo.loadRoundImage(videoUrl);
                                                }
                                            }

                                            @Override
                                            public void onPickFailed(PickerError error) {
                                                //选择失败
                                            }
                                        });
                            } else {
                                new android.support.v7.app.AlertDialog.Builder(activity)
                                        .setTitle("权限申请")
                                        .setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限")
                                        .setCancelable(false)
                                        .setNegativeButton("取消", null)
                                        .setPositiveButton("去设置", (dialog, which) -> {
                                            mDataManager.openSettingPermissions(activity);
                                        })
                                        .show();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("from")) {
            from = getIntent().getStringExtra("from");
            // Only a "from" value equal to "视频" turns on video mode. A missing or blank extra
            // leaves image mode.
            if (!ZStringUtil.isBlank(from) && from.equals("视频")) {
                isVideo = true;
            }
        }
        //创建Configuration
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时，10秒
                .responseTimeout(60)          // 服务器响应超时，60秒
                .build();

        //创建上传Manager
        uploadManager = new UploadManager(configuration);
    }

    @Override
    protected void initializeNavigation() {
        // The toolbar's right action is the publish button. Everything from validation to upload
        // starts in its listener.
        setTitleName("发布动态");
        znzToolBar.setNavRightText("发布");
        znzToolBar.setOnNavRightClickListener(view -> {
            // Stops rapid repeat taps from starting a second publish or upload.
            if (mDataManager.isFastClick()) {
                return;
            }

            // Text is required in both modes. The check runs before any compression or upload work
            // begins.
            if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                mDataManager.showToast("请输入内容");
                return;
            }

            List<String> imageList = uploadImageLayout.getImageList();
            if (isVideo) {
                // In video mode with no video chosen, the post goes out as text only, without the
                // progress dialog shown in image mode.
                if (ZStringUtil.isBlank(videoUrl)) {
                    requestPublish();
                } else {
                    // Lat and lon carry the same fixed "3" values that requestPublish sends.
                    UploadStateBean uploadStateBean =new UploadStateBean();
                    uploadStateBean.setLat("3");
                    uploadStateBean.setLon("3");
                    uploadStateBean.setPost_content(mDataManager.getValueFromView(etContent));
                    // The baby id is read from temp data under CURRENT_BABY_ID, matching
                    // requestPublish.
                    uploadStateBean.setBaby_id(mDataManager.readTempData("CURRENT_BABY_ID"));
                    uploadStateBean.setVideoUrl(videoUrl);
                    // The position is filled only when tvAddress holds real text other than the
                    // "不显示位置" label, using the same rule as requestPublish.
                    if(!ZStringUtil.isBlank(mDataManager.getValueFromView(tvAddress))&&!mDataManager.getValueFromView(tvAddress).equals("不显示位置")){
                        uploadStateBean.setPosition(mDataManager.getValueFromView(tvAddress));
                    }
                    // The bean travels inside the event, and the subscriber to
                    // REFRESH_UPLOAD_VIDEO does the sending. The screen finishes at once without
                    // waiting for that subscriber.
                    EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_UPLOAD_VIDEO,uploadStateBean));
                    finish();
                }
            } else {
                // The progress dialog is shown for both branches. It is dismissed in
                // requestPublish's callbacks, or when an image fails to compress.
                runOnUiThread(() -> showPd("发布中"));
                if (imageList.isEmpty()) {
                    // Without images, img_path stays null, so requestPublish omits file_path_list.
                    requestPublish();
                } else {
                    // The compression calls are started from a worker thread, so the loop over
                    // images does not run on the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<File> files = new ArrayList<>();

                            for (String s : imageList) {
                                // Luban leaves images under 100 KB uncompressed (ignoreBy(100))
                                // and still reports them through onSuccess.
                                Luban.with(activity)
                                        .load(s)
                                        .ignoreBy(100)
                                        .setFocusAlpha(false)
                                        .setCompressListener(new OnCompressListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onSuccess(File file) {
                                                files.add(file);
                                                // The upload starts only when every image has
                                                // reported success. For example, with 3 images it
                                                // starts after the third onSuccess. If any
                                                // compression fails, the count never matches and no
                                                // upload happens.
                                                if (files.size() == imageList.size()) {
                                                    // The upload request carries only the files, with no
                                                    // extra form fields.
                                                    HashMap<String, String> params = new HashMap<>();

                                                    uploadImageMulti(params, files, new ZnzHttpListener() {
                                                        @Override
                                                        public void onSuccess(JSONObject object) {
                                                            super.onSuccess(object);
                                                            // The "object" field of the response is kept as
                                                            // text, and requestPublish later splits it on
                                                            // commas.
                                                            img_path = object.getString("object");
                                                            requestPublish();
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // The failure callback's thread is not assumed, so
                                                // dialog and toast work is posted to the UI thread.
                                                runOnUiThread(() -> {
                                                    hidePd();
                                                    mDataManager.showToast("图片压缩失败");
                                                });
                                            }
                                        }).launch();
                            }
                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Called from the publish button in text-only cases, or from the image upload callback. It
     * builds the request from the current view contents, img_path and isVideo.
     */
    final void requestPublish() {
        Map<String, Object> params = new HashMap<>();
        params.put("post_content", mDataManager.getValueFromView(etContent));
        params.put("lon", "3");
        params.put("lat", "3");
        // jsoup's isBlank treats null as blank, so posts without uploaded files send no
        // file_path_list.
        if (!StringUtil.isBlank(img_path)) {
            List<UploadFileBean> uploadFileBeans = new ArrayList<>();
            // For example, img_path "a.jpg,b.jpg" gives two entries with index "0" and "1", each
            // with file_type "3" in image mode or "1" in video mode.
            String[] imgs = img_path.split(",");
            int index = 0;
            for (String img : imgs) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setPath(img);
                uploadFileBean.setIndex("" + index);
                if (isVideo) {
                    uploadFileBean.setFile_type("1");
                } else {
                    uploadFileBean.setFile_type("3");
                }
                index++;
                uploadFileBeans.add(uploadFileBean);
            }
            // Serialising the beans and parsing them back puts a JSON array of objects into params
            // in place of the Java bean list.
            params.put("file_path_list", JSONArray.parseArray(JSON.toJSONString(uploadFileBeans)));
        }
        params.put("baby_id", mDataManager.readTempData("CURRENT_BABY_ID"));
        if(!ZStringUtil.isBlank(mDataManager.getValueFromView(tvAddress))&&!mDataManager.getValueFromView(tvAddress).equals("不显示位置")){
            params.put("position", mDataManager.getValueFromView(tvAddress));
        }

        mModel.request(apiService.requestStatePublish(params), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject object) {
                super.onSuccess(object);
                // The dialog is dismissed only here on success. onFail just defers to the
                // listener's default handling.
                hidePd();
                // StateListFrag and StateMineListFrag both reload on REFRESH_STATE while they are
                // registered.
                EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                finish();
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }

    @Override
    protected void initializeView() {
        // Relies on initializeVariate having already set isVideo. Video mode hides the image grid
        // and shows the single add button instead.
        if (isVideo) {
            mDataManager.setViewVisibility(uploadImageLayout, false);
            mDataManager.setViewVisibility(ivVideoAdd, true);
            // The tile width is (device width − dip2px(80)) / 4. For example, on a 1080 px wide
            // screen where dip2px(80) is 240, that gives 840 / 4 = 210 px.
            mDataManager.setViewLinearLayoutParams(ivVideoAdd, (mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(80)) / 4, 1, 1, 15);
        } else {
            mDataManager.setViewVisibility(uploadImageLayout, true);
            mDataManager.setViewVisibility(ivVideoAdd, false);
        }
    }

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_state_publish, 1};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration stays in place until onDestroy, so the address selection made in
        // LocationAct can reach this screen.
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
            // The selected address is written into tvAddress, which both publish paths read when
            // setting position.
            case EventTags.REFRESH_ADDRESS_SELECT_BUY:
                mDataManager.setValueToView(tvAddress, event.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    protected void loadDataFromServer() {

    }
}
