/*
 * Shows a screen with three membership options and a share action. It fetches a joined-member
 * count for each option from the server and shows it on the matching row. The isMode field records
 * the current choice. It is set to 1, 2 or 3 by a row click, or forced to 2 by the server callback
 * when the screen was opened from a particular source. Submit and share then act on that choice.
 * bean stays null until the request succeeds, so the click branches check it before showing a
 * count.
 */
package com.cyreto.compass.zaojiao.ui.mine.mother.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.DipUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

import java.util.HashMap;

/**
 * 个人 - 妈妈创业中心 - 首页
 */

public class ApplyHomeAct extends BaseAppActivity {
	// Views and click handlers are bound by ApplyHomeAct$$ViewBinder
	ZnzToolBar znzToolBar;
	View lineNav;
	ZnzRemind znzRemind;
	LinearLayout llNetworkStatus;
	LinearLayout llMode1;
	HttpImageView ivImage;
	LinearLayout llMode2;
	LinearLayout llMode3;
	ImageView ivCheck1;
	TextView tvMore1;
	ImageView ivCheck2;
	TextView tvMore2;
	ImageView ivCheck3;
	TextView tvMore3;
	TextView tvCount1;
	TextView tvCount2;
	TextView tvCount3;
	TextView tvTitle;
	TextView tvCountFin;
	TextView tvSubmit;

	private SuperBean bean;
	/**
	 * Holds 1, 2 or 3, matching llMode1, llMode2 and llMode3. It starts at 1, which matches the
	 * first row being selected.
	 */
	private int isMode = 1;

	@Override
	protected int[] getLayoutResource() {
		return new int[]{R.layout.act_mother_apply, 1};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the annotated view fields through ApplyHomeAct$$ViewBinder after the superclass
		// has set up the activity.
		ButterKnife.bind(this);
	}

	@Override
	protected void initializeNavigation() {
		setTitleName("妈妈创业中心");
	}

	@Override
	protected void initializeVariate() {

	}

	@Override
	protected void initializeView() {
		// The width is the device width minus 15dp on each side. For example, on a 1080px-wide
		// screen with 15dp equal to 45px, the width is 1080 − 90 = 990px.
		mDataManager.setViewLinearLayoutParams(ivImage, mDataManager.getDeviceWidth(activity) - DipUtil.dip2px(15.0F) * 2, 1340, 720, 15);
		ivImage.loadRoundImage("http://images.example/edu/mamachuangyebg.png", 12);

		appUtils.setShadow(llMode1);
		appUtils.setShadow(llMode2);
		appUtils.setShadow(llMode3);
	}

	@Override
	protected void loadDataFromServer() {
		HashMap<String, String> map = new HashMap<>();
		mModel.request(apiService.requestCountKaitong(map), new ZnzHttpListener() {
			@Override
			public void onSuccess(JSONObject object) {
				super.onSuccess(object);
				// The counts arrive as a JSON string under "object". Keeping the parsed bean lets
				// later clicks show the selected mode's count without another request.
				bean = JSON.parseObject(object.getString("object"), SuperBean.class);

				mDataManager.setValueToView(tvCount1, "已有" + bean.getTsmm_count() + "妈妈加入");
				mDataManager.setValueToView(tvCount2, "已有" + bean.getMmlx_count() + "妈妈加入");
				mDataManager.setValueToView(tvCount3, "已有" + bean.getSshy_count() + "妈妈加入");

				// When the screen was opened from the first option's source, that row is hidden
				// and the second option is preselected. This repeats the llMode2 click branch, so
				// the submit and share buttons act on mode 2.
				if (!ZStringUtil.isBlank(from) && from.equals("天使妈妈")) {
					mDataManager.setViewVisibility(llMode1, false);

					isMode = 2;
					ivCheck1.setImageResource(R.mipmap.xuanzhong_off);
					ivCheck2.setImageResource(R.mipmap.xuanzhong_on);
					ivCheck3.setImageResource(R.mipmap.xuanzhong_off);
					mDataManager.setValueToView(tvTitle, "您选择了妈咪领袖");
					mDataManager.setValueToView(tvCountFin, "已有" + bean.getMmlx_count() + "位妈妈成为妈咪领袖");
				} else {
					mDataManager.setViewVisibility(llMode1, true);
				}
			}

			@Override
			public void onFail(String object) {
				// On failure bean stays null, so the row counts stay as laid out and the click
				// branches skip the summary count.
				super.onFail(object);
			}
		}, 3);
	}

	/**
	 * Receives every bound click. A row click only changes the selection, while the "more" links
	 * open their detail screen directly, whatever the current selection is.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.llMode1:
				isMode = 1;
				ivCheck1.setImageResource(R.mipmap.xuanzhong_on);
				ivCheck2.setImageResource(R.mipmap.xuanzhong_off);
				ivCheck3.setImageResource(R.mipmap.xuanzhong_off);
				mDataManager.setValueToView(tvTitle, "您选择了天使妈妈");
				// Counts are only known once the server has answered
				if (bean != null) {
					mDataManager.setValueToView(tvCountFin, "已有" + bean.getTsmm_count() + "位妈妈成为天使妈妈");
				}
				break;
			case R.id.llMode2:
				isMode = 2;
				ivCheck1.setImageResource(R.mipmap.xuanzhong_off);
				ivCheck2.setImageResource(R.mipmap.xuanzhong_on);
				ivCheck3.setImageResource(R.mipmap.xuanzhong_off);
				mDataManager.setValueToView(tvTitle, "您选择了妈咪领袖");
				if (bean != null) {
					mDataManager.setValueToView(tvCountFin, "已有" + bean.getMmlx_count() + "位妈妈成为妈咪领袖");
				}
				break;
			case R.id.llMode3:
				isMode = 3;
				ivCheck1.setImageResource(R.mipmap.xuanzhong_off);
				ivCheck2.setImageResource(R.mipmap.xuanzhong_off);
				ivCheck3.setImageResource(R.mipmap.xuanzhong_on);
				mDataManager.setValueToView(tvTitle, "您选择了事业合伙人");
				if (bean != null) {
					mDataManager.setValueToView(tvCountFin, "已有" + bean.getSshy_count() + "位妈妈成为事业合伙人");
				}
				break;
			case R.id.tvMore1:
				gotoActivity(ApplyTianshiAct.class);
				break;
			case R.id.tvMore2:
				gotoActivity(ApplyLinxiuAct.class);
				break;
			case R.id.tvMore3:
				gotoActivity(ApplyHehuorenAct.class);
				break;
			case R.id.tvSubmit:

				// There is no default branch, because isMode is only ever assigned 1, 2 or 3.
				switch (isMode) {
					case 1:
						gotoActivity(ApplyTianshiAct.class);
						break;
					case 2:
						gotoActivity(ApplyLinxiuAct.class);
						break;
					case 3:
						gotoActivity(ApplyHehuorenAct.class);
						break;
				}
				break;
			case R.id.llShare:
				Bundle bundle = new Bundle();
				// Modes 1 and 2 open the banner share screen with a module code. Mode 3 instead
				// builds a link and shows a share popup.
				switch (isMode) {
					case 1:
						bundle.putString("module", "5");
						bundle.putString("from", "邀请好友开通天使妈妈");
						gotoActivity(ShareBannerAct.class, bundle);
						break;
					case 2:
						bundle.putString("module", "6");
						bundle.putString("from", "邀请好友开通妈咪领袖");
						gotoActivity(ShareBannerAct.class, bundle);
						break;
					case 3:
						String url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";

						ShareBean shareBean = new ShareBean();
						// The user id is appended under two keys only when it is present. Without
						// an id the link ends in "?&tabIndex=2", because the tab parameter always
						// starts with "&".
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url = url + "user_id=" + mDataManager.readTempData("USER_ID");
							url = url + "&u=" + mDataManager.readTempData("USER_ID");
						}
						shareBean.setUrl(url + "&tabIndex=2");

						shareBean.setTitle("事业合伙人海报");
						shareBean.setDescription(" ");
						shareBean.setFrom("事业合伙人");

						// The popup is anchored on the clicked share view.
						PopupWindowManager.getInstance(activity).showPopShare(activity, view, true, shareBean, null);
						break;
				}
				break;
		}
	}
}
