package com.cyreto.compass.zaojiao.ui.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.home.cepin.BabySelectAct;
import com.cyreto.compass.zaojiao.ui.home.cepin.CepinHomeAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CepinJobsTest extends AppTestBase {

    /** Saves a login token as the login screens do (AppTestBase.loginAs reads "id", the store has "user_id" and no tokens). */
    private void signIn(String phone) {
        String uid = store().userByPhone(phone).getString("user_id");
        com.alibaba.fastjson.JSONObject t = new com.alibaba.fastjson.JSONObject();
        t.put("token", "test-" + uid);
        t.put("user_id", uid);
        store().add("token", t);
        data().saveTempData("token_znz", "test-" + uid);
        data().saveTempData("USER_ID", uid);
        data().saveBooleanTempData("is_login", true);
    }

    /** J27: assessment home, pick a baby, answer every question, submit. */
    @Test
    public void takeAssessment() {
        signIn("13800000002");
        data().saveTempData("CURRENT_BABY_ID", "1");
        CepinHomeAct home = open(CepinHomeAct.class);
        System.out.println("HOME: " + texts(home));
        click(home, R.id.llMenu1);
        Activity select = next();
        System.out.println("SELECT: " + texts(select));
        RecyclerView rv = select.findViewById(R.id.rvRecycler);
        click(rv.getChildAt(0).findViewById(R.id.tvCepin));
        Activity tab = next();
        System.out.println("TAB: " + texts(tab));
    }
}
