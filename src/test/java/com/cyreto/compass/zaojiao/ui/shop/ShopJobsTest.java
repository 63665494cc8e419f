package com.cyreto.compass.zaojiao.ui.shop;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;

import org.junit.Test;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;

public class ShopJobsTest extends AppTestBase {

    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle();
    }

    @Test
    public void explore() {
        loginAs("13800000002");
        TabHomeActivity a = open(TabHomeActivity.class);
        click(a, R.id.radioButton2);
        layout(a);
        System.out.println("SHOP: " + texts(a));
        Bundle b = new Bundle();
        b.putString("id", "301");
        GoodsDetailAct d = open(GoodsDetailAct.class, b);
        layout(d);
        System.out.println("DETAIL: " + texts(d));
        click(d, R.id.tvAddCart);
        System.out.println("TOAST: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(d, R.id.llCar);
        Activity cart = next();
        layout(cart);
        System.out.println("CART: " + texts(cart));
    }
}
