/*
 * Robolectric tests drive the Me tab's shipping-address and baby screens through their real views,
 * then check the toast text and the rows held in the test store. Each test logs in with a seeded
 * phone number, reaches a screen from a Me-tab entry or opens it directly, fills EditTexts, and
 * clicks by id or by visible text. next() hands back the activity the last click started, so the
 * steps must run in screen order. Store rows are fastjson objects whose fields are compared as
 * strings. The helpers build baby rows, swipe picker wheels with raw touch events, and poll an
 * activity's private image URL until a picked photo has uploaded.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressAddAct;
import com.cyreto.compass.zaojiao.ui.mine.address.AddressListAct;
import com.cyreto.compass.zaojiao.bean.BabyBean;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyAddNewAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditNewAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyEditPopAct;
import com.cyreto.compass.zaojiao.ui.mine.baby.BabyManageAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BabyAddressJobsTest extends AppTestBase {

    /**
     * Formatted once when the class loads; a date dialog confirmed without scrolling is expected
     * to yield this string, so birthday checks compare against it instead of a fixed date.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Shipping addresses: list, add (with the region picker), edit, set default, delete. */
    @Test
    public void manageAddresses() {
        loginAs("13800000002");
        // The cast throws ClassCastException if the entry opens some other screen, which fails the
        // test at the navigation step.
        AddressListAct list = (AddressListAct) fromMeTab("收货地址");
        // User 2 is expected to start with exactly two seeded addresses.
        assertEquals(2, list(list).getAdapter().getItemCount());
        assertTrue(texts(list).contains("广东省广州市天河区体育西路100号"));
        assertTrue(texts(list).contains("北京市北京市朝阳区建国路88号"));

        clickText(list.findViewById(R.id.znzToolBar), "新增");
        AddressAddAct add = (AddressAddAct) next();
        // Submitting an empty form shows only the first failed check, so the receiver name is
        // validated before the phone, address or region.
        click(add, R.id.tvSubmit);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etName)).setText("李雷");
        ((EditText) add.findViewById(R.id.etPhone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.etAddress)).setText("科技园1号");
        click(add, R.id.tvSubmit);
        // With name, phone and street filled, the region is the remaining check that fails.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        clickText(add.getWindow().getDecorView(), "所在地区");
        View picker = dialog();
        // Only the province and city wheels are moved; the area wheel keeps its own selection, and
        // the result below is what those three wheels give together.
        dragToLast(picker.findViewById(R.id.provcePicker));
        dragToLast(picker.findViewById(R.id.cityPicker));
        clickText(picker, "确定");
        assertEquals("广东省深圳市南山区", text(add, R.id.tvArea));
        // This click makes the new address the default, so it is saved with def "1" and address 1
        // drops to "2"; only one address per user carries "1".
        click(add, R.id.ivImage);
        click(add, R.id.tvSubmit);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<JSONObject> mine = store().find("address", "user_id", "2");
        // Index 2 relies on find returning rows in insertion order, so the third row is the
        // address just added.
        JSONObject a3 = mine.get(2);
        assertEquals("李雷|13912345678|广东省|深圳市|南山区|科技园1号|1", a3.getString("name") + "|" + a3.getString("phone") + "|"
                + a3.getString("province") + "|" + a3.getString("city") + "|" + a3.getString("area") + "|" + a3.getString("address") + "|" + a3.getString("def"));
        assertEquals("2", store().get("address", "1").getString("def"));
        assertEquals(3, list(list).getAdapter().getItemCount());

        clickText(row(list(list), 2), "编辑");
        AddressAddAct edit = (AddressAddAct) next();
        assertEquals("李雷", text(edit, R.id.etName));
        ((EditText) edit.findViewById(R.id.etName)).setText("韩梅梅");
        // Only the name changes, and the check on def below shows that editing keeps the default
        // flag.
        click(edit, R.id.tvSubmit);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("韩梅梅", store().get("address", a3.getString("address_id")).getString("name"));
        assertEquals("1", store().get("address", a3.getString("address_id")).getString("def"));

        // Making row 0 the default moves the flag back: address 1 gets "1" and the new address
        // gets "2".
        clickText(row(list(list), 0), "默认地址");
        clickText(dialog(), "确定");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", store().get("address", "1").getString("def"));
        assertEquals("2", store().get("address", a3.getString("address_id")).getString("def"));

        // Row 1 is seeded address 2 at this point, which is why the store key "2" must be gone
        // afterwards.
        click(row(list(list), 1).findViewById(R.id.tvDelete));
        clickText(dialog(), "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(store().get("address", "2"));
        assertEquals(2, list(list).getAdapter().getItemCount());
        assertTrue(texts(list).contains("韩梅梅"));
    }

    /** Baby list, switch the current baby, delete one. */
    @Test
    public void manageBabies() {
        loginAs("13800000002");
        // A second baby with baby_is_def "2", so baby 1 stays the current one.
        store().add("baby", baby("乐乐", "2"));
        BabyManageAct act = (BabyManageAct) fromMeTab("宝宝管理");
        RecyclerView rv = list(act);
        // Three rows here means two babies plus the trailing add tile, which the last check
        // confirms as "添加宝宝|".
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(texts(act).contains("小雨") && texts(act).contains("乐乐"));
        // ivGou marks the current baby; row 0 is baby 1, which starts as current.
        assertEquals(View.VISIBLE, row(list(act), 0).findViewById(R.id.ivGou).getVisibility());
        assertEquals(View.GONE, row(list(act), 1).findViewById(R.id.ivGou).getVisibility());

        // Switching the current baby swaps the two baby_is_def flags and also writes the new id to
        // the CURRENT_BABY_ID temp data.
        clickText(row(list(act), 1), "当前宝贝");
        clickText(dialog(), "确定");
        String leId = store().first("baby", "baby_name", "乐乐").getString("baby_id");
        assertEquals("1", store().get("baby", leId).getString("baby_is_def"));
        assertEquals("2", store().get("baby", "1").getString("baby_is_def"));
        assertEquals(leId, data().readTempData("CURRENT_BABY_ID"));
        assertEquals(View.VISIBLE, row(list(act), 1).findViewById(R.id.ivGou).getVisibility());
        assertEquals(View.GONE, row(list(act), 0).findViewById(R.id.ivGou).getVisibility());

        // Row 0 is no longer the current baby, so deleting it removes baby 1 and leaves 乐乐 plus
        // the add tile.
        clickText(row(list(act), 0), "删除");
        clickText(dialog(), "确定");
        assertNull(store().get("baby", "1"));
        assertEquals(2, list(act).getAdapter().getItemCount());
        assertTrue(!texts(act).contains("小雨") && texts(act).contains("乐乐"));
        assertEquals("添加宝宝|", texts(row(list(act), 1)));
    }

    /** Add a baby from the baby list's add tile: name, birthday, sex, relation, photo. */
    @Test
    public void addBaby() throws Exception {
        loginAs("13800000002");
        BabyManageAct manage = (BabyManageAct) fromMeTab("宝宝管理");
        // With one seeded baby, row 1 is the add tile.
        clickText(row(list(manage), 1), "添加宝宝");
        BabyAddNewAct add = (BabyAddNewAct) next();
        // The confirm action sits in the toolbar, so it is clicked by text inside that view.
        clickText(add.findViewById(R.id.znzToolBar), "确认");
        assertEquals("请输入宝宝昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etName)).setText("豆芽");
        clickText(add.findViewById(R.id.znzToolBar), "确认");
        assertEquals("请选择宝宝生日", ShadowToast.getTextOfLatestToast());
        tap(add, "宝宝生日");
        clickText(dialog(), "确定");
        assertEquals(TODAY, text(add, R.id.tvBirth));
        // rbNv and rb2 are expected to be stored as baby_sex "2" and baby_user_sf "2", as the
        // check on the saved row shows.
        click(add, R.id.rbNv);
        click(add, R.id.rb2);
        click(add, R.id.ivImage);
        // The test waits for the upload so that the saved row carries the uploaded URL, which
        // baby_head_img is checked for below.
        waitUploaded(add);
        clickText(add.findViewById(R.id.znzToolBar), "确认");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        JSONObject b = store().first("baby", "baby_name", "豆芽");
        assertEquals("2|" + TODAY + "|2|2", b.getString("user_id") + "|" + b.getString("baby_birthday") + "|"
                + b.getString("baby_sex") + "|" + b.getString("baby_user_sf"));
        assertTrue(b.getString("baby_head_img").contains("/files/"));
        // Two babies plus the add tile.
        assertEquals(3, list(manage).getAdapter().getItemCount());
        assertTrue(texts(manage).contains("豆芽"));
    }

    /** Edit a baby from the baby list: name, sex, birthday; a blank name is refused. */
    @Test
    public void editBaby() throws Exception {
        loginAs("13800000002");
        BabyManageAct manage = (BabyManageAct) fromMeTab("宝宝管理");
        clickText(row(list(manage), 0), "编辑");
        // Baby 1 is seeded as a girl, so rbNv must arrive checked.
        BabyEditNewAct edit = (BabyEditNewAct) next();
        assertEquals("小雨", text(edit, R.id.etName));
        assertTrue(((android.widget.RadioButton) edit.findViewById(R.id.rbNv)).isChecked());
        ((EditText) edit.findViewById(R.id.etName)).setText("");
        clickText(edit.findViewById(R.id.znzToolBar), "确认");
        // The edit screen words its blank-name error with "小名", unlike the add screen's "昵称".
        assertEquals("请输入宝宝小名", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.etName)).setText("雨宝");
        // rbNan saves baby_sex "1"; the relation is untouched and stays "2".
        click(edit, R.id.rbNan);
        tap(edit, "宝宝生日");
        clickText(dialog(), "确定");
        clickText(edit.findViewById(R.id.znzToolBar), "确认");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        JSONObject b = store().get("baby", "1");
        assertEquals("雨宝|1|" + TODAY + "|2", b.getString("baby_name") + "|" + b.getString("baby_sex") + "|"
                + b.getString("baby_birthday") + "|" + b.getString("baby_user_sf"));
        assertTrue(texts(manage).contains("雨宝"));
    }

    /** A VIP baby can be neither deleted nor given another birthday; its other fields still save. */
    @Test
    public void vipBabyRules() {
        // User 1's first listed baby is baby 2, which the ivVip check shows to be a VIP baby.
        loginAs("13800000001");
        BabyManageAct manage = (BabyManageAct) fromMeTab("宝宝管理");
        assertEquals(View.VISIBLE, row(list(manage), 0).findViewById(R.id.ivVip).getVisibility());
        clickText(row(list(manage), 0), "删除");
        assertEquals("VIP宝宝不能修改删除", ShadowToast.getTextOfLatestToast());
        assertTrue(store().get("baby", "2") != null);

        clickText(row(list(manage), 0), "编辑");
        BabyEditNewAct edit = (BabyEditNewAct) next();
        // The birthday tap is refused with a toast and opens no dialog, so the test goes straight
        // on to edit the name.
        tap(edit, "宝宝生日");
        assertEquals("您已经是VIP用户，不能修改宝宝年龄", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.etName)).setText("豆豆宝");
        clickText(edit.findViewById(R.id.znzToolBar), "确认");
        // The name saves while the birthday keeps its seeded value.
        assertEquals("豆豆宝|2022-06-01", store().get("baby", "2").getString("baby_name") + "|" + store().get("baby", "2").getString("baby_birthday"));
        // the same account's other baby, not a VIP baby, takes a new birthday
        String other = store().add("baby", baby("乐乐", "2").fluentPut("user_id", "1")).getString("baby_id");
        // A fresh list is opened so that it holds the baby just added, at row 1.
        clickText(row(list(fromMeTab("宝宝管理")), 1), "编辑");
        BabyEditNewAct second = (BabyEditNewAct) next();
        tap(second, "宝宝生日");
        clickText(dialog(), "确定");
        clickText(second.findViewById(R.id.znzToolBar), "确认");
        assertEquals(TODAY, store().get("baby", other).getString("baby_birthday"));
    }

    /** At most three babies; a name over five characters is refused; the older add and edit screens open. */
    @Test
    public void babyLimitsAndOlderScreens() {
        loginAs("13800000002");
        // Two added babies give user 2 three, the cap, so the add tile moves to row 3.
        store().add("baby", baby("乐乐", "2"));
        store().add("baby", baby("笑笑", "2"));
        BabyManageAct manage = (BabyManageAct) fromMeTab("宝宝管理");
        clickText(row(list(manage), 3), "添加宝宝");
        assertEquals("不能添加超过3个宝宝", ShadowToast.getTextOfLatestToast());
        // No started activity shows that the refused tap left the app on the list.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Opening the add screen directly skips the list's limit check, so the name-length rule
        // can be reached: six characters is over the five allowed.
        BabyAddNewAct add = open(BabyAddNewAct.class);
        ((EditText) add.findViewById(R.id.etName)).setText("一二三四五六");
        clickText(add.findViewById(R.id.znzToolBar), "确认");
        assertEquals("宝宝小名不能超过5个字", ShadowToast.getTextOfLatestToast());
        // The refused name adds nothing; the count is still three.
        assertEquals(3, store().find("baby", "user_id", "2").size());

        assertTrue(texts(open(BabyAddAct.class)).contains("添加宝贝"));
        Bundle bundle = new Bundle();
        // BabyEditPopAct reads a Serializable BabyBean under "bean", so the stored row is turned
        // into a BabyBean through a JSON round trip.
        bundle.putSerializable("bean", JSON.parseObject(store().get("baby", "1").toJSONString(), BabyBean.class));
        assertEquals("小雨", text(open(BabyEditPopAct.class, bundle), R.id.etName));
    }

    // ---------------- helpers ----------------

    private JSONObject baby(String name, String def) {
        // Every field is stored as a string; baby_is_def "1" marks the current baby and "2" any
        // other, as manageBabies shows.
        return new JSONObject().fluentPut("user_id", "2").fluentPut("baby_name", name).fluentPut("baby_birthday", "2024-01-01")
                .fluentPut("baby_sex", "1").fluentPut("baby_user_sf", "1").fluentPut("baby_head_img", "")
                .fluentPut("baby_is_def", def).fluentPut("baby_vip_time", "");
    }

    /** Opens the Me tab and taps one of its menu entries; returns the screen it opens. */
    private Activity fromMeTab(String entry) {
        // meTab() supplies the Me fragment whose view holds the menu entries, and next() returns
        // the activity that the tap started.
        clickText(meTab().getView(), entry);
        return next();
    }

    private static void tap(Activity a, String word) {
        // Clicks by visible text anywhere in the window, so labels outside the toolbar, such as
        // the birthday row, can be reached.
        clickText(a.getWindow().getDecorView(), word);
    }

    /** Drags a picker wheel far up, which selects its last item. */
    private static void dragToLast(View wheel) {
        // Both events share one timestamp and no ACTION_MOVE comes between them, so the wheel sees
        // one upward swipe of 3000 pixels, from y 3000 to y 0.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 3000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** Picks a photo and waits until the screen holds the uploaded URL. */
    private static void waitUploaded(Activity a) throws Exception {
        pickImage();
        // Reads the activity's private imgUrl field by reflection; a screen without that field
        // throws NoSuchFieldException, which the throws clause passes up.
        Field f = a.getClass().getDeclaredField("imgUrl");
        f.setAccessible(true);
        // waitFor keeps checking the condition until the field holds a value containing "/files/".
        waitFor(() -> {
            try {
                return f.get(a) != null && f.get(a).toString().contains("/files/");
            } catch (IllegalAccessException e) {
                // The lambda cannot throw a checked exception, so the access failure is wrapped.
                throw new IllegalStateException(e);
            }
        });
    }
}
