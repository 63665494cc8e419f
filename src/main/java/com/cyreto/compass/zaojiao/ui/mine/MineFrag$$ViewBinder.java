/*
 * Connects MineFrag's view fields to the inflated layout and sends clicks to one shared handler.
 * bind finds each id under source through the ButterKnife Finder, casts the view to the field's
 * type and stores it on the fragment. For clickable ids it also attaches a debouncing listener
 * that passes the view on to MineFrag.onViewClicked, which then switches on the view id. unbind
 * sets every field that bind assigned back to null. MineFrag calls ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView, so the fields hold views only between
 * those two calls.
 */
package com.cyreto.compass.zaojiao.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.znzlibray.views.imageloder.HttpImageView;

/**
 * The bound T extends MineFrag lets bind write the fragment's fields directly, so those fields
 * must stay package-private and in this package; any MineFrag subclass can also be bound.
 */
public class MineFrag$$ViewBinder<T extends com.cyreto.compass.zaojiao.ui.mine.MineFrag>
        implements ButterKnife.ViewBinder<T> {
    /**
     * All lookups run in one fixed sequence, and any missing or mistyped view stops the sequence
     * partway, so fields after the failing one stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup, so each listener has to be attached
        // right after its own find and cast and before the next find replaces the variable.
        View view;
        // findRequiredView throws an exception carrying this description text when the id is
        // absent under source, so a layout without ivHeader makes bind fail before any field is
        // set.
        view = finder.findRequiredView(source, R.id.ivHeader, "field 'ivHeader'");
        // castView checks the found view against the field type, so a layout that declares this id
        // as a plain ImageView rather than HttpImageView fails here with the same description.
        target.ivHeader = (HttpImageView) finder.castView(view, R.id.ivHeader, "field 'ivHeader'");
        // The description names both the field and onViewClicked because this view also gets a
        // listener; the text is only used in error messages.
        view = finder.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onViewClicked'");
        target.ivEdit = (ImageView) finder.castView(view, R.id.ivEdit, "field 'ivEdit'");
        // DebouncingOnClickListener drops a click while another debounced click is still being
        // handled in the same main-loop pass. The flag it uses is shared by all such listeners, so
        // two bound views tapped together produce one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                // The clicked view itself is passed on, so onViewClicked can use its id to tell
                // which of these otherwise identical listeners fired.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
        target.tvType = (TextView) finder.castView(view, R.id.tvType, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tvVip, "field 'tvVip'");
        target.tvVip = (TextView) finder.castView(view, R.id.tvVip, "field 'tvVip'");
        // tvAdd is clickable and also serves as the anchor view MineFrag hands to
        // PopupWindowManager for the nickname editor and for the dialog shown when TYPE is not
        // "2".
        view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = (TextView) finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rvBaby, "field 'rvBaby'");
        target.rvBaby = (RecyclerView) finder.castView(view, R.id.rvBaby, "field 'rvBaby'");
        // onViewClicked handles this id with a login check before opening VipBuyAct.
        view = finder.findRequiredView(source, R.id.tvVipGo, "field 'tvVipGo' and method 'onViewClicked'");
        target.tvVipGo = (TextView) finder.castView(view, R.id.tvVipGo, "field 'tvVipGo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // llVipTop gets no listener; MineFrag only shows or hides it, always opposite to flVip,
        // depending on VIP state.
        view = finder.findRequiredView(source, R.id.llVipTop, "field 'llVipTop'");
        target.llVipTop = (LinearLayout) finder.castView(view, R.id.llVipTop, "field 'llVipTop'");
        view = finder.findRequiredView(source, R.id.llVipLeft, "field 'llVipLeft' and method 'onViewClicked'");
        target.llVipLeft = (LinearLayout) finder.castView(view, R.id.llVipLeft, "field 'llVipLeft'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // tvVipType and tvVipDes are text-only targets that MineFrag fills from the user info
        // response.
        view = finder.findRequiredView(source, R.id.tvVipType, "field 'tvVipType'");
        target.tvVipType = (TextView) finder.castView(view, R.id.tvVipType, "field 'tvVipType'");
        view = finder.findRequiredView(source, R.id.tvVipDes, "field 'tvVipDes'");
        target.tvVipDes = (TextView) finder.castView(view, R.id.tvVipDes, "field 'tvVipDes'");
        view = finder.findRequiredView(source, R.id.llVipRight, "field 'llVipRight' and method 'onViewClicked'");
        target.llVipRight = (LinearLayout) finder.castView(view, R.id.llVipRight, "field 'llVipRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // rvMenuTop and rvMenuBottom get their grid layout managers and adapters in
        // MineFrag.initializeView, which therefore has to run after bind has assigned them.
        view = finder.findRequiredView(source, R.id.rvMenuTop, "field 'rvMenuTop'");
        target.rvMenuTop = (RecyclerView) finder.castView(view, R.id.rvMenuTop, "field 'rvMenuTop'");
        // ivMonter shares one case with llMother in onViewClicked, so both go through the same
        // TYPE check and open the same screen.
        view = finder.findRequiredView(source, R.id.ivMonter, "field 'ivMonter' and method 'onViewClicked'");
        target.ivMonter = (HttpImageView) finder.castView(view, R.id.ivMonter, "field 'ivMonter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rvMenuBottom, "field 'rvMenuBottom'");
        target.rvMenuBottom = (RecyclerView) finder.castView(view, R.id.rvMenuBottom, "field 'rvMenuBottom'");
        view = finder.findRequiredView(source, R.id.llService, "field 'llService'");
        target.llService = (LinearLayout) finder.castView(view, R.id.llService, "field 'llService'");
        view = finder.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = (TextView) finder.castView(view, R.id.tvLogout, "field 'tvLogout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // ivEdit2 has its own case, separate from ivEdit: ivEdit picks a new header photo, while
        // ivEdit2 opens the nickname editor.
        view = finder.findRequiredView(source, R.id.ivEdit2, "field 'ivEdit2' and method 'onViewClicked'");
        target.ivEdit2 = (ImageView) finder.castView(view, R.id.ivEdit2, "field 'ivEdit2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // tvTgCode copies a value from the last loaded UserBean, so it does nothing until the user
        // info has arrived.
        view = finder.findRequiredView(source, R.id.tvTgCode, "field 'tvTgCode' and method 'onViewClicked'");
        target.tvTgCode = (TextView) finder.castView(view, R.id.tvTgCode, "field 'tvTgCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvBind, "field 'tvBind' and method 'onViewClicked'");
        target.tvBind = (TextView) finder.castView(view, R.id.tvBind, "field 'tvBind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // ivSetting is one of the few clicks that onViewClicked serves without a login check.
        view = finder.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = (ImageView) finder.castView(view, R.id.ivSetting, "field 'ivSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = (ImageView) finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llStudyRecord, "field 'llStudyRecord' and method 'onViewClicked'");
        target.llStudyRecord = (LinearLayout) finder.castView(view, R.id.llStudyRecord, "field 'llStudyRecord'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llUser, "field 'llUser' and method 'onViewClicked'");
        target.llUser = (LinearLayout) finder.castView(view, R.id.llUser, "field 'llUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.flVip, "field 'flVip' and method 'onViewClicked'");
        target.flVip = (FrameLayout) finder.castView(view, R.id.flVip, "field 'flVip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llCount, "field 'llCount' and method 'onViewClicked'");
        target.llCount = (LinearLayout) finder.castView(view, R.id.llCount, "field 'llCount'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        // tvTime, tvScore, tvCountCoupon and tvCountFav are text targets set in MineFrag's user
        // info callback.
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvScore, "field 'tvScore'");
        target.tvScore = (TextView) finder.castView(view, R.id.tvScore, "field 'tvScore'");
        view = finder.findRequiredView(source, R.id.llScore, "field 'llScore' and method 'onViewClicked'");
        target.llScore = (LinearLayout) finder.castView(view, R.id.llScore, "field 'llScore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llFav, "field 'llFav' and method 'onViewClicked'");
        target.llFav = (LinearLayout) finder.castView(view, R.id.llFav, "field 'llFav'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llFriend, "field 'llFriend' and method 'onViewClicked'");
        target.llFriend = (LinearLayout) finder.castView(view, R.id.llFriend, "field 'llFriend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.llMother, "field 'llMother' and method 'onViewClicked'");
        target.llMother = (LinearLayout) finder.castView(view, R.id.llMother, "field 'llMother'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCountCoupon, "field 'tvCountCoupon'");
        target.tvCountCoupon = (TextView) finder.castView(view, R.id.tvCountCoupon, "field 'tvCountCoupon'");
        view = finder.findRequiredView(source, R.id.tvCountFav, "field 'tvCountFav'");
        target.tvCountFav = (TextView) finder.castView(view, R.id.tvCountFav, "field 'tvCountFav'");
        // banner is cast to BGABanner; MineFrag sizes it in initializeView and fills it when the
        // banner list arrives.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = (BGABanner) finder.castView(view, R.id.banner, "field 'banner'");
        view = finder.findRequiredView(source, R.id.tvRedDot, "field 'tvRedDot'");
        target.tvRedDot = (TextView) finder.castView(view, R.id.tvRedDot, "field 'tvRedDot'");
        // mSwipeRefreshLayout drives pull-to-refresh in MineFrag, and its spinner is cleared only
        // from the banner request callbacks.
        view = finder.findRequiredView(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        // tvRedDotMsg is shown or hidden by the message check MineFrag runs on each onResume.
        view = finder.findRequiredView(source, R.id.tvRedDotMsg, "field 'tvRedDotMsg'");
        target.tvRedDotMsg = (TextView) finder.castView(view, R.id.tvRedDotMsg, "field 'tvRedDotMsg'");
        view = finder.findRequiredView(source, R.id.tvShenfen, "field 'tvShenfen'");
        target.tvShenfen = (TextView) finder.castView(view, R.id.tvShenfen, "field 'tvShenfen'");
        // llGoLogin is the last binding; MineFrag shows it and llUser as opposites, depending on
        // login state.
        view = finder.findRequiredView(source, R.id.llGoLogin, "field 'llGoLogin' and method 'onViewClicked'");
        target.llGoLogin = (LinearLayout) finder.castView(view, R.id.llGoLogin, "field 'llGoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind clears only the field references on the same target; the listeners set in bind stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        // After this, every field below reads null until the next bind, so MineFrag code that
        // touches views must run between bind and unbind.
        target.ivHeader = null;
        target.ivEdit = null;
        target.tvName = null;
        target.tvType = null;
        target.tvVip = null;
        target.tvAdd = null;
        target.rvBaby = null;
        target.tvVipGo = null;
        target.llVipTop = null;
        target.llVipLeft = null;
        target.tvVipType = null;
        target.tvVipDes = null;
        target.llVipRight = null;
        target.rvMenuTop = null;
        target.ivMonter = null;
        target.rvMenuBottom = null;
        target.llService = null;
        target.tvLogout = null;
        target.ivEdit2 = null;
        target.tvTgCode = null;
        target.tvBind = null;
        target.ivSetting = null;
        target.ivMessage = null;
        target.llStudyRecord = null;
        target.llUser = null;
        target.flVip = null;
        target.llCount = null;
        target.tvTime = null;
        target.tvScore = null;
        target.llScore = null;
        target.llFav = null;
        target.llFriend = null;
        target.llMother = null;
        target.tvCountCoupon = null;
        target.tvCountFav = null;
        target.banner = null;
        target.tvRedDot = null;
        target.mSwipeRefreshLayout = null;
        target.tvRedDotMsg = null;
        target.tvShenfen = null;
        // The last field cleared matches the last one bound; a field added to bind needs a
        // matching line here.
        target.llGoLogin = null;
    }
}
