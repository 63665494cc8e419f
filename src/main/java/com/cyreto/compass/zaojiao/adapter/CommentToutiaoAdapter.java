/*
 * Shows comment rows built from StateBean items, each with an avatar, commenter name, relative
 * time and text, and lets the user toggle a like on the comment. convert fills the bound views and
 * sets a listener on the like area. A click checks login and then sends an un-like or a like
 * request keyed by comment_id. On success it posts a REFRESH_STATE refresh event over EventBus;
 * the click path itself never changes the icon or the count.
 */
package com.cyreto.compass.zaojiao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppAdapter;
import com.cyreto.compass.zaojiao.bean.StateBean;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.TimeUtils;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseQuickAdapter;
import com.cyreto.compass.znzlibray.views.recyclerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class CommentToutiaoAdapter extends BaseAppAdapter<StateBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {

    @Bind(R.id.ivImage)
    HttpImageView ivImage;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.ivZan)
    ImageView ivZan;
    @Bind(R.id.tvCountZan)
    TextView tvCountZan;
    @Bind(R.id.llZan)
    LinearLayout llZan;
    @Bind(R.id.tvContent)
    TextView tvContent;


    public CommentToutiaoAdapter(List data) {
        super(R.layout.item_lv_comment_toutiaol, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, StateBean bean) {
        ivImage.loadHeaderImage(bean.getUser_head_img());
        // The third argument, meaning anonymous user, is passed as the fallback text for when the
        // nickname is absent.
        mDataManager.setValueToView(tvName, bean.getComment_user_nick(), "匿名用户");
        mDataManager.setValueToView(tvContent, bean.getComment_content());
        mDataManager.setValueToView(tvTime, TimeUtils.getFriendlyTimeSpanByNow(bean.getCreate_time()));

        // The like flag is a string, and only "1" selects the pressed icon; any other value,
        // including empty, shows the normal icon. getLike_info() and its flag must be non-null
        // here, or the equals call throws.
        if (bean.getLike_info().getIs_likes().equals("1")) {
            ivZan.setImageResource(R.mipmap.state_zan_p);
        } else {
            ivZan.setImageResource(R.mipmap.state_zan);
        }

        // The lambda captures this bean, so a click acts on the like flag as it stood at bind time
        // until convert runs again with fresh data.
        llZan.setOnClickListener(view -> {
            // When doLoginJudge returns false, the click ends here and no request is sent.
            if (!appUtils.doLoginJudge(mContext)) {
                return;
            }
            // If the comment is already liked, the delete request removes the like; the else
            // branch adds one. Both requests carry only comment_id.
            if (bean.getLike_info().getIs_likes().equals("1")) {
                Map<String, String> map = new HashMap<>();
                map.put("comment_id", bean.getComment_id());
                mModel.request(apiService.requestToutiaoCommentZanDelete(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject content) {
                        super.onSuccess(content);
                        // The refresh is posted only on success; on failure just the base handler
                        // runs, so the icon keeps its old state.
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                });
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("comment_id", bean.getComment_id());
                mModel.request(apiService.requestToutiaoCommentZan(map), new ZnzHttpListener() {
                    @Override
                    public void onSuccess(JSONObject content) {
                        super.onSuccess(content);
                        EventBus.getDefault().post(new EventRefresh(EventTags.REFRESH_STATE));
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                    }
                });
            }

        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
