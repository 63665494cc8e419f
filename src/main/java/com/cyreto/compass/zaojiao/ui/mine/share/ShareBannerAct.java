/*
 * Shows a looping carousel of share posters for one module, with three rows that act on the
 * selected poster: one after a camera and storage permission request, one through a share popup
 * and one through an invite popup. The module string from the intent is sent to the server to
 * fetch the posters, and it also picks the page path for the QR code and the shared link. A
 * non-empty response builds the adapter, reveals the carousel and encodes the QR code in the
 * background before handing it to the adapter; an empty one shows the placeholder.
 */
package com.cyreto.compass.zaojiao.ui.mine.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.adapter.ShareBannerAdapter;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SuperBean;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.network.znzhttp.ZnzHttpListener;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recycler.coverflow.RecyclerCoverFlow;

public class ShareBannerAct extends BaseAppActivity {
	ZnzToolBar znzToolBar;
	View lineNav;
	ZnzRemind znzRemind;
	LinearLayout llNetworkStatus;
	RecyclerCoverFlow banner;
	LinearLayout llOption1;
	LinearLayout llOption2;
	LinearLayout llOption3;
	LinearLayout llNo;
	LinearLayout llBanner;
	/**
	 * The same list instance is passed to the adapter, so each load clears and refills it rather
	 * than replacing it.
	 */
	private List<SuperBean> dataList = new ArrayList<>();
	/**
	 * Created only when the server returns at least one poster; the click handlers call it
	 * directly.
	 */
	private ShareBannerAdapter adapter;
	/**
	 * Module key from the "module" intent extra; it is sent as the request parameter and matched
	 * against "1" to "6" when building URLs.
	 */
	private String module;
	
	@Override
	protected int[] getLayoutResource() {
		return new int[]{R.layout.act_share_banner, 1};
	}
	
	@Override
	protected void initializeVariate() {
		// Without the extra, module stays null.
		if (getIntent().hasExtra("module")) {
			module = getIntent().getStringExtra("module");
		}
	}
	
	@Override
	protected void initializeView() {
	
	}
	
	@Override
	protected void initializeNavigation() {
		setTitleName(from);
	}
	
	@Override
	protected void loadDataFromServer() {
		Map<String, String> map = new HashMap<>();
		map.put("module", module);
		mModel.request(apiService.requestShareMobanList(map), new ZnzHttpListener() {
			@Override
			public void onSuccess(JSONObject response) {
				super.onSuccess(response);
				// Clearing first makes a repeated load replace the posters instead of appending to
				// them.
				dataList.clear();
				// The poster list is read as a JSON array string from the response's "object"
				// field.
				dataList.addAll(JSONArray.parseArray(response.getString("object"), SuperBean.class));
				if (!dataList.isEmpty()) {
					adapter = new ShareBannerAdapter(dataList);
					adapter.setFrom(module);
					banner.setLoop();
					banner.setAdapter(adapter);
					mDataManager.setViewVisibility(llNo, false);
					mDataManager.setViewVisibility(llBanner, true);
					// Worked example: module "5" with USER_ID "42" gives the share URL plus
					// "/pages/motherPioneer/apply?user_id=42&u=42&tabIndex=0&platform=Android";
					// with a blank USER_ID it gives "...apply?&tabIndex=0&platform=Android".
					String url = "";
					switch (module) {
						case "2":
							url = appUtils.getShareUrl() + "/pages/home/home?";
							break;
						case "3":
							url = appUtils.getShareUrl() + "/pages/user/member/member?";
							break;
						case "4":
							url = appUtils.getShareUrl() + "/pages/intelligent/intelligent?";
							break;
						case "1":
							url = appUtils.getShareUrl() + "/pages/course/experience?";
							break;
						case "5":
							url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
							break;
						case "6":
							url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
							break;
					}
					// unknown modules get no page and no user parameters
					if (!url.isEmpty() && !ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
						url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
					}
					// Modules "5" and "6" share one page and are told apart only by tabIndex, 0 or
					// 1.
					if (module.equals("6")) {
						url += "&tabIndex=1";
					} else if (module.equals("5")) {
						url += "&tabIndex=0";
					}
					url += "&platform=Android";
					// The anonymous AsyncTask can only capture an effectively final variable, so
					// the built URL is copied here.
					final String finalUrl = url;
					new AsyncTask<Void, Void, Bitmap>() {
						@Override
						protected Bitmap doInBackground(Void... params) {
							// The QR side is 90 dp converted to pixels for this device, and
							// encoding runs off the main thread.
							int size = BGAQRCodeUtil.dp2px(activity, 90);
							return QRCodeEncoder.syncEncodeQRCode(finalUrl, size);
						}
						
						@Override
						protected void onPostExecute(Bitmap bitmap) {
							// onPostExecute runs on the main thread; when encoding yields no
							// bitmap, the adapter is not updated.
							if (bitmap != null) {
								adapter.setCodeBitmap(bitmap);
							}
						}
					}.execute();
				} else {
					// An empty list hides the carousel and shows the placeholder instead.
					mDataManager.setViewVisibility(llNo, true);
					mDataManager.setViewVisibility(llBanner, false);
				}
			}
			
			@Override
			public void onFail(String message) {
				super.onFail(message);
			}
		}, 3);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the view fields and click listeners through the generated binder; banner and the
		// option rows are null until this has run.
		ButterKnife.bind(this);
	}
	
	public void onViewClicked(final View view) {
		switch (view.getId()) {
			case R.id.llOption1:
				// RxPermissions emits true only when all three permissions are granted, so a
				// single denial takes the else branch.
				new RxPermissions(activity).request(
						Manifest.permission.CAMERA,
						Manifest.permission.WRITE_EXTERNAL_STORAGE,
						Manifest.permission.READ_EXTERNAL_STORAGE
						).subscribe(granted -> {
					if (granted) {
						adapter.onClickOpt0();
						// The confirmation dialog is shown right after adapter.onClickOpt0
						// returns.
						PopupWindowManager.getInstance(activity).showDialog(view, new String[]{"信息提示", "海报已保存至相册", "好的"}, false, null);
					} else {// 用户拒绝授权的操作
						// Back presses and outside taps cannot dismiss the dialog; its positive
						// button opens the app's permission settings.
						new AlertDialog.Builder(activity).setTitle("权限申请").setMessage("该操作需要相册相机权限，请在设置中打开该应用的权限").setCancelable(false).setNegativeButton("取消", null).setPositiveButton("去设置",
								(dialog, which) -> mDataManager.openSettingPermissions(activity)).show();
					}
				});
				break;
			case R.id.llOption2:
				String url;
				ShareBean bean;
				// Each case repeats the page path and user parameters used for the QR code in
				// loadDataFromServer, but without &platform=Android, and shares the poster bitmap
				// at the carousel's selected position; a module outside "1" to "6" does nothing.
				switch (module) {
					case "2":
						url = appUtils.getShareUrl() + "/pages/home/home?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						bean.setUrl(url);
						bean.setTitle("邀请好友注册");
						bean.setDescription(" ");
						bean.setFrom("邀请好友注册");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
					case "3":
						url = appUtils.getShareUrl() + "/pages/user/member/member?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						bean.setUrl(url);
						bean.setTitle("会员卡中心");
						bean.setDescription(" ");
						bean.setFrom("会员卡");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
					case "4":
						url = appUtils.getShareUrl() + "/pages/intelligent/intelligent?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						bean.setUrl(url);
						bean.setTitle("智能评测");
						bean.setDescription("婴幼儿发展水平在线专业测评");
						bean.setFrom("智能评测");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
					case "1":
						url = appUtils.getShareUrl() + "/pages/course/experience?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						bean.setUrl(url);
						bean.setTitle("0元领课");
						bean.setDescription(" ");
						bean.setFrom("0元领课");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
					case "5":
						url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						url += "&tabIndex=0";
						bean.setUrl(url);
						bean.setTitle("天使妈妈海报");
						bean.setDescription(" ");
						bean.setFrom("天使妈妈");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
					case "6":
						url = appUtils.getShareUrl() + "/pages/motherPioneer/apply?";
						bean = new ShareBean();
						if (!ZStringUtil.isBlank(mDataManager.readTempData("USER_ID"))) {
							url += ("user_id=" + mDataManager.readTempData("USER_ID") + "&u=" + mDataManager.readTempData("USER_ID"));
						}
						url += "&tabIndex=1";
						bean.setUrl(url);
						bean.setTitle("妈咪领袖海报");
						bean.setDescription(" ");
						bean.setFrom("妈咪领袖");
						PopupWindowManager.getInstance(activity).showPopShareImage(activity, view, bean, adapter.getShareBitmap(banner.getSelectedPos()), null);
						break;
				}
				break;
			case R.id.llOption3:
				// Passes the raw SuperBean at the selected carousel position to the invite popup.
				PopupWindowManager.getInstance(activity).showPopInvite(view, dataList.get(banner.getSelectedPos()), null);
				break;
		}
	}
}
