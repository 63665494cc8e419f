/*
 * Shows a bottom dialog with three wheels for choosing province, city and area from the
 * "CITY_LIST" data held by DataManager. builder() must run first, because it inflates the wheels
 * and creates the dialog that setCancelable, setCanceledOnTouchOutside and show() use. show()
 * reloads the list, sets the first selection and attaches wheel listeners. The listeners keep the
 * currentIndex fields and result strings in step with the wheels, and a lower wheel is reset
 * whenever a higher one changes. The confirm button passes the three result strings to the
 * listener; the cancel button passes nothing.
 */
package com.cyreto.compass.zaojiao.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.bean.CityBean;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ZCityView {

    private Context context;
    private Display display;
    private DataManager mDataManager;

    private Dialog dialog;
    private WheelView provcePicker;
    private WheelView cityPicker;
    private WheelView areaPicker;
    private OnPickSelectListener onPickSelectListener;
    /**
     * Names chosen for the three levels, as handed to the listener; resultS3 is "" when no area
     * level applies.
     */
    private String resultS1;
    private String resultS2;
    private String resultS3;
    private List<CityBean> cityAllList;
    /**
     * Holds one entry with an empty name, so the area wheel shows a blank row rather than no data.
     */
    private List<CityBean> nullList;
    /**
     * Positions selected on the province and city wheels; the city and area listeners use these to
     * find the branch they belong to.
     */
    private int currentIndexS1;
    private int currentIndexS2;
    private int currentIndexS3;
    private TextView tvCancel;
    private TextView tvSure;

    /**
     * Only stores the context, the default display and DataManager; no views exist until builder()
     * runs.
     */
    public ZCityView(Context context) {
        cityAllList = new ArrayList<>();
        nullList = new ArrayList<>();
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        mDataManager = DataManager.getInstance(context);
    }

    /**
     * Inflates the layout, wires the two buttons and anchors the dialog at the bottom-left with
     * zero offsets. Together with the minimum width set to the screen width, this gives a
     * full-width bottom sheet.
     */
    public ZCityView builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_zcity, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        provcePicker = (WheelView) view.findViewById(R.id.provcePicker);
        cityPicker = (WheelView) view.findViewById(R.id.cityPicker);
        areaPicker = (WheelView) view.findViewById(R.id.areaPicker);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvSure = (TextView) view.findViewById(R.id.tvSure);
        // Cancel only dismisses, so the listener is not called.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Reports whatever the result fields hold at the time of the tap, then closes; the
        // listener is optional.
        tvSure.setOnClickListener(v -> {
            if (onPickSelectListener!=null) {
                onPickSelectListener.onPickSelectListener(resultS1, resultS2, resultS3);
            }
            dialog.dismiss();
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ZCityView setOnPickSelectListener(OnPickSelectListener onPickSelectListener) {
        this.onPickSelectListener = onPickSelectListener;
        return this;
    }

    /**
     * Needs builder() first, or dialog is still null.
     */
    public ZCityView setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ZCityView setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Reloads the list on every call. get(0) throws if the stored list is empty, and the first
     * entry must have a child that has at least one child of its own.
     */
    public void show() {
        cityAllList.clear();
        cityAllList.addAll(mDataManager.readDataList("CITY_LIST", CityBean.class));
        CityBean cityBean = new CityBean();
        cityBean.setName("");
        nullList.clear();
        nullList.add(cityBean);
        // The first entry is set up with the two-level layout used for names that isZhixia
        // matches: the city value comes from the first grandchild and the area is blank.
        resultS1 = cityAllList.get(0).getName();
        resultS2 = cityAllList.get(0).getNodes().get(0).getNodes().get(0).getName();
        resultS3 = "";
        currentIndexS1 = 0;
        currentIndexS2 = 0;
        currentIndexS3 = 0;
        provcePicker.setData(cityAllList);
        provcePicker.setSelectedItemPosition(0);
        // Province change. There are three cases: a matched name shows the grandchildren of its
        // first child with a blank area; any other name with children shows its children and the
        // first child's children; a name with no children shows only its own name on the city
        // wheel. The lower indexes are always reset to 0.
        provcePicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                if (!cityAllList.get(position).getNodes().isEmpty()) {
                    // The inner get(0) calls assume a matched province has a first child that has
                    // at least one child.
                    if (isZhixia(cityAllList.get(position).getName())) {
                        cityPicker.setData(cityAllList.get(position).getNodes().get(0).getNodes());
                        cityPicker.setSelectedItemPosition(0);
                        areaPicker.setData(nullList);
                        areaPicker.setSelectedItemPosition(0);
                        currentIndexS1 = position;
                        resultS1 = cityAllList.get(position).getName();
                        currentIndexS2 = 0;
                        resultS2 = cityAllList.get(position).getNodes().get(0).getNodes().get(0).getName();
                        currentIndexS3 = 0;
                        resultS3 = "";
                    } else {
                        cityPicker.setData(cityAllList.get(position).getNodes());
                        cityPicker.setSelectedItemPosition(0);
                        areaPicker.setData(cityAllList.get(position).getNodes().get(0).getNodes());
                        areaPicker.setSelectedItemPosition(0);
                        currentIndexS1 = position;
                        resultS1 = cityAllList.get(position).getName();
                        currentIndexS2 = 0;
                        resultS2 = cityAllList.get(position).getNodes().get(0).getName();
                        currentIndexS3 = 0;
                        resultS3 = cityAllList.get(position).getNodes().get(0).getNodes().get(0).getName();
                    }
                } else {
                    // With no children, the province name fills the city wheel and also becomes
                    // resultS2; for example, choosing X gives results X, X, "".
                    List<CityBean> list = new ArrayList<>();
                    CityBean cityBean = new CityBean();
                    cityBean.setName(cityAllList.get(position).getName());
                    list.add(cityBean);
                    cityPicker.setData(list);
                    cityPicker.setSelectedItemPosition(0);
                    areaPicker.setData(nullList);
                    areaPicker.setSelectedItemPosition(0);
                    currentIndexS1 = position;
                    resultS1 = cityAllList.get(position).getName();
                    currentIndexS2 = 0;
                    resultS2 = cityAllList.get(position).getName();
                    currentIndexS3 = 0;
                    resultS3 = "";
                }
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        // Matches the two-level layout assumed for the first entry above.
        cityPicker.setData(cityAllList.get(0).getNodes().get(0).getNodes());
        cityPicker.setSelectedItemPosition(0);
        cityPicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                // City change, branching on the province recorded in currentIndexS1, not on the
                // city wheel's own data.
                if (cityAllList.get(currentIndexS1).getNodes().isEmpty()) {
                    areaPicker.setData(nullList);
                    areaPicker.setSelectedItemPosition(0);
                    currentIndexS2 = position;
                    resultS2 = cityAllList.get(currentIndexS1).getName();
                    currentIndexS3 = 0;
                    resultS3 = "";
                } else if (isZhixia(cityAllList.get(currentIndexS1).getName())) {
                    areaPicker.setData(nullList);
                    areaPicker.setSelectedItemPosition(0);
                    currentIndexS2 = position;
                    resultS2 = cityAllList.get(currentIndexS1).getNodes().get(0).getNodes().get(position).getName();
                    currentIndexS3 = 0;
                    resultS3 = "";
                } else {
                    // A city with areas fills the area wheel and takes the first area as the
                    // result; a city without areas leaves a blank row.
                    if (!cityAllList.get(currentIndexS1).getNodes().get(position).getNodes().isEmpty()) {
                        areaPicker.setData(cityAllList.get(currentIndexS1).getNodes().get(position).getNodes());
                        areaPicker.setSelectedItemPosition(0);
                        currentIndexS2 = position;
                        resultS2 = cityAllList.get(currentIndexS1).getNodes().get(position).getName();
                        currentIndexS3 = 0;
                        resultS3 = cityAllList.get(currentIndexS1).getNodes().get(position).getNodes().get(0).getName();
                    } else {
                        areaPicker.setData(nullList);
                        areaPicker.setSelectedItemPosition(0);
                        currentIndexS2 = position;
                        resultS2 = cityAllList.get(currentIndexS1).getNodes().get(position).getName();
                        currentIndexS3 = 0;
                        resultS3 = "";
                    }
                }
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        // The area wheel starts blank, in line with the resultS3 of "" set above.
        areaPicker.setData(nullList);
        areaPicker.setSelectedItemPosition(0);
        areaPicker.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                currentIndexS3 = position;
                List<CityBean> cities = cityAllList.get(currentIndexS1).getNodes();
                // Same cases as the other wheels: a blank result for matched provinces, for
                // provinces without children and for cities without areas; otherwise the area at
                // position under city currentIndexS2.
                if (isZhixia(cityAllList.get(currentIndexS1).getName()) || cities.isEmpty()
                        || cities.get(currentIndexS2).getNodes().isEmpty()) {
                    resultS3 = "";
                } else {
                    resultS3 = cities.get(currentIndexS2).getNodes().get(position).getName();
                }
            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
        dialog.show();
    }

    /**
     * Returns true only for an exact match of one of the eight listed names; a null text throws.
     */
    public boolean isZhixia(String text) {
        if (text.equals("北京市") ||
                text.equals("天津市") ||
                text.equals("上海市") ||
                text.equals("重庆市") ||
                text.equals("台湾") ||
                text.equals("国外") ||
                text.equals("香港") ||
                text.equals("澳门")
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives province, city and area names; the third may be "".
     */
    public interface OnPickSelectListener {
        void onPickSelectListener(String resultS1, String resultS2, String resultS3);
    }
}
