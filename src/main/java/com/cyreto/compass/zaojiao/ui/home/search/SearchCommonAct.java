/*
 * Hosts the search screen: a search box above a container that first shows the history fragment
 * and switches to a result-list fragment once a keyword is submitted. Submitting from the keyboard
 * or the submit button goes through handleSearch. That method rejects blank input, saves the
 * keyword to the search-history database and shows or refreshes the result fragment, while
 * clearing the box swaps the history back in. The activity posts REFRESH_SEARCH_HISTORY after each
 * submit or clear and REFRESH_SEARCH_VALUE for repeat searches. It also handles
 * REFRESH_SEARCH_VALUE itself, filling the box and showing the results.
 */
package com.cyreto.compass.zaojiao.ui.home.search;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyreto.compass.zaojiao.R;
import com.cyreto.compass.zaojiao.base.BaseAppActivity;
import com.cyreto.compass.zaojiao.bean.SearchHistoryBean;
import com.cyreto.compass.zaojiao.db.DbManagerSearch;
import com.cyreto.compass.zaojiao.event.EventRefresh;
import com.cyreto.compass.zaojiao.event.EventTags;
import com.cyreto.compass.znzlibray.eventbus.EventManager;
import com.cyreto.compass.znzlibray.utils.FragmentUtil;
import com.cyreto.compass.znzlibray.utils.ZStringUtil;
import com.cyreto.compass.znzlibray.views.EditTextWithDel;
import com.cyreto.compass.znzlibray.views.ZnzRemind;
import com.cyreto.compass.znzlibray.views.ZnzToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.helper.StringUtil;

public class SearchCommonAct extends BaseAppActivity {



    ZnzToolBar znzToolBar;
    View lineNav;
    ZnzRemind znzRemind;
    LinearLayout llNetworkStatus;
    EditTextWithDel etSerachHome;
    TextView tvSubmit;
    FrameLayout container;

    /**
     * fragment (history) and fragment2 (results) are the two screens swapped in container;
     * fragment2 is created on the first search and reused afterwards.
     */
    private FragmentUtil mFragmentUtil;
    private SearchResultListFrag fragment2;
    private SearchHistoryFrag fragment;
    private FragmentManager fm;

    private DbManagerSearch dbManager;
    private String searchContent;
    private SearchHistoryBean bean;
    /**
     * Read from the launching intent's "type" extra and passed to the result fragment; stays null
     * when the extra is absent.
     */
    private String type;

    @Override
    protected int[] getLayoutResource() {
        return new int[]{R.layout.frag_search, 1};
    }

    @Override
    protected void initializeNavigation() {
        setTitleName("搜索");
    }

    @Override
    protected void initializeVariate() {

        if (getIntent().hasExtra("type")) {
            type = getIntent().getStringExtra("type");
        }

        fragment = new SearchHistoryFrag();
        mFragmentUtil = new FragmentUtil();
        fm = getSupportFragmentManager();
        dbManager = DbManagerSearch.getInstance(activity);
    }

    @Override
    protected void initializeView() {

        // The history fragment is added once as the starting content of container, and
        // mFragmentUtil.mContent is set to match this transaction.
        fm.beginTransaction().add(R.id.container, fragment).commit();
        mFragmentUtil.mContent = fragment;

        etSerachHome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a box that is emptied or left with whitespace triggers anything: it
                // switches back to history and posts REFRESH_SEARCH_HISTORY. Typing text alone
                // starts no search.
                if (ZStringUtil.isBlank(s.toString().trim())) {
                    mFragmentUtil.switchContent(fragment, R.id.container, fm);
                    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_HISTORY));
                }
            }
        });

        // Makes the keyboard's action key a search key; the listener also accepts send, done and
        // an Enter key-down, so other input methods and hardware keyboards submit too.
        etSerachHome.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSerachHome.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && KeyEvent.KEYCODE_ENTER == event
                        .getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //隐藏软件盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    searchContent = v.getText().toString().trim();
                    handleSearch(mDataManager.getValueFromView(etSerachHome));
                    // Posted even when handleSearch has rejected a blank keyword.
                    EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_HISTORY));
                }
                // Returning false reports the action as not consumed.
                return false;
            }
        });

    }

    @Override
    protected void loadDataFromServer() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //register Event bus
        EventManager.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Runs on the main thread. handleSearch posts this same tag for repeat searches, so when this
     * activity is registered on that bus it also runs then and rewrites the box with the keyword.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventRefresh eventRefresh) {

        // a search was requested by event: show the keyword and the result list
        if (eventRefresh.getFlag() == EventTags.REFRESH_SEARCH_VALUE) {
            etSerachHome.setText((String)eventRefresh.getValue());

            // The first keyword seen creates the result fragment with that keyword and type; later
            // keywords keep the existing instance and only switch to it.
            if (fragment2 == null) {
                new SearchResultListFrag();
                fragment2 = SearchResultListFrag.newInstance((String)eventRefresh.getValue(), type);
            } else {
                SearchResultListFrag.newInstance((String)eventRefresh.getValue(), type);
            }
            mFragmentUtil.switchContent(fragment2, R.id.container, fm);
        }
    }


    /**
     * A blank keyword stops here with a toast and changes nothing else.
     */
    private void handleSearch(String keyword) {
        if (ZStringUtil.isBlank(keyword)) {
            mDataManager.showToast("请输入搜索的内容");
            return;
        }

        // An accepted keyword becomes a history row whose name and keyword are both the keyword,
        // with its type read from the temp value stored under "SearchType".
        if (!StringUtil.isBlank(keyword)) {

            bean = new SearchHistoryBean();
            bean.setName(keyword);
            bean.setKeyword(keyword);
            bean.setType(mDataManager.readTempData("SearchType"));
            dbManager.addSingleToDB(bean);
        }
        // Hides the keyboard here, which covers the submit-button path too, since that path has no
        // hiding of its own.
        mDataManager.toggleOffInputSoft(etSerachHome);
        searchContent = keyword;
        // The first search builds fragment2 already holding the keyword. Later searches reuse it
        // and post REFRESH_SEARCH_VALUE with the keyword so subscribers reload for it.
        if (fragment2 == null) {
            new SearchResultListFrag();
            fragment2 = SearchResultListFrag.newInstance(searchContent, type);
        } else {
            SearchResultListFrag.newInstance(searchContent, type);
            EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_VALUE, searchContent));
        }
        // In both cases container ends up showing the results in place of the history.
        mFragmentUtil.switchContent(fragment2, R.id.container, fm);
    }


    /**
     * The submit-button path runs handleSearch and then posts REFRESH_SEARCH_HISTORY, even after a
     * blank keyword was rejected.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSubmit) {
            handleSearch(mDataManager.getValueFromView(etSerachHome));
            EventBus.getDefault().post(new EventRefresh<String>(EventTags.REFRESH_SEARCH_HISTORY));
        }
    }
}
