package com.cyreto.compass.zaojiao.base;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.home.message.MessageSystemListAct;
import com.cyreto.compass.zaojiao.ui.login.LoginAct;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A phone-size screen: the first page of a list (20 rows) does not fit, so the next page waits for scrolling. */
@Config(qualifiers = "w1080dp-h800dp-mdpi")
public class ListAndSessionRulesTest extends AppTestBase {

    /** A paged list asks page 1 with 20 rows, and loads the next page when its last row shows while total_count > page*10. */
    @Test
    public void pagedListLoadsMoreUntilTheEnd() {
        loginAs("13800000002");
        for (int i = 0; i < 23; i++) {
            store().add("message", new JSONObject().fluentPut("user_id", "2").fluentPut("type", "1").fluentPut("big_type", "1")
                    .fluentPut("title", "通知" + i).fluentPut("content", "内容").fluentPut("state", "0"));
        }
        MessageSystemListAct act = open(MessageSystemListAct.class);
        RecyclerView rv = act.findViewById(R.id.rvCommonRefresh);
        assertEquals(20, rv.getAdapter().getItemCount());
        for (int i = 0; i < 3 && rv.getAdapter().getItemCount() < 24; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            layout(act.getWindow().getDecorView());
            idle();
        }
        assertEquals(24, rv.getAdapter().getItemCount());
    }

    /** An empty list shows the no-data view; a token the server no longer knows logs the user out to the login screen. */
    @Test
    public void emptyListAndTokenTimeout() {
        loginAs("13800000001");
        MessageSystemListAct act = open(MessageSystemListAct.class);
        assertTrue(texts(act).contains("暂无数据"));

        TabHomeActivity home = open(TabHomeActivity.class);
        data().saveTempData("token_znz", "expired");
        click(home, R.id.radioButton5);
        assertFalse(data().isLogin());
        assertEquals("", data().readTempData("token_znz"));
        assertEquals(LoginAct.class.getName(), nextStartedClass());
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
    }

    private String nextStartedClass() {
        android.content.Intent last = null;
        android.content.Intent i;
        while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = i;
        }
        return last == null ? null : last.getComponent().getClassName();
    }
}
