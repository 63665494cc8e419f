package com.cyreto.compass.zaojiao.utils;

import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * 图片/视频选择器的微信样式 presenter
 */
public class WeChatPresenter implements IPickerPresenter {
}
