package com.cyreto.compass.zaojiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the program as its users start it: the backend replacement, then the launcher activity from the manifest,
 * the consent panel, the tab screen with each of its tabs, then the SMS-code login and the tabs again, printing what each screen shows.
 * Start it with: mvn -q test -Dtest=ProgramRun -Dsurefire.failIfNoSpecifiedTests=false
 */
public class ProgramRun extends AppTestBase {

    @Test
    public void run() throws Exception {
        System.out.println("backend replacement on " + server.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        controllers.add(Robolectric.buildActivity(cls, launch).setup());
        idle();
        Activity splash = controllers.get(0).get();
        show(splash.getClass().getSimpleName(), texts(splash));
        click(splash, R.id.tvSubmit);
        Activity home = next();
        show(home.getClass().getSimpleName(), texts(home));
        walkTabs(home);
        // then as a user: the login bar, the SMS-code login with a seeded phone, and the tabs again
        click(home, R.id.llLogin);
        Activity login = next();
        show(login.getClass().getSimpleName(), texts(login));
        click(login, R.id.llXieyi);
        click(login, R.id.tvPhone);
        click(next(), R.id.tvPhone);
        Activity phone = next();
        type(phone, R.id.etPhone, "13800000002");
        idleFor(600);
        click(phone, R.id.tvCode);
        // the code comes by SMS (the backend replacement prints it); typed as the user would
        type(phone, R.id.etCode, store().get("sms", "13800000002").getString("code"));
        show(phone.getClass().getSimpleName(), texts(phone));
        idleFor(600);
        click(phone, R.id.tvLogin);
        home = next();
        show(home.getClass().getSimpleName(), texts(home));
        walkTabs(home);
    }

    private void walkTabs(Activity home) {
        int[] tabs = {R.id.radioButton2, R.id.llMiddle, R.id.radioButton4, R.id.radioButton5, R.id.radioButton1};
        for (int tab : tabs) {
            click(home, tab);
            View container = home.findViewById(R.id.main_container);
            show(home.getResources().getResourceEntryName(tab), texts(container));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("dialog", texts(dialog.getWindow().getDecorView()));
                dialog.dismiss();
            }
        }
    }

    private static void show(String screen, String texts) {
        System.out.println("== " + screen + " ==");
        System.out.println(texts.replace('|', '\n'));
    }
}
