/*
 * Filterable book list where three rows of choices, sex category, status and type word, pick what
 * RequestManager.novels returns. The choices live in mSexCategory, mStatus and mNovel; the first
 * request, every click that changes one and each pull-to-refresh all go through loadData, which
 * redraws the selection marks and sends the query. The reply or failure closes the refresh and
 * then updates the list through BookListActivity. The expand toggle only shows or hides the second
 * and third type rows, without a new query.
 */
package com.valvitec.book.ui.activity;

import android.os.Bundle;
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
 * Books filtered by sex category, status and type word; each "全部" means no filter.
 */
public class CategoryActivity extends BookListActivity implements OnRefreshListener {

    @BindView(R.id.tv_category_all)
    TextView mSexAll;
    @BindView(R.id.tv_indicator_all)
    TextView mIndicatorAll;
    @BindView(R.id.ll_category_all)
    LinearLayout llSexAll;
    @BindView(R.id.tv_category_boy)
    TextView mSexBoy;
    @BindView(R.id.tv_indicator_boy)
    TextView mIndicatorBoy;
    @BindView(R.id.ll_category_boy)
    LinearLayout llSexBoy;
    @BindView(R.id.tv_category_girl)
    TextView mSexGirl;
    @BindView(R.id.tv_indicator_girl)
    TextView mIndicatorGirl;
    @BindView(R.id.ll_category_girl)
    LinearLayout llSexGirl;
    @BindView(R.id.tv_status_all)
    TextView mStatusAll;
    @BindView(R.id.tv_status_finish)
    TextView mStatusFinish;
    @BindView(R.id.tv_status_serialize)
    TextView mStatusSerialize;
    @BindView(R.id.tv_novel_all)
    TextView mNovelAll;
    @BindView(R.id.tv_novel_risk)
    TextView mNovelRisk;
    @BindView(R.id.tv_novel_junshi)
    TextView mNovelJunshi;
    @BindView(R.id.tv_novel_lishi)
    TextView mNovelLishi;
    @BindView(R.id.tv_novel_guyan)
    TextView mNovelGuyan;
    @BindView(R.id.tv_novel_tongren)
    TextView mNovelTongren;
    @BindView(R.id.tv_novel_xuanyin)
    TextView mNovelXuanyin;
    @BindView(R.id.tv_novel_tanan)
    TextView mNovelTanan;
    @BindView(R.id.tv_novel_xuanhuan)
    TextView mNovelXuanhuan;
    @BindView(R.id.tv_novel_xianyan)
    TextView mNovelXianyan;
    @BindView(R.id.tv_novel_chuanyue)
    TextView mNovelChuanyue;
    @BindView(R.id.tv_novel_dushi)
    TextView mNovelDushi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_novel_change)
    TextView mTvChange;
    @BindView(R.id.ll_novel_category_two)
    LinearLayout mNovelCategoryTwo;
    @BindView(R.id.ll_novel_category_three)
    LinearLayout mNovelCategoryThree;
    @BindView(R.id.iv_change)
    ImageView mIvChange;
    @BindView(R.id.iv_data_hint)
    ImageView mIvDataHint;
    @BindView(R.id.tv_data_hint)
    TextView mTvDataHint;

    /**
     * 0 for all, 15 for the boy row and 1 for the girl row, matching onViewClicked and the marks
     * in loadData.
     */
    private int mSexCategory;
    /**
     * The chosen status view; mStatusAll means no status filter.
     */
    private TextView mStatus;
    /**
     * The chosen type-word view; mNovelAll means no type filter.
     */
    private TextView mNovel;

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both must be set before request runs loadData, or word would call getText on null.
        mStatus = mStatusAll;
        mNovel = mNovelAll;
    }

    @Override
    protected void request(int sexCategory) {
        // Takes the starting sex from the intent extra, 0 when absent, and queries at once.
        mBarTitle.setText("分类");
        mSexCategory = sexCategory;
        loadData();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Marks the chosen sex, status and type word, then asks for the books they select.
     */
    private void loadData() {
        // One sex row is marked when mSexCategory is 0, 15 or 1; any other value marks none but is
        // still sent.
        llSexAll.setSelected(mSexCategory == 0);
        llSexBoy.setSelected(mSexCategory == 15);
        llSexGirl.setSelected(mSexCategory == 1);
        // All 15 status and type views; only the one that is mStatus or mNovel stays selected, so
        // a click moves the mark.
        for (TextView tv : new TextView[]{mStatusAll, mStatusFinish, mStatusSerialize, mNovelAll, mNovelRisk,
                mNovelJunshi, mNovelLishi, mNovelGuyan, mNovelTongren, mNovelXuanyin, mNovelTanan,
                mNovelXuanhuan, mNovelXianyan, mNovelChuanyue, mNovelDushi}) {
            tv.setSelected(tv == mStatus || tv == mNovel);
        }
        // Example: a fresh screen opened with sex 15 sends novels(15, "", "").
        RequestManager.getInstance().novels(mSexCategory, word(mStatus, mStatusAll), word(mNovel, mNovelAll), this);
    }

    /**
     * The filter word is the text shown, "" for the row's "全部".
     */
    private String word(TextView tv, TextView all) {
        // Compares by identity, so only the row's own all view maps to the empty string; any other
        // view sends its displayed text.
        return tv == all ? "" : tv.getText().toString();
    }

    @OnClick({R.id.toolBar_onBack, R.id.ll_category_all, R.id.ll_category_boy, R.id.ll_category_girl,
            R.id.tv_status_all, R.id.tv_status_finish, R.id.tv_status_serialize, R.id.tv_novel_all,
            R.id.tv_novel_risk, R.id.tv_novel_junshi, R.id.tv_novel_lishi, R.id.tv_novel_guyan,
            R.id.tv_novel_tongren, R.id.tv_novel_xuanyin, R.id.tv_novel_tanan, R.id.tv_novel_xuanhuan,
            R.id.tv_novel_xianyan, R.id.tv_novel_chuanyue, R.id.tv_novel_dushi, R.id.tv_novel_change, R.id.iv_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back closes the screen and returns before loadData, so no query is sent.
            case R.id.toolBar_onBack:
                finish();
                return;
            case R.id.ll_category_all:
                mSexCategory = 0;
                break;
            case R.id.ll_category_boy:
                mSexCategory = 15;
                break;
            case R.id.ll_category_girl:
                mSexCategory = 1;
                break;
            case R.id.tv_status_all:
            case R.id.tv_status_finish:
            case R.id.tv_status_serialize:
                // The tapped view itself is stored, so its text becomes the filter.
                mStatus = (TextView) view;
                break;
            case R.id.tv_novel_change:
            case R.id.iv_change:
                // 展开/收起第二、三行分类
                boolean open = mNovelCategoryTwo.getVisibility() != View.VISIBLE;
                // Row three always copies row two's new state, and the label and arrow icon follow
                // it.
                mNovelCategoryTwo.setVisibility(open ? View.VISIBLE : View.GONE);
                mNovelCategoryThree.setVisibility(open ? View.VISIBLE : View.GONE);
                mTvChange.setText(open ? "收起" : "展开");
                mIvChange.setSelected(open);
                // Only the layout changes, so this returns without a new query.
                return;
            default:
                // Every remaining bound id is a tv_novel_* type view, so the cast holds and that
                // view becomes the type filter.
                mNovel = (TextView) view;
                break;
        }
        // Any sex, status or type change lands here, redrawing marks and querying with all three
        // current choices.
        loadData();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        // Ends the pull-to-refresh animation as succeeded before the list is replaced.
        mRefreshLayout.finishRefresh(true);
        super.onRecommendSuccess(msgBeans);
    }

    @Override
    public void onRecommendFail(String msg) {
        // Ends it as failed, then shows the toast.
        mRefreshLayout.finishRefresh(false);
        super.onRecommendFail(msg);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads with the current filters unchanged.
        loadData();
    }
}
