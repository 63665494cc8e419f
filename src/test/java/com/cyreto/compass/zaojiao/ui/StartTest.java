package com.cyreto.compass.zaojiao.ui;

import android.app.Activity;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.login.SplashAct;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    /** J01: consent panel, accept, the tab screen opens. */
    @Test
    public void startAcceptConsentOpensTabs() {
        SplashAct splash = open(SplashAct.class);
        System.out.println("SPLASH: " + texts(splash));
        assertTrue(texts(splash).contains("隐私政策"));
        click(splash, R.id.tvSubmit);
        assertTrue(data().readBooleanTempData("IS_ARGEE_XIEYI"));
        Activity home = next();
        assertEquals(TabHomeActivity.class, home.getClass());
        System.out.println("HOME: " + texts(home));
    }
}
