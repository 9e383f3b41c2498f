/*
 * Shows a loading screen, then opens ReadActivity with the text of the chapter where reading
 * should resume. initData applies the page colors, starts the label animation, restores the saved
 * chapter and page from the shelf database and requests the chapter list. onChapterSuccess picks
 * the chapter, and getPointChapterContent reads it from the file cache or requests it, with
 * onChapterContentSuccess caching the reply. Both paths fill the Intent and post message 2, which
 * the Handler turns into the switch to ReadActivity. A failed content request stops the animation
 * and turns the label into a retry button, and a null mHandler marks the screen as destroyed.
 */
package com.valvitec.book.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ad.util.Logger;
import com.valvitec.book.bean.BookShelf;
import com.valvitec.book.db.DbController;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Chapter;
import com.valvitec.book.ui.entity.ChapterContent;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnChapterContentListener;
import com.valvitec.book.ui.listener.OnChapterListener;
import com.valvitec.book.utils.ChapterUtils;
import com.valvitec.book.utils.Config;
import com.valvitec.book.utils.FileUtil;
import com.valvitec.book.utils.Tool;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReadPreActivity extends BaseActivity implements OnChapterListener, OnChapterContentListener {

    @BindView(R.id.tv_banquan)
    TextView mBanquan;
    @BindView(R.id.iv_novel_icon)
    ImageView mNovelIcon;
    @BindView(R.id.tv_novel_title)
    TextView mNovelTitle;
    @BindView(R.id.tv_novel_author)
    TextView mNovelAuthor;
    @BindView(R.id.tv_load)
    TextView mLoad;
    @BindView(R.id.tv_introduction)
    TextView mIntroduction;
    @BindView(R.id.ll_layout)
    LinearLayout mLayout;

    /**
     * The novel passed in the "bean" extra; every later step uses its id, type, name or cover, so
     * the screen depends on that extra being present.
     */
    private Novel.MsgBean mBookBean;

    /**
     * Filled from the server reply and handed to ChapterUtils.set; cleared before each fill so a
     * repeat reply replaces the list rather than appending to it.
     */
    List<Chapter> mChapterList = new ArrayList<>();

    /**
     * The chapter being opened; onChapterContentSuccess reads its id and name for the cache key,
     * so it must be set before any content request.
     */
    private Chapter mChapter;

    private Timer mTimer ;
    /**
     * Saved together with the next two fields on a cache miss, so the retry click in onViewClicked
     * can repeat the same content request.
     */
    private int mChapter_bookid;
    private int mChapter_chapterId;
    private int mChapter_type;

    private int mCurChapterPos;// 当前章节的位置
    /**
     * Forwarded unchanged to ReadActivity as "page"; both this and mCurChapterPos stay 0 when the
     * book has no shelf record.
     */
    private int mCurPage;
    private DbController mDbController;

    /**
     * Built on either success path and read by the Handler's message 2 half a second later, so it
     * is always set before that message is posted.
     */
    private Intent intent;

    @Override
    protected int getContentId() {
        return R.layout.activity_read_pre;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        mBookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");

        // Styles 0 to 3 change only the background and share dark gray text rgb(50,50,50), styles
        // 4 and 5 use lighter text, and any other value keeps the layout's own colors.
        switch(Config.getInstance().getBookBgType()){
            case 0:
                mLayout.setBackgroundResource(R.color.pageview_bg_1);
                mNovelAuthor.setTextColor(Color.rgb(50,50,50));
                mNovelTitle.setTextColor(Color.rgb(50,50,50));
                mIntroduction.setTextColor(Color.rgb(50,50,50));
                mBanquan.setTextColor(Color.rgb(50,50,50));
                mLoad.setTextColor(Color.rgb(50,50,50));
                break;
            case 1:
                mLayout.setBackgroundResource(R.color.pageview_bg_2);
                mNovelAuthor.setTextColor(Color.rgb(50,50,50));
                mNovelTitle.setTextColor(Color.rgb(50,50,50));
                mIntroduction.setTextColor(Color.rgb(50,50,50));
                mBanquan.setTextColor(Color.rgb(50,50,50));
                mLoad.setTextColor(Color.rgb(50,50,50));
                break;
            case 2:
                mLayout.setBackgroundResource(R.color.pageview_bg_3);
                mNovelAuthor.setTextColor(Color.rgb(50,50,50));
                mNovelTitle.setTextColor(Color.rgb(50,50,50));
                mIntroduction.setTextColor(Color.rgb(50,50,50));
                mBanquan.setTextColor(Color.rgb(50,50,50));
                mLoad.setTextColor(Color.rgb(50,50,50));
                break;
            case 3:
                mLayout.setBackgroundResource(R.color.pageview_bg_4);
                mNovelAuthor.setTextColor(Color.rgb(50,50,50));
                mNovelTitle.setTextColor(Color.rgb(50,50,50));
                mIntroduction.setTextColor(Color.rgb(50,50,50));
                mBanquan.setTextColor(Color.rgb(50,50,50));
                mLoad.setTextColor(Color.rgb(50,50,50));
                break;
            case 4:
                mLayout.setBackgroundResource(R.color.pageview_bg_5);
                mNovelAuthor.setTextColor(Color.rgb(221,202,186));
                mNovelTitle.setTextColor(Color.rgb(221,202,186));
                mIntroduction.setTextColor(Color.rgb(221,202,186));
                mBanquan.setTextColor(Color.rgb(221,202,186));
                mLoad.setTextColor(Color.rgb(221,202,186));
                break;
            case 5:
                mLayout.setBackgroundResource(R.color.pageview_bg_6);
                mNovelAuthor.setTextColor(Color.rgb(177,188,200));
                mNovelTitle.setTextColor(Color.rgb(177,188,200));
                mIntroduction.setTextColor(Color.rgb(177,188,200));
                mBanquan.setTextColor(Color.rgb(177,188,200));
                mLoad.setTextColor(Color.rgb(177,188,200));
                break;
            default:
                break;
        }
        // Started before the network request so the label animates while the chapter list loads.
        startTimer();
        mDbController = DbController.getInstance(this);
        // Shelf records are looked up by the book id as a string.
        BookShelf bookShelf = mDbController.searchById(mBookBean.getBook_id() + "");
        if (bookShelf != null){
            mCurChapterPos = bookShelf.getCurChapterPos();
            mCurPage = bookShelf.getCurPage();
        }

        RequestManager.getInstance().chapter(mBookBean.getBook_id(),mBookBean.getBook_type(),1,this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Depends on mBookBean, so initData must have run before this method.
        Glide.with(this).load(mBookBean.getBook_cover()).into(mNovelIcon);

        mNovelTitle.setText(mBookBean.getBook_name());
        mNovelAuthor.setText(mBookBean.getBook_author());

        // Disabled so the label acts only as text until a content request fails and
        // onChapterContentFail enables it.
        mLoad.setEnabled(false);
    }

    @Override
    protected void initClick() {
        super.initClick();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResource();
    }

    @OnClick(R.id.tv_load)
    public void onViewClicked() {
        // Retries with the parameters saved on the last cache miss; a new timer is needed because
        // the failure path cancelled the old one, and disabling the label blocks a second request
        // while this one runs.
        RequestManager.getInstance().chapterContent(mChapter_bookid,mChapter_chapterId,mChapter_type,this);

        mLoad.setText("资源加载中...");
        startTimer();
        mLoad.setEnabled(false);
    }

    @Override
    public void onChapterSuccess(List<Chapter> chapterBeanList) {
        // releaseResource ran: the screen is gone.
        if (mHandler == null) {
            return;
        }
        mChapterList.clear();
        mChapterList.addAll(chapterBeanList);
        ChapterUtils.set(mChapterList);
        // An empty list is handled as a failure, which shows a toast and closes the screen.
        if (mChapterList.isEmpty()) {
            onChapterFail("暂无章节", 0);
            return;
        }
        //未提供当前章节的位置, 或目录中已没有该位置
        if (mCurChapterPos == -1 || mCurChapterPos >= mChapterList.size()){
            //从头开始阅读
            mCurChapterPos = 0;
        }
        //得到当前的章节
        mChapter = mChapterList.get(mCurChapterPos);
        // Example: a saved position of 12 with a 10-chapter list was reset to 0 above, so chapter
        // 0 is opened.
        getPointChapterContent(mChapter);
    }

    /**
     * 获取指定章节的内容
     */
    private void getPointChapterContent(Chapter bean) {

        // The cache key is the chapter id, an underscore and the chapter name, stored under the
        // book name; createCacheChapter in onChapterContentSuccess writes with the same key, so
        // the two must change together.
        boolean isCache = FileUtil.isCacheChapter(mBookBean.getBook_name()
                , bean.getChapter_id() + "_" + bean.getChapter_name());
        Logger.outPut("debug","isCacheChapter = " + isCache);
        if (isCache) {
            String content = FileUtil.getPointChapterContent(mBookBean.getBook_name()
                    , bean.getChapter_id() + "_" + bean.getChapter_name());
            Logger.outPut("debug","content = " + content);
            intent = new Intent(this, ReadActivity.class);
            intent.putExtra("content", content);
            intent.putExtra("pos", mCurChapterPos);
            intent.putExtra("page", mCurPage);
            intent.putExtra("name", bean.getChapter_name());
            intent.putExtra("bookBean", mBookBean);
            // The switch goes through the Handler with a 500 ms delay, so releaseResource can
            // cancel it if the screen is destroyed first.
            mHandler.sendEmptyMessageDelayed(2, 500);
        } else {
            //记住请求参数,供点击重试时使用
            mChapter_bookid = bean.getChapter_bookid();
            mChapter_chapterId = bean.getChapter_chapterId();
            mChapter_type = bean.getChapter_type();
                RequestManager.getInstance().chapterContent(bean.getChapter_bookid(),bean.getChapter_chapterId(),
                    bean.getChapter_type(),this);
        }
    }

    @Override
    public void onChapterFail(String msg, int errorCode) {
        // Also reached for an empty chapter list; the screen closes because there is nothing to
        // open.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onChapterContentSuccess(ChapterContent chapterContent) {
        if (mHandler == null) {
            return;
        }
        mLoad.setText("资源加载成功");

        // The text passes through Tool.replaceStr before it is cached and forwarded, so a later
        // cache hit returns the already processed text.
        String pointChapterContent = Tool.replaceStr(chapterContent.getContent_content());
        //缓存章节内容,放入小说名称下
        FileUtil.createCacheChapter(mBookBean.getBook_name(), mChapter.getChapter_id() + "_" + mChapter.getChapter_name()
                , pointChapterContent);

        // The extras match the cache-hit path in getPointChapterContent, so ReadActivity gets the
        // same keys either way.
        intent = new Intent(this, ReadActivity.class);
        intent.putExtra("content", pointChapterContent);
        intent.putExtra("pos", mCurChapterPos);
        intent.putExtra("page", mCurPage);
        intent.putExtra("name", mChapter.getChapter_name());
        intent.putExtra("bookBean", mBookBean);
        mHandler.sendEmptyMessageDelayed(2, 500);
    }

    @Override
    public void onChapterContentFail(String msg, int errorCode) {
        Logger.outPut("debug","onChapterContentFail");
        if (mHandler == null) {
            return;
        }

        // A cancelled Timer cannot schedule new tasks, so it is also nulled to let startTimer
        // create a fresh one on retry.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        mLoad.setText("资源加载失败,请点击重试"+errorCode);
        // Enabling the label turns it into the retry button handled by onViewClicked.
        mLoad.setEnabled(true);
    }

    /**
     * Called from onDestroy; removing pending messages stops a delayed message 2 from starting
     * ReadActivity after the screen is gone, and nulling mHandler makes the network callbacks and
     * timer ticks return early.
     */
    private void releaseResource(){
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    private void startTimer(){
        // Reuses the current Timer when one exists; both places that cancel it also null it, so a
        // Timer reused here can still schedule.
        if(mTimer == null){
            mTimer = new Timer();
        }
        // First tick after 500 ms, then one every 500 ms on the Timer's own thread until
        // cancelled.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs off the UI thread, so it only posts a message and the Handler
                // changes the view. releaseResource may null the Handler while a tick runs.
                Handler handler = mHandler;
                if (handler != null) {
                    handler.obtainMessage(1).sendToTarget();
                }
            }
        },500,500);
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on the main thread's looper, where changing views is allowed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // All three checks compare the text read before any change, so one tick moves
                    // exactly one step: one dot becomes two, two become three, and three wrap back
                    // to one; any other text, such as the success message, is left alone.
                    String text = mLoad.getText().toString();
                    if(text.equals("资源加载中.")){
                        mLoad.setText("资源加载中..");
                    }
                    if(text.equals("资源加载中..")){
                        mLoad.setText("资源加载中...");
                    }
                    if(text.equals("资源加载中...")){
                        mLoad.setText("资源加载中.");
                    }
                    break;
                case 2:
                    // finish removes this screen, so going back from the reader does not return to
                    // it.
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                    finish();
                    break;
            }
        }
    };
}
