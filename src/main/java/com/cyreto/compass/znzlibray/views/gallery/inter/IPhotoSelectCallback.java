/*
 * Callback contract a photo picker reports through, delivering selected local image paths on
 * success with a boolean flag.
 */
package com.cyreto.compass.znzlibray.views.gallery.inter;

import java.util.List;

/**
 * 选图回调，photoList 为本地图片路径
 */
public interface IPhotoSelectCallback {

    void onStart();

    void onSuccess(List<String> photoList, boolean flag);

    void onError();

    void onCancel();

    void onFinish();
}
