/*
 * Drives the posts feature through its screens under Robolectric and checks both the views and the
 * rows in the test data store after each action. Each test logs in as user 2 with baby 1 as the
 * current baby. Most tests then open TabHomeActivity on its circle tab, and each step follows the
 * activity the previous click started, by way of next(). The seeded data shared by the tests
 * includes a pinned official post 1 with one comment and one reply, and the logged-in user's post
 * 2 with a comment by user 1. Expected view text is written as the visible strings of a view
 * joined by '|', so each assertion pins both the content and the order of the texts.
 */
package com.cyreto.compass.zaojiao.ui.state;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.TabHomeActivity;
import com.cyreto.compass.zaojiao.ui.state.msg.StateMsgTabAct;
import com.cyreto.compass.znzlibray.views.uploadimage.UploadImageLayout;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posts feed and comments: feed, publishing, post, comments and messages. */
public class StateJobsTest extends AppTestBase {

    /** Circle tab: feed (pinned first), like and unlike, share; my posts: delete (cancel first). */
    @Test
    public void browseLikeShareDelete() {
        login();
        // born a year ago tomorrow: 0 years 11 months
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -1);
        birth.add(Calendar.DAY_OF_MONTH, 1);
        // The date is written as yyyy-MM-dd into baby row 1, which login() makes the current baby,
        // so the circle header reads this birthday.
        store().get("baby", "1").put("baby_birthday", new SimpleDateFormat("yyyy-MM-dd").format(birth.getTime()));
        TabHomeActivity tabs = open(TabHomeActivity.class, bundle("from", "quanzi"));
        StateTabFrag circle = child(tabs.getSupportFragmentManager().getFragments(), StateTabFrag.class);
        // The header starts with the user's nickname, then the baby's name and age; the birthday
        // set above keeps the age at 0 years 11 months.
        assertTrue(texts(circle.getView()).startsWith("小雨妈妈|小雨 0年11个月"));
        Fragment feed = child(circle.getChildFragmentManager().getFragments(), StateListFrag.class);
        // The feed holds the two seeded posts: pinned post 1 first, then post 2.
        assertEquals(2, list(feed).getAdapter().getItemCount());
        // 置顶的官方动态在前
        assertEquals("每天早教|置顶|欢迎来到成长圈！分享宝宝的每一个成长瞬间。|2|0|分享|", texts(row(list(feed), 0)));
        // A regex is used because the days part of the age depends on the day the test runs.
        assertTrue(texts(row(list(feed), 1)).matches("小雨妈妈\\|小雨 0年\\d+个月\\d+天\\|今天小雨第一次抬头啦！\\|广州市\\|1\\|0\\|分享\\|"));
        // 点赞, 列表重新载入后再点是取消
        click(clickable(row(list(feed), 0).findViewById(R.id.ivZan)));
        assertNotNull(store().first("likes", "user_id", "2", "like_type", "post", "fk_id", "1"));
        assertEquals("1", ((TextView) row(list(feed), 0).findViewById(R.id.tvCountZan)).getText().toString());
        click(clickable(row(list(feed), 0).findViewById(R.id.ivZan)));
        // The lookup is by fk_id only, so any like left on post 1, whoever made it, would fail
        // this check.
        assertTrue(store().find("likes", "fk_id", "1").isEmpty());
        assertEquals("0", ((TextView) row(list(feed), 0).findViewById(R.id.tvCountZan)).getText().toString());
        // 转发: 记下转发, 打开分享面板
        clickText(row(list(feed), 1), "分享");
        assertEquals("1", store().get("post", "2").getString("forward_count"));
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // 我的: 只有自己的动态; 取消不删, 确定才删
        Fragment mine = child(circle.getChildFragmentManager().getFragments(), StateMineListFrag.class);
        // The "mine" list holds only user 2's posts, so post 2 is its single row.
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertTrue(texts(row(list(mine), 0)).contains("今天小雨第一次抬头啦！|广州市|1|0|"));
        click(row(list(mine), 0).findViewById(R.id.ivMore));
        assertTrue(texts(dialog()).contains("是否删除该帖子？"));
        clickText(dialog(), "取消");
        assertNotNull(store().get("post", "2"));
        click(row(list(mine), 0).findViewById(R.id.ivMore));
        clickText(dialog(), "确定");
        // After the confirmed delete, post 2 is gone from the store, from the "mine" list and from
        // the feed, which drops back to the pinned post alone.
        assertNull(store().get("post", "2"));
        assertFalse(texts(list(mine)).contains("今天小雨"));
        assertEquals(1, list(feed).getAdapter().getItemCount());
    }

    /** A post and its comments; comment (empty first), like and delete a comment, open the thread and reply. */
    @Test
    public void readPostAndComment() {
        login();
        TabHomeActivity tabs = open(TabHomeActivity.class, bundle("from", "quanzi"));
        StateTabFrag circle = child(tabs.getSupportFragmentManager().getFragments(), StateTabFrag.class);
        // Row 0 is pinned post 1; clicking it starts StateDetailAct, which next() returns.
        click(row(list(child(circle.getChildFragmentManager().getFragments(), StateListFrag.class)), 0));
        StateDetailAct detail = (StateDetailAct) next();
        // The commenter's nickname is read from user row 1 rather than written out here, so the
        // checks follow the seed data.
        String nick = store().get("user", "1").getString("user_nick");
        assertTrue(texts(detail).startsWith("每天早教|置顶|欢迎来到成长圈！分享宝宝的每一个成长瞬间。|"));
        // "( 2 )" counts the one top-level comment plus its one reply, although the comment list
        // shows only one row.
        assertTrue(texts(detail).contains("|写评论…|评论|2|0|( 2 )|"));
        Fragment comments = child(detail.getSupportFragmentManager().getFragments(), CommentFrag.class);
        assertEquals(1, list(comments).getAdapter().getItemCount());
        assertTrue(texts(row(list(comments), 0)).contains("|打卡第一天！|" + nick + ":加油，坚持就是胜利|共1条回复|"));
        // 点赞动态
        click(clickable(detail.findViewById(R.id.ivZan)));
        assertNotNull(store().first("likes", "user_id", "2", "like_type", "post", "fk_id", "1"));
        assertEquals("1", ((TextView) detail.findViewById(R.id.tvCountZan)).getText().toString());
        // 写评论: 空的不提交
        clickText(detail.getWindow().getDecorView(), "写评论…");
        Activity write = next();
        // An empty submit only shows a toast; the editor stays open and nothing is stored.
        click(write, R.id.tvSubmit);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) write.findViewById(R.id.etContent)).setText("宝宝加油");
        click(write, R.id.tvSubmit);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        // The new comment is linked to post 1 and to user 2, the logged-in user.
        JSONObject added = store().first("quanzi_comment", "comment_content", "宝宝加油");
        assertEquals("1", added.getString("post_id"));
        assertEquals("2", added.getString("comment_user_id"));
        // The total rises from 2 to 3, while the list grows from 1 to 2 rows; the new comment
        // comes first and has 0 likes.
        assertTrue(texts(detail).contains("( 3 )"));
        assertEquals(2, list(comments).getAdapter().getItemCount());
        assertTrue(texts(row(list(comments), 0)).matches("小雨妈妈\\|.*\\|0\\|宝宝加油\\|[^|]+\\|"));
        // 点赞评论, 再删掉自己的新评论
        click(clickable(row(list(comments), 0).findViewById(R.id.ivZan)));
        // A comment like uses like_type post_comment with the comment's own id as fk_id, not the
        // post id.
        assertNotNull(store().first("likes", "like_type", "post_comment", "fk_id", added.getString("quanzi_comment_id")));
        assertTrue(texts(row(list(comments), 0)).contains("|1|宝宝加油|"));
        // The delete control is shown because the comment is the user's own; confirming removes
        // the row and the list goes back to 1.
        click(clickable(row(list(comments), 0).findViewById(R.id.ivDelete)));
        clickText(dialog(), "确定");
        assertNull(store().get("quanzi_comment", added.getString("quanzi_comment_id")));
        assertEquals(1, list(comments).getAdapter().getItemCount());
        // 打开评论详情, 回复
        click(row(list(comments), 0));
        CommentDetailAct thread = (CommentDetailAct) next();
        // The thread header shows the opened comment, its reply count "( 1 )", and the seeded
        // reply's author and baby.
        assertTrue(texts(layout(thread)).contains("|打卡第一天！|( 1 )|" + nick + "|豆豆 "));
        assertTrue(texts(layout(thread)).contains("|加油，坚持就是胜利|"));
        clickText(thread.getWindow().getDecorView(), "写回复…");
        Activity reply = next();
        assertTrue(texts(reply).startsWith("回复|"));
        ((EditText) reply.findViewById(R.id.etContent)).setText("谢谢鼓励");
        click(reply, R.id.tvSubmit);
        JSONObject answer = store().first("quanzi_comment", "comment_content", "谢谢鼓励");
        // The reply keeps the id of the comment it answers (1), user 2 and post 1, so it is stored
        // as a reply and not as a top-level comment.
        assertEquals("1", answer.getString("reply_comment_id"));
        assertEquals("2", answer.getString("reply_user_id"));
        assertEquals("1", answer.getString("post_id"));
        assertTrue(reply.isFinishing());
        // The thread's count goes from 1 to 2 without reopening it, and the new reply shows 0
        // likes.
        assertTrue(texts(layout(thread)).contains("|打卡第一天！|( 2 )|"));
        assertTrue(texts(layout(thread)).contains("|加油，坚持就是胜利|"));
        assertTrue(texts(layout(thread)).contains("|0|谢谢鼓励|"));
    }

    /** The post messages screen: others' comments, likes and shares of my posts; a message opens the post. */
    @Test
    public void postMessages() {
        login();
        // 另一位用户点赞并转发了我的动态 2 (种子里已有他的评论)
        JSONObject like = new JSONObject();
        like.put("user_id", "1");
        like.put("like_type", "post");
        like.put("fk_id", "2");
        store().add("likes", like);
        JSONObject share = new JSONObject();
        share.put("user_id", "1");
        share.put("post_id", "2");
        store().add("forward", share);
        TabHomeActivity tabs = open(TabHomeActivity.class, bundle("from", "quanzi"));
        StateTabFrag circle = child(tabs.getSupportFragmentManager().getFragments(), StateTabFrag.class);
        // The right-hand toolbar button opens the messages screen.
        click(navRight(circle.getView().findViewById(R.id.znzToolBar)));
        Activity msgs = next();
        assertEquals(StateMsgTabAct.class, msgs.getClass());
        String nick = store().get("user", "1").getString("user_nick");
        List<Fragment> tabsOfMsgs = ((FragmentActivity) msgs).getSupportFragmentManager().getFragments();
        // The three tabs are, in order, comments, likes and shares.
        assertEquals(3, tabsOfMsgs.size());
        assertTrue(texts(row(list(tabsOfMsgs.get(0)), 0)).startsWith(nick + "|评论内容：宝宝真棒|"));
        assertTrue(texts(row(list(tabsOfMsgs.get(0)), 0)).endsWith("|评论了你的帖子|"));
        assertTrue(texts(row(list(tabsOfMsgs.get(1)), 0)).startsWith(nick + "|"));
        assertTrue(texts(row(list(tabsOfMsgs.get(1)), 0)).endsWith("|点赞了你的帖子|"));
        assertTrue(texts(row(list(tabsOfMsgs.get(2)), 0)).endsWith("|转发了你的帖子|"));
        // The shares tab holds only the forward row added above.
        assertEquals(1, list(tabsOfMsgs.get(2)).getAdapter().getItemCount());
        // A comment message opens the post it refers to, which here is post 2.
        click(row(list(tabsOfMsgs.get(0)), 0));
        StateDetailAct post = (StateDetailAct) next();
        assertTrue(texts(post).contains("今天小雨第一次抬头啦！"));
        // 帖子主人在评论详情里删掉别人的评论: 详情页关上, 不再去取那条评论
        Fragment comments = child(post.getSupportFragmentManager().getFragments(), CommentFrag.class);
        click(row(list(comments), 0));
        CommentDetailAct thread = (CommentDetailAct) next();
        // The id is read before the delete, because the row is gone afterwards.
        String id = store().first("quanzi_comment", "comment_content", "宝宝真棒").getString("quanzi_comment_id");
        clickText(thread.getWindow().getDecorView(), "删除");
        clickText(dialog(), "确定");
        assertNull(store().get("quanzi_comment", id));
        // The thread closes after the delete, and the "评论不存在或已删除" toast never appears, which shows
        // the page does not reload the deleted comment.
        assertTrue(thread.isFinishing());
        assertNotEquals("评论不存在或已删除", ShadowToast.getTextOfLatestToast());
        // 之后从旧入口打开这条评论: 详情取不到, 点赞和写回复什么也不做
        CommentDetailAct stale = open(CommentDetailAct.class, bundle("id", id));
        click(stale.findViewById(R.id.llZan));
        clickText(stale.getWindow().getDecorView(), "写回复…");
        // No activity was started, which means the reply editor did not open.
        assertNull(shadowOf(stale).getNextStartedActivity());
    }

    /** Publish a post with text, two photos and a nearby place; empty text is refused. */
    @Test
    public void publishPhotos() throws Exception {
        login();
        // The location permissions are granted first; without them the location picker is refused
        // (see publishRules).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        TabHomeActivity tabs = open(TabHomeActivity.class, bundle("from", "quanzi"));
        StateTabFrag circle = child(tabs.getSupportFragmentManager().getFragments(), StateTabFrag.class);
        // "发布" opens a popup menu, and "照片" chooses photo mode in the publish screen.
        clickText(circle.getView(), "发布");
        clickText(popup(), "照片");
        Activity publish = next();
        assertTrue(texts(publish).startsWith("发布动态|发布|"));
        // 没有文字不发
        clickText(publish.getWindow().getDecorView(), "发布");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.etContent)).setText("周末去公园");
        UploadImageLayout photos = publish.findViewById(R.id.uploadImageLayout);
        // Each round clicks "+" and then hands one picked file to ImagePicker; the assert checks
        // that the delivery was accepted.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            clickText(photos, "+");
            ImageItem item = new ImageItem();
            item.setPath(photoFile(name));
            assertTrue(ImagePicker.deliverPicked(new ArrayList<>(Collections.singletonList(item))));
        }
        assertEquals(2, photos.getImageList().size());
        // 位置: 按当前定位列出附近地点, 近的在前
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1300);
        here.setLongitude(113.3300);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager gps = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        clickText(publish.getWindow().getDecorView(), "所在位置");
        Activity location = next();
        RecyclerView places = layout(location).findViewById(R.id.rvCommonRefresh);
        // The list has 4 rows: "不显示位置" first, then three places with the nearest first, running
        // from 正佳广场 down to 天河公园.
        assertEquals(4, places.getAdapter().getItemCount());
        assertEquals("不显示位置|", texts(places.getChildAt(0)));
        assertTrue(texts(places.getChildAt(1)).startsWith("正佳广场|"));
        assertTrue(texts(places.getChildAt(3)).startsWith("天河公园|"));
        // Choosing a place closes the picker and writes its name into the publish screen's address
        // field.
        click(places.getChildAt(1));
        assertTrue(location.isFinishing());
        assertEquals("正佳广场", ((TextView) publish.findViewById(R.id.tvAddress)).getText().toString());
        // Pending main-thread work is given 600 ms to run before publishing.
        idleFor(600);
        clickText(publish.getWindow().getDecorView(), "发布");
        // 压缩在工作线程, 结果回到主线程
        waitFor(publish::isFinishing);
        assertTrue(publish.isFinishing());
        JSONObject post = store().first("post", "post_content", "周末去公园");
        assertEquals("1", post.getString("baby_id"));
        assertEquals("正佳广场", post.getString("position"));
        // Both photos are sent; the second entry has index "1", so indexes follow the pick order
        // starting at 0.
        assertEquals(2, post.getJSONArray("file_path_list").size());
        assertEquals("3", post.getJSONArray("file_path_list").getJSONObject(1).getString("file_type"));
        assertEquals("1", post.getJSONArray("file_path_list").getJSONObject(1).getString("index"));
        // 列表重新载入, 新动态在置顶之后
        Fragment feed = child(circle.getChildFragmentManager().getFragments(), StateListFrag.class);
        // The feed reloads to 3 posts, with the new one placed right after the pinned post.
        assertEquals(3, list(feed).getAdapter().getItemCount());
        assertTrue(texts(row(list(feed), 1)).matches("小雨妈妈\\|小雨 [^|]+\\|周末去公园\\|.*"));
        assertTrue(texts(row(list(child(circle.getChildFragmentManager().getFragments(), StateMineListFrag.class)), 0)).contains("|周末去公园|"));
    }

    /** A video post goes to the upload service, which uploads the video to (stand-in) Qiniu and publishes the post. */
    @Test
    public void publishVideo() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TabHomeActivity tabs = open(TabHomeActivity.class, bundle("from", "quanzi"));
        StateTabFrag circle = child(tabs.getSupportFragmentManager().getFragments(), StateTabFrag.class);
        clickText(circle.getView(), "发布");
        clickText(popup(), "视频");
        Activity publish = next();
        // In video mode the photo grid is hidden.
        assertEquals(View.GONE, publish.findViewById(R.id.uploadImageLayout).getVisibility());
        ((EditText) publish.findViewById(R.id.etContent)).setText("宝宝学走路");
        click(publish, R.id.ivVideoAdd);
        ImageItem video = new ImageItem();
        video.setPath(photoFile("walk.mp4"));
        assertTrue(ImagePicker.deliverPicked(new ArrayList<>(Collections.singletonList(video))));
        clickText(publish.getWindow().getDecorView(), "发布");
        // The publish screen closes at once; the post is not stored yet because the upload is left
        // to a service.
        assertTrue(publish.isFinishing());
        // 圈子页收到草稿, 显示进度并启动上传服务
        assertEquals(View.VISIBLE, circle.getView().findViewById(R.id.llProgess).getVisibility());
        // Robolectric records started services but does not run them, so the test builds the
        // service from the captured intent and calls its protected onHandleIntent through
        // reflection.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadVideoService.class.getName(), upload.getComponent().getClassName());
        IntentServiceController<UploadVideoService> service = Robolectric.buildIntentService(UploadVideoService.class, upload).create();
        ReflectionHelpers.callInstanceMethod(service.get(), "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, upload));
        // The success toast is posted asynchronously, so the test waits for it before destroying
        // the service.
        waitFor(() -> "动态发布成功".equals(toast()));
        service.destroy();
        assertEquals("动态发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, circle.getView().findViewById(R.id.llProgess).getVisibility());
        // 视频存在服务端 domainName + key 下, 可取回
        JSONObject file = store().first("post", "post_content", "宝宝学走路").getJSONArray("file_path_list").getJSONObject(0);
        // The stored path is the test server's base URL followed by files/imgmtzj/post/ and the
        // picked file name.
        assertEquals(server.baseUrl() + "files/imgmtzj/post/walk.mp4", file.getString("path"));
        assertEquals("1", file.getString("file_type"));
        // Fetching the stored path returns exactly the bytes that photoFile wrote, which shows the
        // video was uploaded and not only recorded.
        try (Response got = new OkHttpClient().newCall(new Request.Builder().url(file.getString("path")).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(video.getPath()).toPath()), got.body().bytes());
        }
    }

    /** Only my comments can be deleted; a long press copies a comment; commenting on a post deleted meanwhile fails. */
    @Test
    public void commentRules() {
        login();
        // Post 2 is opened directly by id; its first comment is user 1's "宝宝真棒".
        StateDetailAct detail = open(StateDetailAct.class, bundle("id", "2"));
        Fragment comments = child(detail.getSupportFragmentManager().getFragments(), CommentFrag.class);
        // 别人的评论没有删除
        assertTrue(texts(row(list(comments), 0)).contains("|宝宝真棒|"));
        // The delete control is hidden on another user's comment.
        assertEquals(View.GONE, row(list(comments), 0).findViewById(R.id.llDelete).getVisibility());
        row(list(comments), 0).performLongClick();
        // The long press is handled through queued work, so the looper is idled before the dialog
        // is looked up.
        idle();
        clickText(dialog(), "复制内容");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("宝宝真棒", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("内容已复制", ShadowToast.getTextOfLatestToast());
        clickText(detail.getWindow().getDecorView(), "写评论…");
        Activity write = next();
        // The post is removed after the editor opens, so the submit runs against a post that no
        // longer exists.
        store().remove("post", "2");
        ((EditText) write.findViewById(R.id.etContent)).setText("来晚了");
        click(write, R.id.tvSubmit);
        assertEquals("动态不存在或已删除", ShadowToast.getTextOfLatestToast());
        // The failed submit leaves the editor open and stores no comment.
        assertFalse(write.isFinishing());
        assertNull(store().first("quanzi_comment", "comment_content", "来晚了"));
    }

    /** Location: refused without permission, only "不显示位置" (not sent) when nothing is found; video mode with the video removed publishes the text only. */
    @Test
    public void publishRules() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The screen is opened directly in video mode through the "from" extra.
        Activity publish = open(StatePublishAct.class, bundle("from", "视频"));
        clickText(publish.getWindow().getDecorView(), "所在位置");
        // Without location permission, a dialog explains why and no picker activity is started.
        assertTrue(texts(dialog()).contains("该操作需要定位权限，请在设置中打开该应用的权限"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 有权限但定位不到: 只有 "不显示位置", 选它则不发位置
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        clickText(publish.getWindow().getDecorView(), "所在位置");
        Activity location = next();
        // With permission but no known location, the picker shows a failure toast and offers only
        // the "不显示位置" row.
        assertEquals("定位失败，请检查定位是否开启", ShadowToast.getTextOfLatestToast());
        RecyclerView places = layout(location).findViewById(R.id.rvCommonRefresh);
        assertEquals(1, places.getAdapter().getItemCount());
        click(places.getChildAt(0));
        assertEquals("不显示位置", ((TextView) publish.findViewById(R.id.tvAddress)).getText().toString());
        click(publish, R.id.ivVideoAdd);
        ImageItem video = new ImageItem();
        // The path need not exist on disk, because the video is removed again before publishing.
        video.setPath("/sdcard/DCIM/walk.mp4");
        ImagePicker.deliverPicked(new ArrayList<>(Collections.singletonList(video)));
        // Picking a video hides the add button, and deleting the video shows it again.
        assertEquals(View.GONE, publish.findViewById(R.id.ivVideoAdd).getVisibility());
        click(publish, R.id.ivVVDelete);
        assertEquals(View.VISIBLE, publish.findViewById(R.id.ivVideoAdd).getVisibility());
        ((EditText) publish.findViewById(R.id.etContent)).setText("今天没拍到视频");
        clickText(publish.getWindow().getDecorView(), "发布");
        assertTrue(publish.isFinishing());
        JSONObject post = store().first("post", "post_content", "今天没拍到视频");
        // Publishing without a video sends an empty file list and an empty position, and starts no
        // upload service, so the post is stored directly.
        assertTrue(post.getJSONArray("file_path_list").isEmpty());
        assertEquals("", post.getString("position"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /**
     * Writes a small five-byte file under the app's cache directory, replacing any earlier file
     * with the same name, and returns its path for use as a picked file.
     */
    private static String photoFile(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return f.getPath();
    }

    /** The toolbar's right-hand button. */
    private static View navRight(ViewGroup bar) {
        // The scan runs from the last child backwards and returns the first view that is both
        // visible and clickable, so a later child wins over an earlier one.
        for (int i = bar.getChildCount() - 1; i >= 0; i--) {
            View v = bar.getChildAt(i);
            if (v.getVisibility() == View.VISIBLE && v.hasOnClickListeners()) {
                return v;
            }
        }
        // A toolbar with no such child fails the test here instead of returning null.
        throw new AssertionError("no right button");
    }

    /** Logs in as 小雨妈妈 with 小雨 as the current baby (the circle tab asks for one). */
    private void login() {
        // Logs in with the seeded phone number of user 2.
        loginAs("13800000002");
        // Stores baby 1 as the current baby, the row that browseLikeShareDelete edits and the one
        // publishPhotos expects as the post's baby_id.
        data().saveTempData("CURRENT_BABY_ID", "1");
    }
}
