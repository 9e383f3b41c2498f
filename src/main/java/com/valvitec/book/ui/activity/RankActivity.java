package com.valvitec.book.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitec.book.R;
import com.valvitec.book.ui.adapter.recycle.HotAdapter;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Recommend;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnRecommendListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Two ranks of the caller's sex category: 1 hot reading, 2 popularity.
 */
public class RankActivity extends BaseActivity implements OnRecommendListener, OnRefreshListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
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
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    private int mSexCategory;
    private int mRankKind = 1;
    private List<Recommend.MsgBean> mList = new ArrayList<>();
    private HotAdapter mAdapter;

    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSexCategory = getIntent().getIntExtra("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("排行榜");
        mAdapter = new HotAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        loadData();
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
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
        mRefreshLayout.finishRefresh(true);
        mList.clear();
        mList.addAll(msgBeans);
        mAdapter.notifyDataSetChanged();
        llDataHint.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecommendFail(String msg) {
        mRefreshLayout.finishRefresh(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }
}
