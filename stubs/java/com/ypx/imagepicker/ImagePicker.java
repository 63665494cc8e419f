// Stand-in for ypx ImagePicker (com.ypx.yimagepicker, not served here). No gallery exists here:
// pick() keeps the listener pending, and a test delivers the chosen items with deliverPicked().
package com.ypx.imagepicker;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;

public class ImagePicker {
    private static OnImagePickCompleteListener2 sPendingListener;
    private static int sMaxCount;

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /**
     * MultiPickerBuilder.pick 调用：记下等待结果的回调
     */
    public static void startPick(int maxCount, OnImagePickCompleteListener2 listener) {
        sPendingListener = listener;
        sMaxCount = maxCount;
    }

    /**
     * 测试用：把选中的条目交给等待中的 pick 回调（最多 maxCount 个），返回是否有等待的回调
     */
    public static boolean deliverPicked(ArrayList<ImageItem> items) {
        OnImagePickCompleteListener2 listener = sPendingListener;
        sPendingListener = null;
        if (listener == null) {
            return false;
        }
        ArrayList<ImageItem> picked = new ArrayList<>(items.subList(0, Math.min(items.size(), sMaxCount)));
        listener.onImagePickComplete(picked);
        return true;
    }
}
