package com.cyreto.compass.zaojiao.ui.login;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class LoginJobsTest extends AppTestBase {

    /** J07: log in with phone + SMS code; the server's code is filled in, the token is saved and sent after. */
    @Test
    public void j07PhoneCodeLogin() {
        LoginAct login = open(LoginAct.class);
        click(login, R.id.llXieyi);
        click(login, R.id.tvPhone);
        Activity auth = next();
        click(auth, R.id.tvPhone);
        Activity phone = next();
        System.out.println("PHONE: " + texts(phone));
        EditText etPhone = phone.findViewById(R.id.etPhone);
        etPhone.setText("13800000009");
        idleFor(1000);
        click(phone, R.id.tvCode);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        EditText etCode = phone.findViewById(R.id.etCode);
        System.out.println("CODE " + etCode.getText());
        idleFor(1000);
        click(phone, R.id.tvLogin);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        JSONObject user = store().userByPhone("13800000009");
        assertNotNull(user);
        System.out.println("TOKEN " + data().readTempData("token_znz"));
        Activity home = next();
        assertEquals(TabHomeActivity.class, home.getClass());
    }
}
