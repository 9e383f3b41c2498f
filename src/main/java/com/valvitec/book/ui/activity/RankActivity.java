/*
 * Shows a book rank list for one sex category and lets the user switch between two rank kinds or
 * pull to refresh. The inherited request hook stores the category and calls loadData, which
 * highlights the matching tab and asks RequestManager for that rank with this activity as the
 * callback. Tab taps, pulls and the first request all go through loadData. Both result callbacks
 * end the refresh animation before handing the result to BookListActivity.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitec.book.R;
import com.valvitec.book.ui.entity.Recommend;
import com.valvitec.book.ui.http.RequestManager;

import java.util.List;

/**
 * Two ranks of the caller's sex category: 1 hot reading, 2 popularity.
 */
public class RankActivity extends BookListActivity implements OnRefreshListener {

    @BindView(R.id.tv_hot_reader)
    TextView mTvHotReader;
    @BindView(R.id.tv_indicator_one)
    TextView mTvIndicatorOne;
    @BindView(R.id.ll_hot_reader)
    LinearLayout llHotReader;
    @BindView(R.id.tv_popularity_reader)
    TextView mTvPopularityReader;
    @BindView(R.id.tv_indicator_two)
    TextView mTvIndicatorTwo;
    @BindView(R.id.ll_popularity_reader)
    LinearLayout llPopularityReader;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;

    /**
     * Kept from request so that later tab taps and pulls reload the same category.
     */
    private int mSexCategory;
    /**
     * Starts at 1, so the first load from request picks the first tab; only onViewClicked changes
     * it afterwards.
     */
    private int mRankKind = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    /**
     * Stores the category before loading, because loadData reads mSexCategory rather than taking
     * it as an argument.
     */
    @Override
    protected void request(int sexCategory) {
        mBarTitle.setText("排行榜");
        mSexCategory = sexCategory;
        loadData();
    }

    @Override
    protected void initClick() {
        super.initClick();
        // Pull-to-refresh is hooked up after the superclass sets up its own click handling.
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        // Both tabs' selected states are derived from mRankKind before each request, so exactly
        // one tab is highlighted and it matches the rank being fetched.
        llHotReader.setSelected(mRankKind == 1);
        llPopularityReader.setSelected(mRankKind == 2);
        RequestManager.getInstance().rank(mSexCategory, mRankKind, this);
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_hot_reader, R.id.ll_popularity_reader})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_hot_reader:
                // Tapping the tab that is already selected still sends a fresh request.
                mRankKind = 1;
                loadData();
                break;
            case R.id.ll_popularity_reader:
                mRankKind = 2;
                loadData();
                break;
        }
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        // The refresh indicator is finished as successful before the superclass shows the books;
        // this runs even when the load came from a tab tap rather than a pull.
        mRefreshLayout.finishRefresh(true);
        super.onRecommendSuccess(msgBeans);
    }

    @Override
    public void onRecommendFail(String msg) {
        // Marks the refresh as failed, then lets the superclass report the message.
        mRefreshLayout.finishRefresh(false);
        super.onRecommendFail(msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads with the current category and rank kind unchanged.
        loadData();
    }
}
