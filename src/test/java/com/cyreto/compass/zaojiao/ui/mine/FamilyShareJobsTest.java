/*
 * Robolectric tests cover the family-group invitation flow and the invite-friend poster screens.
 * The family tests seed or create family_user rows and check each state change both in the store
 * and in the list and home views: "0" means pending, "-1" cancelled, and a row is removed on
 * delete. The poster tests read the rendered QR bitmap back through ZXing and compare the decoded
 * URL, and they check share targets through ShareManager's test getters. AsyncTask work is run
 * inline where posters are built, so that views are final by the time the assertions read them.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.cyreto.compass.umeng.share.ShareBean;
import com.cyreto.compass.umeng.share.ShareManager;
import com.cyreto.compass.zaojiao.AppTestBase;
import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.ui.common.ShareModelAct;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendAddAct;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendAddSuccessAct;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendHomeAct;
import com.cyreto.compass.zaojiao.ui.mine.friend.FriendListAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareAct;
import com.cyreto.compass.zaojiao.ui.mine.share.ShareBannerAct;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets each list lay out several rows at once, which the
 * findViewHolderForAdapterPosition lookups need in order to return a holder.
 */
@Config(qualifiers = "w360dp-h2400dp")
public class FamilyShareJobsTest extends AppTestBase {

    /** Family group: invite a relative (first with mistakes), cancel and delete the invitation, remove a member. */
    @Test
    public void familyGroupInviteCancelRemove() {
        // a grandpa who accepted an earlier invitation
        JSONObject member = new JSONObject();
        // Seeds an accepted member: user_family_sf "3" shows as 爷爷, state "1" means accepted, and
        // yx_time is the expiry.
        member.put("family_id", "1");
        member.put("user_phone", "13900000003");
        member.put("user_family_sf", "3");
        member.put("state", "1");
        member.put("user_nick", "");
        member.put("yx_time", "2024-01-01 23:59:59");
        store().add("family_user", member);
        // fromMine is expected to open FriendHomeAct for the 13800000001 account, the owner of
        // family 1.
        Activity home = fromMine("13800000001", "亲友团");
        assertEquals(FriendHomeAct.class, home.getClass());
        assertTrue(texts(home), texts(home).contains("我(妈妈)|爷爷|"));
        tap(home, "管理");
        FriendListAct list = (FriendListAct) next();
        // llNo is the empty view, hidden because the group already has a member.
        assertEquals(View.GONE, list.findViewById(R.id.llNo).getVisibility());
        tap(list, "添加家人");
        FriendAddAct add = (FriendAddAct) next();
        assertEquals("爸爸", texts(add.findViewById(R.id.tvType)).replace("|", ""));
        // Inviting with no relative chosen is refused before any phone is checked.
        tap(add, "邀请");
        assertEquals("请先选中要邀请的人", ShadowToast.getTextOfLatestToast());
        // Each relative has its own phone field: etPhone3 belongs to 奶奶, etPhone2 to 爷爷 and
        // etPhone1 to 爸爸.
        tap(add, "奶奶");
        ((EditText) add.findViewById(R.id.etPhone3)).setText("1380000");
        tap(add, "邀请");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etPhone3)).setText("13800000002");
        tap(add, "邀请");
        assertTrue(add.isFinishing());
        assertEquals(FriendAddSuccessAct.class, next().getClass());
        JSONObject invite = store().first("family_user", "family_id", "1", "user_phone", "13800000002");
        // 奶奶 is saved as "4" and a new invitation starts pending, with state "0".
        assertEquals("4", invite.getString("user_family_sf"));
        assertEquals("0", invite.getString("state"));

        RecyclerView rv = list.findViewById(R.id.rvRecycler);
        // Row 0 is the seeded grandpa, so the new invitation is row 1.
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        // The phone is shown with its middle four digits masked, and a pending invitation shows
        // its seven-day expiry.
        assertTrue(texts(row), texts(row).contains("小雨妈妈|奶奶|138****0002|") && texts(row).contains("7天后邀请将失效|"));
        assertEquals(View.GONE, row.findViewById(R.id.tvCancel).getVisibility());
        assertTrue(texts(home), texts(home).contains("我(妈妈)|爷爷|") && texts(home).contains("等待确认"));
        // While pending, the bottom area is what cancels; after confirmation the state is "-1",
        // the expiry text is gone and tvState is shown.
        click(row.findViewById(R.id.llBottom));
        confirm("确定");
        assertEquals("-1", store().get("family_user", invite.getString("family_user_id")).getString("state"));
        row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertFalse(texts(row), texts(row).contains("后邀请将失效"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvState).getVisibility());
        // Once the invitation is cancelled, tvCancel deletes it and removes the row from the
        // store.
        click(row.findViewById(R.id.tvCancel));
        confirm("确定");
        assertNull(store().get("family_user", invite.getString("family_user_id")));
        row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row), texts(row).contains("爷爷|") && texts(row).contains("删除"));
        // Deleting the last member empties family 1, so the empty view returns and the home screen
        // no longer lists 爷爷.
        click(row.findViewById(R.id.tvDelete));
        confirm("确定");
        assertTrue(store().find("family_user", "family_id", "1").isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.llNo).getVisibility());
        assertFalse(texts(home).contains("爷爷"));
    }

    /** Invite friends: pick a theme, posters with my QR code, save (needs permission), share, copy text. */
    @Test
    public void sharePosters() {
        // Runs AsyncTasks on the calling thread, so poster and QR images are ready before the next
        // line.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity share = fromMine("13800000001", "邀请好友");
        assertEquals(ShareAct.class, share.getClass());
        // Theme names hold line breaks, and the theme is clicked by that same text.
        assertTrue(texts(share), texts(share).contains("0元领课\n|邀请好友\n注册|邀请好友\n开通会员|邀请好友\n测评|"));
        clickText(share.getWindow().getDecorView(), "邀请好友\n注册");
        Activity a = next();
        assertEquals(ShareBannerAct.class, a.getClass());
        RecyclerView banner = a.findViewById(R.id.banner);
        // Two poster cards are expected; noPostersShowsEmpty removes share_bg rows 1 and 2 to get
        // none.
        assertEquals(2, banner.getAdapter().getItemCount());
        View card = banner.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(a), texts(a).contains("邀请好友注册") && texts(card).contains("每天早教官方|发现一个超棒的平台，推荐给你！|邀请好友注册|"));
        Bitmap code = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.ivCode)).getDrawable()).getBitmap();
        // The code carries user 1's id in both user_id and u, plus platform=Android.
        assertTrue(decode(code), decode(code).matches("http://S0001\\.\\S+/#/pages/home/home\\?user_id=1&u=1&platform=Android"));

        // Without storage permission the first save only shows a permission dialog; the test
        // dismisses it, grants the permissions and saves again.
        clickText(a.getWindow().getDecorView(), "保存图片");
        assertTrue(texts(dialog()).contains("权限申请"));
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        clickText(a.getWindow().getDecorView(), "保存图片");
        assertTrue(texts(popup()).contains("海报已保存至相册"));

        clickText(a.getWindow().getDecorView(), "微信分享");
        clickText(popup(), "微信好友");
        // ShareManager's test getters record the last target and bean, so a share can be checked
        // without opening WeChat.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareManager.getLastMediaForTest());
        assertTrue(ShareManager.getLastBeanForTest().getUrl(), ShareManager.getLastBeanForTest().getUrl().endsWith("/pages/home/home?user_id=1&u=1&platform=Android"));

        clickText(a.getWindow().getDecorView(), "邀请文案");
        View invite = popup();
        assertTrue(texts(invite).contains("宝宝早教每天4节课，和我一起学习吧！"));
        // Copying the text shows a toast confirming the copy.
        click(invite.findViewById(R.id.tvSubmit));
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
    }

    /** Poster from a share sheet: the member-card poster carries my QR code; it is shared to WeChat and Moments. */
    @Test
    public void posterFromShareSheet() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        mine("13800000001");
        // Only the login is needed here; the share sheet is opened directly with a bean whose from
        // value is 会员卡.
        ShareBean bean = new ShareBean();
        bean.setFrom("会员卡");
        bean.setUrl("http://S0001.test.shop.example/#/pages/user/member/member?user_id=1&u=1&platform=Android");
        Bundle b = new Bundle();
        b.putSerializable("bean", bean);
        Activity a = open(ShareModelAct.class, b);
        // The member-card source selects the VIP poster template and hides the course template.
        View poster = a.findViewById(R.id.llMobanVip);
        assertEquals(View.VISIBLE, poster.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llMobanCourse).getVisibility());
        assertTrue(texts(poster), texts(poster).contains("每天早教官方"));
        Bitmap code = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.ivCode2)).getDrawable()).getBitmap();
        // The QR code holds the bean's URL exactly, with nothing appended.
        assertEquals(bean.getUrl(), decode(code));
        clickText(a.getWindow().getDecorView(), "朋友圈");
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareManager.getLastMediaForTest());
        assertEquals("会员卡", ShareManager.getLastBeanForTest().getFrom());
        clickText(a.getWindow().getDecorView(), "微信好友");
        assertEquals(SHARE_MEDIA.WEIXIN, ShareManager.getLastMediaForTest());
    }

    /** Blank phone, inviting oneself and inviting a pending number again are refused; row 1 is the other parent. */
    @Test
    public void inviteRules() {
        tap(fromMine("13800000001", "亲友团"), "管理");
        tap(next(), "添加家人");
        FriendAddAct add = (FriendAddAct) next();
        // Choosing 爸爸 makes etPhone1 the field that is read, which is left blank for the first
        // attempt.
        tap(add, "爸爸");
        tap(add, "邀请");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        EditText phone = add.findViewById(R.id.etPhone1);
        // The caller's own number is refused.
        phone.setText("13800000001");
        tap(add, "邀请");
        assertEquals("不能邀请自己", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000002");
        tap(add, "邀请");
        assertTrue(add.isFinishing());
        assertEquals(FriendAddSuccessAct.class, next().getClass());
        List<JSONObject> invites = store().find("family_user", "family_id", "1");
        assertEquals(1, invites.size());
        // 爸爸 is stored as user_family_sf "1".
        assertEquals("1", invites.get(0).getString("user_family_sf"));

        add = open(FriendAddAct.class);
        // A pending number is refused even for a different relative, and the screen stays open
        // with one invitation in the store.
        tap(add, "爷爷");
        ((EditText) add.findViewById(R.id.etPhone2)).setText("13800000002");
        tap(add, "邀请");
        assertEquals("该手机号已邀请", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(1, store().find("family_user", "family_id", "1").size());
    }

    /** A theme with no posters shows the empty view instead of the carousel. */
    @Test
    public void noPostersShowsEmpty() {
        // With both of these share_bg rows removed, the 开通会员 theme finds no posters.
        store().remove("share_bg", "1");
        store().remove("share_bg", "2");
        Activity a = fromMine("13800000001", "邀请好友");
        clickText(a.getWindow().getDecorView(), "邀请好友\n开通会员");
        Activity banner = next();
        assertTrue(texts(banner).contains("邀请好友开通会员"));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.llNo).getVisibility());
        assertEquals(View.GONE, banner.findViewById(R.id.llBanner).getVisibility());
        // The carousel never gets an adapter when there are no posters.
        assertNull(((RecyclerView) banner.findViewById(R.id.banner)).getAdapter());
    }

    // ---------------- helpers ----------------

    private static void tap(Activity a, String word) {
        clickText(a.getWindow().getDecorView(), word);
    }

    private static String decode(Bitmap b) {
        // getPixels fills the array row by row with ARGB ints, the layout that RGBLuminanceSource
        // reads.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // PURE_BARCODE tells ZXing that the image is only an unrotated code, which suits a
            // bitmap the app drew itself.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (Exception e) {
            // Any decode failure becomes an AssertionError, so the test fails and keeps the ZXing
            // cause.
            throw new AssertionError(e);
        }
    }
}
