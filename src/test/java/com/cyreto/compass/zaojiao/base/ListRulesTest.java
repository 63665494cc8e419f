package com.cyreto.compass.zaojiao.base;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.home.message.MessageSystemListAct;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A phone-size screen: the first page of a list (20 rows) does not fit, so the next page waits for scrolling. */
@Config(qualifiers = "w1080dp-h800dp-mdpi")
public class ListRulesTest extends AppTestBase {

    /** A paged list asks page 1 with 20 rows, and loads the next page when its last row shows while total_count > page*20. */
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

    /** An empty list shows the no-data view. */
    @Test
    public void emptyListShowsNoData() {
        loginAs("13800000001");
        MessageSystemListAct act = open(MessageSystemListAct.class);
        assertTrue(texts(act).contains("暂无数据"));
    }
}
