/*
 * Creates a new message or edits an existing one, chosen by whether a SuperBean arrives in the
 * "bean" extra. In edit mode, the title, content and existing file paths are pre-filled. On
 * publish, only local paths are uploaded, and requestEdit merges the kept old files with the newly
 * uploaded ones. In create mode, every chosen path is uploaded, then requestPublish sends the
 * message. Upload results pass through the img_path field, and the edit path's image snapshot
 * passes through allList. Both requests post REFRESH_MSG and close the screen when they succeed.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.bean.UploadFileBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.helper.StringUtil;

public class MoMsgPublishAct extends BaseAppActivity {

    @Bind(R.id.znzToolBar)
    ZnzToolBar znzToolBar;
    @Bind(R.id.lineNav)
    View lineNav;
    @Bind(R.id.znzRemind)
    ZnzRemind znzRemind;
    @Bind(R.id.llNetworkStatus)
    LinearLayout llNetworkStatus;
    @Bind(R.id.etTitle)
    EditText etTitle;
    @Bind(R.id.etContent)
    EditText etContent;
    @Bind(R.id.uploadImageLayout)
    UploadImageLayout uploadImageLayout;

    /**
     * Non-null means edit mode; it decides the title and which click handler initializeNavigation
     * installs.
     */
    private SuperBean bean;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.act_mo_msg_publish, 1};
    }

    @Override
    protected void initializeVariate() {
        if (getIntent().hasExtra("bean")) {
            bean = (SuperBean) getIntent().getSerializableExtra("bean");
        }
    }

    @Override
    protected void initializeView() {
        uploadImageLayout.setCanVideo(false);

        if (bean != null) {
            mDataManager.setValueToView(etTitle, bean.getTitle());
            mDataManager.setValueToView(etContent, bean.getContent());
            // The cursor is placed at the end of the pre-filled title.
            mDataManager.moveCursorEnd(etTitle);

            if (!bean.getFile_path_list().isEmpty()) {
                List<String> list = new ArrayList<>();
                // Existing files are handed to the layout by path, so they appear beside any
                // images the user adds; requestEdit later compares against these same paths.
                for (UploadFileBean uploadFileBean : bean.getFile_path_list()) {
                    list.add(uploadFileBean.getPath());
                }
                uploadImageLayout.setImageList(list);
            }
        }
    }

    @Override
    protected void initializeNavigation() {
        if (bean != null) {
            setTitleName("编辑动态");
            znzToolBar.setNavRightText("发布");
            znzToolBar.setOnNavRightClickListener(v -> {
                // Checks run title first, then content; the first blank one shows a toast and
                // stops the publish.
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etTitle))) {
                    mDataManager.showToast("请输入标题");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入正文");
                    return;
                }
                // Kept in a field because doJudgeIfDelete reads it later, inside requestEdit.
                allList = uploadImageLayout.getImageList();
                // only local images still need uploading
                List<String> list = new ArrayList<>();
                for (String s : allList) {
                    // Paths starting with "http" are files already on the server. For example,
                    // "http…/a.jpg" is kept as is, while "/storage/b.jpg" goes into the upload
                    // list.
                    if (!s.startsWith("http")) {
                        list.add(s);
                    }
                }
                if (!list.isEmpty()) {
                    showPd();
                    // The File list is built off the main thread. The size check is true only on
                    // the last loop pass, so exactly one multi-file upload is sent, with all
                    // files.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<File> fileList = new ArrayList<>();
                            for (String path : list) {
                                fileList.add(new File(path));
                                if (fileList.size() == list.size()) {
                                    Map<String, String> map = new HashMap<>();
                                    // Type "2" is sent when the layout holds video, otherwise "1".
                                    map.put("type", uploadImageLayout.isVideo() ? "2" : "1");
                                    uploadImageMulti(map, fileList, new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject responseObj) {
                                            super.onSuccess(responseObj);
                                            hidePd();
                                            // The upload reply's "object" string holds the
                                            // comma-separated server paths that requestEdit
                                            // splits.
                                            img_path = responseObj.getString("object");
                                            requestEdit();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                } else {
                    // With no new local images there is no upload; img_path keeps whatever value
                    // it already had.
                    requestEdit();
                }

            });
        } else {
            setTitleName("发布动态");
            znzToolBar.setNavRightText("发布");
            znzToolBar.setOnNavRightClickListener(v -> {
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etTitle))) {
                    mDataManager.showToast("请输入标题");
                    return;
                }
                if (ZStringUtil.isBlank(mDataManager.getValueFromView(etContent))) {
                    mDataManager.showToast("请输入正文");
                    return;
                }
                // In create mode every chosen path is uploaded.
                List<String> list = uploadImageLayout.getImageList();
                if (!list.isEmpty()) {
                    showPd();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final List<File> fileList = new ArrayList<>();
                            for (String path : list) {
                                fileList.add(new File(path));
                                if (fileList.size() == list.size()) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("type", uploadImageLayout.isVideo() ? "2" : "1");
                                    uploadImageMulti(map, fileList, new ZnzHttpListener() {
                                        @Override
                                        public void onSuccess(JSONObject responseObj) {
                                            super.onSuccess(responseObj);
                                            hidePd();
                                            img_path = responseObj.getString("object");
                                            requestPublish();
                                        }
                                    });
                                }
                            }
                        }
                    }).start();
                } else {
                    requestPublish();
                }

            });
        }
    }

    /**
     * Null until an upload succeeds; afterwards, the comma-separated paths returned by the upload.
     */
    String img_path;

    final void requestPublish() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", mDataManager.getValueFromView(etTitle));
        map.put("content", mDataManager.getValueFromView(etContent));
        // jsoup's isBlank treats null, empty and whitespace-only strings alike, so file_path_list
        // is sent only after an upload.
        if (!StringUtil.isBlank(img_path)) {
            List<UploadFileBean> imgList = new ArrayList<>();
            // For "p1,p2", this produces p1 with index "0" and p2 with index "1", both with
            // file_type "3".
            String[] paths = img_path.split(",");
            int index = 0;
            for (String aPath : paths) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setPath(aPath);
                uploadFileBean.setIndex(index + "");
                uploadFileBean.setFile_type("3");
                index++;
                imgList.add(uploadFileBean);
            }
            // The bean list is serialised and parsed back, so the map holds a fastjson JSONArray
            // instead of bean objects.
            map.put("file_path_list", JSONArray.parseArray(JSON.toJSONString(imgList)));
        }
        mModel.request(apiService.requestMoMsgPublish(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                super.onSuccess(responseObj);
                // MoMsgListAct reacts to this event by refreshing, and then this screen closes.
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MSG));
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * Assigned only by the edit-mode click handler before requestEdit runs.
     */
    private List<String> allList;

    final void requestEdit() {
        Map<String, Object> map = new HashMap<>();
        map.put("title", mDataManager.getValueFromView(etTitle));
        map.put("content", mDataManager.getValueFromView(etContent));
        // Reached only in edit mode, where bean is non-null.
        map.put("id", bean.getId());

        List<UploadFileBean> imgList = new ArrayList<>();

        // An old file is kept only if its path is still in the layout's image list.
        if (!bean.getFile_path_list().isEmpty()) {
            for (UploadFileBean uploadFileBean : bean.getFile_path_list()) {
                if (!doJudgeIfDelete(uploadFileBean)) {
                    imgList.add(uploadFileBean);
                }
            }
        }

        if (!StringUtil.isBlank(img_path)) {
            String[] paths = img_path.split(",");
            int index = 0;
            // New indices start one past the highest kept index. For example, kept indices "0" and
            // "2" with new paths "x,y" give x index 3 and y index 4; with nothing kept, they start
            // at 0.
            for (UploadFileBean kept : imgList) {
                index = Math.max(index, ZStringUtil.stringToInt(kept.getIndex()) + 1);
            }
            for (String aPath : paths) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setPath(aPath);
                // New entries continue after the existing files that were kept.
                uploadFileBean.setIndex(index + "");
                uploadFileBean.setFile_type("3");
                index++;
                imgList.add(uploadFileBean);
            }
        }

        // When every old file was removed and none was added, file_path_list is left out of the
        // request entirely.
        if (!imgList.isEmpty()) {
            map.put("file_path_list", JSONArray.parseArray(JSON.toJSONString(imgList)));
        }

        mModel.request(apiService.requestMoMsgEdit(map), new ZnzHttpListener() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                super.onSuccess(responseObj);
                mDataManager.showToast("修改成功");
                EventBus.getDefault().post(new EventRefresh<>(EventTags.REFRESH_MSG));
                finish();
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    // an existing file counts as deleted when it is no longer in the image list
    private boolean doJudgeIfDelete(UploadFileBean uploadFileBean) {
        // The match is exact string equality, so an old file counts as kept only if the layout
        // returns its path unchanged.
        for (String path : allList) {
            if (path.equals(uploadFileBean.getPath())) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void loadDataFromServer() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; the @Bind fields are null before this call.
        ButterKnife.bind(this);
    }
}
