/*
 * Drives the start path in Robolectric against the seeded backend store: the consent panel on the
 * splash screen, the timed splash once consent is saved, the version-update prompt and the
 * notification-permission prompt on the tab screen. Each test opens a screen, taps an id or a
 * visible word, then checks saved preferences, store rows, the started activity and the shown
 * dialogs. The update test runs its two cases in one method, so the second case starts from the
 * version row already set to 2.1.0.
 */
package com.cyreto.compass.zaojiao.ui;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.login.SplashAct;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    /** The first start shows the consent panel; accepting saves it, starts the SDKs and opens the tabs. */
    @Test
    public void firstStartAcceptConsentOpensTabs() {
        // Nothing is saved under IS_ARGEE_XIEYI yet, so the splash shows the consent panel with
        // the privacy-policy title instead of counting down.
        SplashAct splash = open(SplashAct.class);
        assertTrue(texts(splash).contains("《隐私政策》"));
        click(splash, R.id.tvSubmit);
        assertTrue(data().readBooleanTempData("IS_ARGEE_XIEYI"));
        assertTrue(UMConfigure.isInitedForTest());
        assertTrue(splash.isFinishing());
        Activity home = next();
        assertEquals(TabHomeActivity.class, home.getClass());
        String shown = texts(home);
        assertTrue(shown.contains("首页") && shown.contains("家庭馆") && shown.contains("我的"));
        // the start banner is kept for the next start
        assertEquals(store().find("banner", "plate", "APP_START").get(0).getString("img_path"),
                data().readTempData("SPLASH_IMG_URL"));
    }

    /** With consent saved the splash runs its seconds, then opens the tabs; cancelling consent closes without saving it. */
    @Test
    public void consentSavedGoesThroughSplashAndCancelSavesNothing() {
        SplashAct cancelled = open(SplashAct.class);
        click(cancelled, R.id.tvCancel);
        assertTrue(cancelled.isFinishing());
        assertFalse(data().readBooleanTempData("IS_ARGEE_XIEYI"));
        // Cancelling must save no flag and start no activity; the null next-started intent checks
        // the second part.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        data().saveBooleanTempData("IS_ARGEE_XIEYI", true);
        SplashAct splash = open(SplashAct.class);
        // With consent already saved, nothing has started right after opening; the tab activity
        // appears only after the 4000 ms idle, so the splash waits on a timer shorter than that.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idleFor(4000);
        assertEquals(TabHomeActivity.class, next().getClass());
    }

    /** A newer version shows the update prompt with its text; 升级 fetches the APK; a forced one can't be closed. */
    @Test
    public void newerVersionPromptsAndFetches() throws Exception {
        JSONObject version = store().all("version").get(0).fluentPut("version_no", "2.1.0").fluentPut("content", "修复已知问题");
        open(TabHomeActivity.class);
        // The prompt is held before tapping so the wait below watches this same dialog, not
        // whatever dialog is latest later on.
        Dialog prompt = ShadowDialog.getLatestDialog();
        String shown = texts(dialog());
        assertTrue(shown, shown.contains("发现新版本 2.1.0") && shown.contains("修复已知问题") && shown.contains("以后再说"));
        clickText(dialog(), "升级");
        // The fetch finishes asynchronously, and the prompt closing marks its end; only then does
        // the file in the app's files directory hold the body checked below.
        waitFor(() -> !prompt.isShowing());
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "meitianzaojia.apk");
        assertEquals("installer of version 2.1.0", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));

        // The same row object, now with is_force_update 2: the reopened prompt has no 以后再说 button
        // and cannot be cancelled.
        version.put("is_force_update", "2");
        open(TabHomeActivity.class);
        assertFalse(texts(dialog()).contains("以后再说"));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    /** Every fifth start asks for the notification permission when notifications are off. */
    @Test
    public void fifthStartAsksForNotifications() {
        // A saved count of 5 plus notifications switched off on the shadow manager must bring up
        // the permission dialog when the tab screen opens.
        data().saveTempData("APP_OPEN_COUNT", "5");
        shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        open(TabHomeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("通知权限申请"));
    }
}
