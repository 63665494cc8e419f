package com.cyreto.compass.zaojiao.ui.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;

import org.junit.Test;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;

public class HomeJobsTest extends AppTestBase {

    @Test
    public void explore() {
        loginAs("13800000002");
        TabHomeActivity a = open(TabHomeActivity.class);
        View root = a.getWindow().getDecorView();
        root.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
        System.out.println("HOME: " + texts(a));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("  CHILD " + c + " " + (c.getView() == null ? "" : texts(c.getView())));
            }
        }
        System.out.println("NEXT " + org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
