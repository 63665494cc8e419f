package com.cyreto.compass.zaojiao.ui.mine;

import android.app.Activity;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;

import org.junit.Test;

public class MineJobsTest extends AppTestBase {

    @Test
    public void explore() {
        loginAs("13800000002");
        TabHomeActivity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        System.out.println("MINE: " + texts(home));
        System.out.println("FRAGS: " + home.getSupportFragmentManager().getFragments());
        MineFrag f = null;
        for (android.support.v4.app.Fragment x : home.getSupportFragmentManager().getFragments()) if (x instanceof MineFrag) f = (MineFrag) x;
        System.out.println("NAME: " + f.tvName.getText() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " token=" + data().readTempData("token_znz") + " port=" + System.getProperty("znz.server.port"));
        f.loadDataFromServer();
        idle();
        System.out.println("NAME2: " + f.tvName.getText() + " toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
