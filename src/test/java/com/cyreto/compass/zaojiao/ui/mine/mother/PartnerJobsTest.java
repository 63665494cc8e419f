package com.cyreto.compass.zaojiao.ui.mine.mother;

import android.app.Activity;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PartnerJobsTest extends AppTestBase {

    @Test
    public void smoke() {
        loginAs("13800000001");
        System.out.println("TOKEN " + data().readTempData("token_znz"));
        Activity a = open(MotherHomeAct.class);
        TextView tv = a.findViewById(R.id.tvName);
        System.out.println("NAME [" + tv.getText() + "] vis " + tv.getVisibility() + " toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("TYPE " + data().readTempData("TYPE"));
    }
}
