/*
 * Holds the list of player option models in a single instance for the whole process. Setting the
 * list replaces the stored reference and logs the options through their toString.
 */
package com.cyreto.libvideo.videoplayer;

import com.cyreto.libvideo.videoplayer.utils.Debuger;
import com.cyreto.libvideo.videoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放全局设置。内核是系统 MediaPlayer，ijk 的格式选项（dns 缓存等）在它上面没有对应项，只记下。
 */
public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private List<VideoOptionModel> mOptionModelList = new ArrayList<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        mOptionModelList = optionModelList;
        Debuger.printfError("video options " + optionModelList);
    }
}
