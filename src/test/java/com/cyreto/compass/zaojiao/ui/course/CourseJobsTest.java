package com.cyreto.compass.zaojiao.ui.course;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.course.detail.CourseDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanDetailAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.CourseTiyanListAct;
import com.cyreto.compass.zaojiao.ui.course.tiyan.TiyanPayWithAddressPopAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CourseJobsTest extends AppTestBase {

    static View row(Activity a, int rvId, int i) {
        return row((RecyclerView) a.findViewById(rvId), i);
    }

    static View row(RecyclerView rv, int i) {
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The popup (dialog, share, buy sheet) the app showed last. */
    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p.getContentView();
    }

    /** J11: 0元体验 list, claim the free class; the claimed course is kept and the detail turns to "去学习". */
    @Test
    public void j11BrowseAndClaimTrialClass() {
        loginAs("13800000002");
        CourseTiyanListAct list = open(CourseTiyanListAct.class);
        assertTrue(texts(list).contains("父母情绪管理课|"));
        assertTrue(texts(list).contains("体验卡|"));
        click(row(list, R.id.rvCommonRefresh, 0));
        Activity detail = next();
        assertEquals(CourseTiyanDetailAct.class, detail.getClass());
        assertTrue(texts(detail).contains("0元体验：父母情绪管理"));
        click(detail, R.id.tvSubmit);
        assertEquals("领取成功", ((android.widget.TextView) popup().findViewById(R.id.tvContent)).getText().toString());
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "105"));
        assertTrue(texts(detail).contains("去学习"));
        click(popup().findViewById(R.id.tvSubmit));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertTrue(texts(course).contains("父母情绪管理课"));
    }

    /** J11: a trial that ships materials: no default address is refused, an address chosen from the list is sent. */
    @Test
    public void j11TrialWithAddress() {
        loginAs("13800000002");
        store().get("trial_class", "3").put("pay_type", "1");
        store().get("address", "1").put("def", "2");
        Bundle b = new Bundle();
        b.putString("id", "3");
        Activity detail = open(CourseTiyanDetailAct.class, b);
        click(detail, R.id.tvSubmit);
        Activity pop = next();
        assertEquals(TiyanPayWithAddressPopAct.class, pop.getClass());
        click(pop, R.id.tvSubmit);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        click(pop, R.id.llAddress);
        Activity addresses = next();
        assertEquals(AddressListAct.class, addresses.getClass());
        click(row(addresses, R.id.rvCommonRefresh, 1));
        assertTrue(texts(pop).contains("北京市北京市朝阳区建国路88号"));
        click(pop, R.id.tvSubmit);
        JSONObject order = store().first("order", "user_id", "2", "trial_class_id", "3");
        assertEquals("建国路88号", order.getString("add_address"));
        assertNotNull(store().first("my_course", "user_id", "2", "my_course_course_id", "101"));
        click(popup().findViewById(R.id.tvSubmit));
        Activity course = next();
        assertEquals(CourseDetailAct.class, course.getClass());
        assertTrue(texts(course).contains("0-1岁宝宝大运动训练"));
    }
}
