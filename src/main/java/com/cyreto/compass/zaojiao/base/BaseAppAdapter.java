/*
 * Gives list adapters the same helpers that the base screens set up: after the parent adapter is
 * constructed, it builds a BaseModel from mContext, the shared AppUtils and an ApiService from the
 * Retrofit helper.
 */
package com.cyreto.compass.zaojiao.base;

import com.cyreto.compass.zaojiao.api.ApiService;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.znzlibray.base_znz.BaseModel;
import com.cyreto.compass.znzlibray.network.retorfit.ZnzRetrofitUtil;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 继承封装BaseQuickAdapter
 * @param <T>
 * @param <K>
 */
public abstract class BaseAppAdapter<T,K extends BaseViewHolder> extends BaseQuickAdapter<T,K> {

    protected BaseModel mModel;
    public AppUtils appUtils;
    protected ApiService apiService;
    public BaseAppAdapter(int layoutResId, List<T> data) {
        super(layoutResId,data);
        // Only the context is passed here, while the activity and fragment bases also pass
        // themselves to BaseModel.
        this.mModel = new BaseModel(mContext);
        appUtils = AppUtils.getInstance(mContext);
        this.apiService = ZnzRetrofitUtil.getInstance().createService(ApiService.class);
    }
}
