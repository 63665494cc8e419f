package com.cyreto.compass.zaojiao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyreto.compass.umeng.login.LoginAuthManager;
import com.cyreto.compass.zaojiao.db.DbManagerSearch;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.mine.MineFrag;
import com.cyreto.compass.zaojiao.utils.AppUtils;
import com.cyreto.compass.zaojiao.utils.PopupWindowManager;
import com.cyreto.compass.znzlibray.common.DataManager;
import com.cyreto.compass.znzlibray.utils.ActivityStackManager;
import com.cyreto.compass.znzpay.alipay.AliPayUtil;
import com.cyreto.compass.znzpay.wxpay.WXPayUtil;
import com.cyreto.libvideo.videoplayer.video.base.GSYVideoPlayer;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: the backend replacement runs in-process on a free port (the app's
 * base URL reads the same setting), requests run on the calling thread, timers on the main looper.
 * The screen is 1080 x 20000 px (mdpi), tall enough that every row of a list is bound: the system's own
 * layout passes (after any requestLayout) and layout() use the same size, so a list keeps all its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h20000dp-mdpi")
public abstract class AppTestBase {
    protected static BackendServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("znz.server.port", String.valueOf(server.port()));
        }
        server.reset();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        RxJavaHooks.setOnComputationScheduler(s -> AndroidSchedulers.mainThread());
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeScreens() {
        GSYVideoPlayer.releaseAllVideos();
        WXPayUtil.answerPaidForTest(false);
        AliPayUtil.answerPaidForTest(false);
        LoginAuthManager.answerForTest(null);
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself
            }
        }
        // Glide and the app's singletons outlive the application of the test: the next test makes them anew,
        // as a new process would, so no load, cache, popup, database or pending pick carries over
        Glide.tearDown();
        DbManagerSearch db = ReflectionHelpers.getStaticField(DbManagerSearch.class, "instance");
        if (db != null) {
            db.close();
        }
        for (Class<?> c : new Class<?>[]{DbManagerSearch.class, PopupWindowManager.class, AppUtils.class, ActivityStackManager.class}) {
            ReflectionHelpers.setStaticField(c, "instance", null);
        }
        ReflectionHelpers.setStaticField(ImagePicker.class, "sPendingListener", null);
        RxJavaHooks.reset();
    }

    protected Store store() {
        return server.store();
    }

    protected DataManager data() {
        return DataManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Logs in as a stored user the way the login screens save it. */
    protected void loginAs(String phone) {
        String userId = store().userByPhone(phone).getString("user_id");
        data().saveTempData("token_znz", server.store().tokenOf(userId));
        data().saveTempData("USER_ID", userId);
        data().saveBooleanTempData("is_login", true);
    }

    protected <T extends Activity> T open(Class<T> cls) {
        return open(cls, null);
    }

    protected <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    /** Opens the screen the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no screen was started");
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            idle();
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static void click(View v) {
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The texts a screen shows, in layout order. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    // ---------------- helpers shared by the test classes ----------------

    protected static Bundle bundle(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            b.putString(kv[i], kv[i + 1]);
        }
        return b;
    }

    /** Lays the window out at the screen's size, as the system does (twice: rows bound in the first pass may post updates). */
    protected static View layout(View root) {
        DisplayMetrics dm = root.getResources().getDisplayMetrics();
        for (int i = 0; i < 2; i++) {
            idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        idle();
        return root;
    }

    protected static View layout(Activity a) {
        return layout(a.getWindow().getDecorView());
    }

    /** Everything a screen shows once laid out. */
    protected static String shown(Activity a) {
        return texts(layout(a));
    }

    /** The row of a list at this adapter position, after layout. */
    protected static View row(RecyclerView rv, int i) {
        layout(rv.getRootView());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static View row(Activity a, int rvId, int i) {
        return row((RecyclerView) a.findViewById(rvId), i);
    }

    /** The rows a list shows, after layout. */
    protected static List<View> rows(RecyclerView rv) {
        layout(rv.getRootView());
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The first row of a list whose texts contain this text. */
    protected static View rowWith(RecyclerView rv, String text) {
        for (View r : rows(rv)) {
            if (texts(r).contains(text)) {
                return r;
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(rv));
    }

    /** The list of a list screen or page (rvCommonRefresh, else rvRecycler), after layout. */
    protected static RecyclerView list(View root) {
        layout(root.getRootView());
        RecyclerView rv = root.findViewById(R.id.rvCommonRefresh);
        return rv != null ? rv : (RecyclerView) root.findViewById(R.id.rvRecycler);
    }

    protected static RecyclerView list(Activity a) {
        return list(a.getWindow().getDecorView());
    }

    protected static RecyclerView list(Fragment f) {
        return list(f.getView());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The visible TextView showing exactly this text, or null. */
    protected static TextView byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The view itself or its nearest parent that takes clicks (list rows take them on the row). */
    protected static View clickable(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Clicks the visible view showing exactly this text. */
    protected static void clickText(View root, String text) {
        TextView t = byText(root, text);
        assertNotNull("no view shows " + text + " in " + texts(root), t);
        click(clickable(t));
    }

    /** The view with this id that has a click listener (some layouts repeat an id), or null. */
    protected static View bound(View v, int id) {
        if (v.getId() == id && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = bound(((ViewGroup) v).getChildAt(i), id);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d.getWindow().getDecorView();
    }

    /** Presses a button of the dialog shown last. */
    protected static void confirm(String button) {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickText(dialog(), button);
    }

    protected static PopupWindow popupWindow() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup", p);
        return p;
    }

    /** The content of the popup (PopupWindowManager's dialogs, share, buy sheets) shown last. */
    protected static View popup() {
        PopupWindow p = popupWindow();
        assertTrue("popup not showing", p.isShowing());
        return p.getContentView();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String html(WebView w) {
        return shadowOf(w).getLastLoadDataWithBaseURL().data;
    }

    @SuppressWarnings("unchecked")
    protected static <T> T child(List<Fragment> list, Class<T> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The fragment of this class on a screen. */
    protected static <T> T frag(Activity a, Class<T> cls) {
        return child(((FragmentActivity) a).getSupportFragmentManager().getFragments(), cls);
    }

    /** The tab screen with the Me tab selected. */
    protected Activity mine(String phone) {
        loginAs(phone);
        Activity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        return home;
    }

    protected MineFrag meTab() {
        TabHomeActivity home = open(TabHomeActivity.class);
        click(home, R.id.radioButton5);
        return frag(home, MineFrag.class);
    }

    /** Logs in, opens the Me tab and taps one of its entries; returns the screen it opens. */
    protected Activity fromMine(String phone, String entry) {
        clickText(mine(phone).getWindow().getDecorView(), entry);
        return next();
    }

    /** Picks one small image file in the (stand-in) gallery. */
    protected static void pickImage() throws Exception {
        File f = File.createTempFile("pick", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ImageItem item = new ImageItem();
        item.setPath(f.getPath());
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        assertTrue(ImagePicker.deliverPicked(items));
    }

    /** A billing stand-in answering paid tells the backend first, on a worker thread: idles until the app has its answer. */
    protected static void awaitPaid() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** Work done on the app's own threads (compressor, uploads): idles until the condition holds, 10 s at most. */
    protected static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500 && !cond.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(cond.getAsBoolean());
    }
}
