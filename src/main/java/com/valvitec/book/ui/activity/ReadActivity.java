/*
 * Runs the reading screen: a PageView shows one chapter's text, surrounded by top and bottom
 * menus, a chapter drawer, a seek bar and a reading-settings dialog. The opening chapter's name,
 * text and page arrive in the launching Intent, and the chapter list comes from ChapterUtils.
 * Every later chapter change goes through loadChapter. These changes come from the drawer, the
 * seek bar, the prev/next buttons, or page turns past a chapter edge. loadChapter reads the
 * on-disk cache or requests the text, and ends in showChapter. mLoading lets only one network load
 * run at a time, and onPause saves the chapter and page to the bookshelf database.
 */
package com.valvitec.book.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valvitec.book.R;
import com.valvitec.book.ad.helper.InformationFlowHelper;
import com.valvitec.book.bean.BookShelf;
import com.valvitec.book.db.DbController;
import com.valvitec.book.ui.activity.login.LoginActivity;
import com.valvitec.book.ui.activity.mine.MemberCenterActivity;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Chapter;
import com.valvitec.book.ui.entity.ChapterContent;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnChapterContentListener;
import com.valvitec.book.utils.ChapterUtils;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.FileUtil;
import com.valvitec.book.utils.SharedPreUtils;
import com.valvitec.book.utils.Tool;
import com.valvitec.book.widget.diolog.ReadSettingDialog;
import com.valvitec.book.widget.view.PageView;

import java.util.List;

/**
 * 阅读页
 */
public class ReadActivity extends BaseActivity implements OnChapterContentListener, PageView.OnPageListener,
        ReadSettingDialog.SettingListener {

    @BindView(R.id.top_menu)
    AppBarLayout mTopMenu;
    @BindView(R.id.page_view)
    PageView mPageView;
    @BindView(R.id.chapter_progress)
    SeekBar mChapterProgress;
    @BindView(R.id.bottom_menu)
    LinearLayout mBottomMenu;
    @BindView(R.id.tv_novel_name)
    TextView mNovelName;
    @BindView(R.id.tv_novel_status)
    TextView mNovelStatus;
    @BindView(R.id.tv_novel_chapter_total)
    TextView mNovelChapterTotal;
    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(R.id.drawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_night_mode)
    TextView mNightMode;
    @BindView(R.id.banner_container)
    FrameLayout bannerContainer;
    @BindView(R.id.ll_novel_order)
    LinearLayout llNovelOrder;
    @BindView(R.id.ll_drawerLayout)
    LinearLayout llDrawerLayout;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    /**
     * Book from the "bookBean" extra; its name is passed to FileUtil with each chapter's cache
     * name, and its id is saved in onPause.
     */
    private Novel.MsgBean mBookBean;
    /**
     * Chapters in reading order; mCurChapterPos, mLoadPos and the seek bar all index this list,
     * while drawer rows may be shown reversed.
     */
    private List<Chapter> mChapterList;
    /**
     * Index of the chapter on screen; it changes only in showChapter, after content is in hand, so
     * a failed load leaves it on the old chapter.
     */
    private int mCurChapterPos;
    // 正在加载的章节及打开的页(-1 为最后一页)
    private int mLoadPos;
    private int mLoadPage;
    /**
     * True while a network request is in flight; it blocks any other loadChapter so the reply is
     * always filed under the mLoadPos it was requested for.
     */
    private boolean mLoading;
    /**
     * When true, the drawer lists chapters last to first, and the item click listener maps rows
     * back to real indices.
     */
    private boolean mReverse;
    private boolean mNight;
    /**
     * Holds only the chapter names, in the order given by mReverse.
     */
    private ArrayAdapter<String> mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        Intent intent = getIntent();
        mBookBean = (Novel.MsgBean) intent.getSerializableExtra("bookBean");
        mCurChapterPos = intent.getIntExtra("pos", 0);
        mChapterList = ChapterUtils.get();
        mPageView.setChapterName(intent.getStringExtra("name"));
        mPageView.setContent(intent.getStringExtra("content"), intent.getIntExtra("page", 0));
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mNovelName.setText(mBookBean.getBook_name());
        mNovelStatus.setText(mBookBean.getBook_status());
        mNovelChapterTotal.setText("共" + mChapterList.size() + "章");
        // The maximum is size minus one so each step is a chapter index: with 45 chapters the bar
        // runs from 0 to 44.
        mChapterProgress.setMax(mChapterList.size() - 1);
        mChapterProgress.setProgress(mCurChapterPos);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        mListView.setAdapter(mAdapter);
        showChapterList();
        // The ad width is the screen width in pixels converted to dp.
        InformationFlowHelper.create(this).showInfoAd(bannerContainer, Tool.px2dip(this, Tool.getScreenWidth(this)), 0, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mPageView.setOnPageListener(this);
        llNovelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the order, relabels the button with the order the next tap will switch to,
                // and rebuilds the drawer rows.
                mReverse = !mReverse;
                ((TextView) llNovelOrder.getChildAt(0)).setText(mReverse ? "正序" : "倒序");
                showChapterList();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawers();
                // Maps a row back to a chapter index: with 10 chapters reversed, row 0 is index 9;
                // a drawer pick always opens the chapter's first page.
                loadChapter(mReverse ? mChapterList.size() - 1 - position : position, 0);
            }
        });
        mChapterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the position at release is loaded, so dragging across many chapters makes
                // at most one load.
                loadChapter(seekBar.getProgress(), 0);
            }
        });
    }

    /**
     * Rebuilds the drawer rows from scratch in the current order; it runs once in initWidget and
     * again after each order toggle.
     */
    private void showChapterList() {
        mAdapter.clear();
        for (int i = 0; i < mChapterList.size(); i++) {
            mAdapter.add(mChapterList.get(mReverse ? mChapterList.size() - 1 - i : i).getChapter_name());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_on_back:
                finish();
                break;
            case R.id.tv_vip:
                // 未登录时先登录, 同"我的"页
                boolean login = !TextUtils.isEmpty(SharedPreUtils.getInstance().getString(Constant.USER_ID));
                startActivity(new Intent(this, login ? MemberCenterActivity.class : LoginActivity.class));
                break;
            case R.id.pre_chapter:
                // The prev/next buttons step one index and rely on loadChapter's bounds check,
                // just like page turns.
                loadChapter(mCurChapterPos - 1, 0);
                break;
            case R.id.next_chapter:
                loadChapter(mCurChapterPos + 1, 0);
                break;
            case R.id.tv_category:
                // The menus are hidden first so they don't stay over the page behind the drawer.
                showMenu(false);
                mDrawerLayout.openDrawer(llDrawerLayout);
                break;
            case R.id.tv_night_mode:
                mNight = !mNight;
                mPageView.setNightMode(mNight);
                mNightMode.setText(mNight ? "日间" : "夜间");
                break;
            case R.id.tv_light:
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Toggles brightness: a value of exactly 1 goes back to BRIGHTNESS_OVERRIDE_NONE,
                // and any other value forces full brightness.
                lp.screenBrightness = lp.screenBrightness == 1f ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : 1f;
                getWindow().setAttributes(lp);
                break;
            case R.id.tv_setting:
                showMenu(false);
                ReadSettingDialog dialog = new ReadSettingDialog(this);
                dialog.setSettingListener(this);
                dialog.show();
                break;
        }
    }

    private void showMenu(boolean show) {
        mTopMenu.setVisibility(show ? View.VISIBLE : View.GONE);
        mBottomMenu.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Cache key for one chapter, made of the chapter id and name joined by an underscore: id 12
     * and name Ch1 give 12_Ch1. The same key is used to check, read and write the cache.
     */
    private String cacheName(Chapter chapter) {
        return chapter.getChapter_id() + "_" + chapter.getChapter_name();
    }

    /**
     * 先读缓存, 没有再向服务器请求
     */
    private void loadChapter(int pos, int page) {
        // An out-of-range index, such as -1 or the list size, only shows the first or last chapter
        // toast and changes nothing.
        if (pos < 0 || pos >= mChapterList.size()) {
            Toast.makeText(this, pos < 0 ? "已经是第一章了" : "已经是最后一章了", Toast.LENGTH_SHORT).show();
            return;
        }
        // Any request during a network load is dropped, even one for a cached chapter, because the
        // pending reply will still read mLoadPos and mLoadPage.
        if (mLoading) {
            // 正在加载别的章节, 进度条回到当前章
            mChapterProgress.setProgress(mCurChapterPos);
            return;
        }
        // Saved before the branch, because showChapter reads them both now and in the network
        // callback.
        mLoadPos = pos;
        mLoadPage = page;
        Chapter chapter = mChapterList.get(pos);
        if (FileUtil.isCacheChapter(mBookBean.getBook_name(), cacheName(chapter))) {
            // A cache hit shows the text at once and never sets mLoading.
            showChapter(FileUtil.getPointChapterContent(mBookBean.getBook_name(), cacheName(chapter)));
        } else {
            // Set before sending, so a second tap before the reply is rejected.
            mLoading = true;
            RequestManager.getInstance().chapterContent(chapter.getChapter_bookid(), chapter.getChapter_chapterId(),
                    chapter.getChapter_type(), this);
        }
    }

    private void showChapter(String content) {
        // Commits a load: the loaded index becomes current, the seek bar and chapter title follow
        // it, and the page opens at mLoadPage.
        mCurChapterPos = mLoadPos;
        mChapterProgress.setProgress(mCurChapterPos);
        mPageView.setChapterName(mChapterList.get(mCurChapterPos).getChapter_name());
        mPageView.setContent(content, mLoadPage);
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        mLoading = false;
        // The text is cleaned by Tool.replaceStr and written to the cache before display, so the
        // next visit to this chapter skips the network.
        String content = Tool.replaceStr(chapterContent.getContent_content());
        FileUtil.createCacheChapter(mBookBean.getBook_name(), cacheName(mChapterList.get(mLoadPos)), content);
        // If the view field has been cleared by the time the reply arrives, nothing is drawn, but
        // the cache write above has still happened.
        if (mPageView != null) {
            showChapter(content);
        }
    }

    @Override
    public void onChapterContentFail(String msg, int errorCode) {
        // Clearing the flag allows new loads again; the seek bar snaps back because mCurChapterPos
        // did not change.
        mLoading = false;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (mChapterProgress != null) {
            mChapterProgress.setProgress(mCurChapterPos);
        }
    }

    @Override
    public void onCenterClick() {
        // A tap in the page centre toggles both menus, using the top menu's visibility as the
        // current state.
        showMenu(mTopMenu.getVisibility() != View.VISIBLE);
    }

    @Override
    public void onNextChapter() {
        // Turning past the last page opens the next chapter at page 0, while onPreChapter opens
        // the previous one at its end.
        loadChapter(mCurChapterPos + 1, 0);
    }

    @Override
    public void onPreChapter() {
        loadChapter(mCurChapterPos - 1, -1);
    }

    @Override
    public void changeFontSize(int fontSize) {
        // Each setting from the dialog is passed straight to the matching PageView setter.
        mPageView.setTextSize(fontSize);
    }

    @Override
    public void changeBookBg(int type) {
        mPageView.setBgType(type);
    }

    @Override
    public void changeBookTypeface(Typeface typeface) {
        mPageView.setTypeface(typeface);
    }

    @Override
    public void changeFontSpace(int space) {
        mPageView.setFontSpace(space);
    }

    @Override
    public void changePageMode(int pageMode) {
        mPageView.setPageMode(pageMode);
    }

    @Override
    protected void onPause() {
        // This runs on every pause, so both leaving and backgrounding the screen store the chapter
        // index and the PageView's current page, with the book id as a String.
        super.onPause();
        // 记住阅读位置, ReadPreActivity 下次从这里打开
        DbController.getInstance(this).insertOrReplace(
                new BookShelf(mBookBean.getBook_id() + "", mCurChapterPos, mPageView.getCurPage()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls destroy on the ad helper created for this activity in initWidget.
        InformationFlowHelper.create(this).destroy();
    }
}
