package com.cyreto.compass.zaojiao.ui.mine.mother.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;

public class MoMsgPublishAct$$ViewBinder<T extends MoMsgPublishAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the field, if the layout lacks the id. castView checks
        // that the view has the declared type.
        target.znzToolBar = (ZnzToolBar) finder.castView((View) finder.findRequiredView(source, R.id.znzToolBar, "field 'znzToolBar'"), R.id.znzToolBar, "field 'znzToolBar'");
        target.lineNav = (View) finder.findRequiredView(source, R.id.lineNav, "field 'lineNav'");
        target.znzRemind = (ZnzRemind) finder.castView((View) finder.findRequiredView(source, R.id.znzRemind, "field 'znzRemind'"), R.id.znzRemind, "field 'znzRemind'");
        target.llNetworkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNetworkStatus, "field 'llNetworkStatus'"), R.id.llNetworkStatus, "field 'llNetworkStatus'");
        target.etTitle = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etTitle, "field 'etTitle'"), R.id.etTitle, "field 'etTitle'");
        target.etContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etContent, "field 'etContent'"), R.id.etContent, "field 'etContent'");
        target.uploadImageLayout = (UploadImageLayout) finder.castView((View) finder.findRequiredView(source, R.id.uploadImageLayout, "field 'uploadImageLayout'"), R.id.uploadImageLayout, "field 'uploadImageLayout'");
    }

    @Override
    public void unbind(T target) {
        // Sets every field from bind back to null after unbinding. Keep both lists in step when a
        // field is added.
        target.znzToolBar = null;
        target.lineNav = null;
        target.znzRemind = null;
        target.llNetworkStatus = null;
        target.etTitle = null;
        target.etContent = null;
        target.uploadImageLayout = null;
    }
}
