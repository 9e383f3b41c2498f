/*
 * Wraps a chapter's text into lines by measuring each character against the width, groups the
 * lines into pages by height, and draws the current page with the chapter name above it. Settings
 * are read from Config at construction. Text setters repaginate and keep the reader on the page
 * holding the same first character. Taps on the outer thirds or horizontal swipes turn pages,
 * animated according to the page mode. A turn past either end of the chapter goes to
 * OnPageListener instead, and a centre tap calls onCenterClick.
 */
package com.valvitec.book.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.valvitec.book.R;
import com.valvitec.book.utils.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页: 按字号、间距和字体分页, 画出当前页; 点击左右或滑动翻页, 点击中间切换菜单
 */
public class PageView extends View {

    /**
     * Called on a centre tap, and when a turn runs past the chapter's last or first page.
     */
    public interface OnPageListener {
        void onCenterClick();

        void onNextChapter();

        void onPreChapter();
    }

    private static final int[] BG_COLORS = {R.color.pageview_bg_1, R.color.pageview_bg_2, R.color.pageview_bg_3,
            R.color.pageview_bg_4, R.color.pageview_bg_5, R.color.pageview_bg_6};
    private static final int DARK = Color.rgb(50, 50, 50);
    private static final int[] TEXT_COLORS = {DARK, DARK, DARK, DARK, Color.rgb(221, 202, 186), Color.rgb(177, 188, 200)};

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 页顶的章节名
    private final Paint mNamePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint();
    private final Paint mShadowPaint = new Paint();
    private final int mPadding;
    private final int mTouchSlop;
    private String mContent = "";
    private String mChapterName = "";
    // 每行在 mContent 中的起止位置
    private final List<int[]> mLines = new ArrayList<>();
    private int mLinesPerPage = 1;
    private int mPage;
    private int mFromPage;
    private boolean mForward;
    private float mProgress;
    private ValueAnimator mAnimator;
    private int mBgType;
    private int mFontSpace;
    private int mPageMode;
    private boolean mNight;
    private float mDownX;
    private OnPageListener mListener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPadding = (int) (16 * getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mShadowPaint.setColor(0x40000000);
        mNamePaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        Config config = Config.getInstance();
        mTextPaint.setTextSize(config.getFontSize());
        mTextPaint.setTypeface(config.getTypeface());
        mFontSpace = config.getFontSpace();
        mPageMode = config.getPageMode();
        setBgType(config.getBookBgType());
    }

    public void setOnPageListener(OnPageListener listener) {
        mListener = listener;
    }

    /**
     * page 为 -1 或超出页数时显示最后一页
     */
    public void setContent(String content, int page) {
        // Ending a running turn first keeps onDraw from pairing the old mFromPage with the new
        // lines.
        stopAnimation();
        mContent = content == null ? "" : content;
        mPage = page;
        // An offset of -1 keeps mPage, only clamping it into range: page -1 on a 5-page chapter
        // becomes 4. Without a width yet, onSizeChanged does the clamping later.
        paginate(-1);
    }

    public void setChapterName(String name) {
        mChapterName = name == null ? "" : name;
        invalidate();
    }

    public int getCurPage() {
        return mPage;
    }

    public void setTextSize(int size) {
        mTextPaint.setTextSize(size);
        repaginate();
    }

    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        repaginate();
    }

    public void setFontSpace(int space) {
        mFontSpace = space;
        repaginate();
    }

    public void setPageMode(int pageMode) {
        mPageMode = pageMode;
    }

    public void setBgType(int type) {
        mBgType = type;
        applyColors();
    }

    public void setNightMode(boolean night) {
        mNight = night;
        applyColors();
    }

    private void applyColors() {
        // Night mode overrides both colours whatever the background type; the chapter name always
        // takes the text colour.
        mBgPaint.setColor(mNight ? Color.rgb(20, 20, 20) : getResources().getColor(BG_COLORS[mBgType]));
        mTextPaint.setColor(mNight ? Color.rgb(110, 110, 110) : TEXT_COLORS[mBgType]);
        mNamePaint.setColor(mTextPaint.getColor());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        repaginate();
    }

    // 重新分页, 停在当前页首字所在的页
    private void repaginate() {
        stopAnimation();
        // The anchor is the first character of the shown page's first line, so after the font
        // grows the page now holding that character is shown.
        paginate(mLines.isEmpty() ? -1 : mLines.get(mPage * mLinesPerPage)[0]);
    }

    private int getPageCount() {
        // Ceiling division with a minimum of 1: 25 lines at 10 a page give 3 pages, and empty
        // content still counts as one page.
        return Math.max(1, (mLines.size() + mLinesPerPage - 1) / mLinesPerPage);
    }

    private float lineHeight() {
        // Each mFontSpace step adds a quarter of the text size: size 40 with space 2 gives 60 px.
        return mTextPaint.getTextSize() * (1 + mFontSpace * 0.25f);
    }

    // 正文的上边, 在章节名一行之下
    private float textTop() {
        return mPadding + 2 * mNamePaint.getTextSize();
    }

    private void paginate(int offset) {
        int width = getWidth() - 2 * mPadding;
        // Before layout the width is 0, so the old lines are kept; onSizeChanged repaginates
        // later.
        if (width <= 0) {
            return;
        }
        mLines.clear();
        int start = 0;
        float x = 0;
        for (int i = 0; i < mContent.length(); i++) {
            if (mContent.charAt(i) == '\n') {
                mLines.add(new int[]{start, i});
                start = i + 1;
                x = 0;
                continue;
            }
            float w = mTextPaint.measureText(mContent, i, i + 1);
            // Wraps before the character that overflows, but never leaves a line empty: a single
            // over-wide character stays on its own line.
            if (x + w > width && i > start) {
                mLines.add(new int[]{start, i});
                start = i;
                x = 0;
            }
            x += w;
        }
        if (start < mContent.length()) {
            mLines.add(new int[]{start, mContent.length()});
        }
        // Counts the lines that fit between the text top and the bottom padding: height 1000,
        // padding 48, text top 120 and line height 60 give 832 / 60, that is 13 lines.
        mLinesPerPage = Math.max(1, (int) ((getHeight() - mPadding - textTop()) / lineHeight()));
        if (offset >= 0) {
            int line = 0;
            // Finds the last line starting at or before offset, then takes its page.
            while (line + 1 < mLines.size() && mLines.get(line + 1)[0] <= offset) {
                line++;
            }
            mPage = line / mLinesPerPage;
        } else if (mPage < 0 || mPage >= getPageCount()) {
            mPage = getPageCount() - 1;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        if (mAnimator == null) {
            drawPage(canvas, mPage, 0);
            return;
        }
        float p = mProgress * w;
        // Slide mode: both pages move by p together, so a forward turn at half progress on a 1000
        // px view draws the old page at -500 and the new page at 500.
        if (mPageMode == 2) {
            drawPage(canvas, mFromPage, mForward ? -p : p);
            drawPage(canvas, mPage, mForward ? w - p : p - w);
            return;
        }
        // 覆盖与仿真: 上层页向左移出(下一页)或从左移入(上一页)
        float edge = mForward ? w - p : p;
        // The lower page stays still, and the upper page's right edge sits at edge. Forward, the
        // old page is on top as edge runs from w to 0; backward, the new page slides in as edge
        // runs from 0 to w.
        drawPage(canvas, mForward ? mPage : mFromPage, 0);
        drawPage(canvas, mForward ? mFromPage : mPage, edge - w);
        if (mPageMode == 0) {
            // 仿真: 页边卷起, 露出纸背
            float fold = Math.min(edge, (w - edge) / 2);
            canvas.drawRect(edge - fold, 0, edge, getHeight(), mBgPaint);
            canvas.drawRect(edge - fold, 0, edge, getHeight(), mShadowPaint);
        }
        // A shadow strip one padding wide lies just right of the moving edge in both cover and
        // curl modes.
        canvas.drawRect(edge, 0, edge + mPadding, getHeight(), mShadowPaint);
    }

    private void drawPage(Canvas canvas, int page, float dx) {
        canvas.drawRect(dx, 0, dx + getWidth(), getHeight(), mBgPaint);
        float y = textTop() + mTextPaint.getTextSize();
        int end = Math.min(mLines.size(), (page + 1) * mLinesPerPage);
        for (int i = page * mLinesPerPage; i < end; i++) {
            canvas.drawText(mContent.substring(mLines.get(i)[0], mLines.get(i)[1]), dx + mPadding, y, mTextPaint);
            y += lineHeight();
        }
        canvas.drawText(mChapterName, dx + mPadding, mPadding + mNamePaint.getTextSize(), mNamePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and up matter, so a swipe is judged from its end points alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            // Travel beyond the touch slop counts as a swipe, and right-to-left turns forward;
            // shorter moves are taps, placed by where the finger went down.
            if (Math.abs(dx) > mTouchSlop) {
                turnPage(dx < 0);
            } else if (mDownX < getWidth() / 3f) {
                turnPage(false);
            } else if (mDownX > getWidth() * 2 / 3f) {
                turnPage(true);
            } else if (mListener != null) {
                mListener.onCenterClick();
            }
        }
        // Returning true for the down event is what makes the matching up event arrive here.
        return true;
    }

    private void turnPage(boolean forward) {
        stopAnimation();
        int target = mPage + (forward ? 1 : -1);
        // Past either end no page changes: forward on the last page only calls onNextChapter.
        if (target < 0 || target >= getPageCount()) {
            // 本章已到头, 交给外面加载上一章或下一章
            if (mListener != null) {
                if (forward) {
                    mListener.onNextChapter();
                } else {
                    mListener.onPreChapter();
                }
            }
            return;
        }
        mFromPage = mPage;
        mPage = target;
        mForward = forward;
        // Mode 3 has no animation: mAnimator stays null, so onDraw shows the new page at once.
        if (mPageMode != 3) {
            mProgress = 0;
            mAnimator = ValueAnimator.ofFloat(0, 1).setDuration(300);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mAnimator = null;
                    invalidate();
                }
            });
            mAnimator.start();
        }
        invalidate();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            // end() jumps to the final value and fires onAnimationEnd, which clears mAnimator.
            mAnimator.end();
        }
    }
}
