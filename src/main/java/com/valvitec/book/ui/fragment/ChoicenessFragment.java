/*
 * Shows the featured tab of a book reader: a rotating banner, three editor picks, three serialized
 * picks, a non-scrolling hot list and shortcut entries to other screens. initData and onRefresh
 * send a banner request and a recommendation request to RequestManager, each with this fragment as
 * the listener. The banner answer fills mBannerBeans and mImageList and then restarts the banner.
 * The recommendation answer sorts books by listType into three lists that feed the views. Clicks
 * read those same lists by position to open NovelDetailActivity with a book id. Every answer
 * callback returns early once the fragment's view is gone.
 */
package com.valvitec.book.ui.fragment;

import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valvitec.book.R;
import com.valvitec.book.ui.activity.CategoryActivity;
import com.valvitec.book.ui.activity.FinishActivity;
import com.valvitec.book.ui.activity.LookMoreActivity;
import com.valvitec.book.ui.activity.NovelDetailActivity;
import com.valvitec.book.ui.activity.RankActivity;
import com.valvitec.book.ui.activity.YourLikeActivity;
import com.valvitec.book.ui.adapter.recycle.HotAdapter;
import com.valvitec.book.ui.base.BaseFragment;
import com.valvitec.book.ui.entity.BannerContent;
import com.valvitec.book.ui.entity.Recommend;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.http.loader.YouthBannerImageLoader;
import com.valvitec.book.ui.listener.OnBannerContentListener;
import com.valvitec.book.ui.listener.OnRecommendListener;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.Tool;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    /**
     * Image URLs in the same order as mBannerBeans, so one banner position indexes both lists.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Null until the first non-empty banner answer; OnBannerClick can only fire after that,
     * because initBanner is what registers the click listener.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * This list and the two below are the same instances for the fragment's life;
     * onRecommendSuccess clears and refills them, and the click handlers read them by index.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();//编辑推荐
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();//热门力荐
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();//连载推荐

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_choiceness;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The answer arrives later in onSuccess or onFail, and the recommendation answer in
        // onRecommendSuccess or onRecommendFail.
        RequestManager.getInstance().banner(0, this);//获取网络接口返回的banner图片；

        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE
                , Tool.getIMEI(getContext()), 0, this);//获取推荐
    }

    @Override
    protected void initClick() {
        super.initClick();

        // The header and footer heights are set before the listeners below are attached.
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        //延时结束刷新和加载
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);

        // Pull-down and pull-up gestures are both handled by this fragment, in onRefresh and
        // onLoadMore.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes mBannerBeans because mImageList was built from it in the same
        // order; ban_book is already a String and goes out unchanged under the same "book_id"
        // extra that startActivity(int) fills.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> msgBeans) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // An empty answer keeps the banner's pages and the list their clicks index.
        if (msgBeans.isEmpty()) {
            return;
        }
        // mImageList is cleared before refilling, so a refresh with 4 images after an earlier 5
        // leaves exactly 4 URLs, matching the 4 beans.
        mBannerBeans = msgBeans;
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // Runs on every non-empty answer, so each refresh reconfigures and restarts the banner
        // over the new image list.
        initBanner();
    }

    @Override
    public void onFail(String fail) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // On failure the banner keeps whatever pages it already showed.
        Toast.makeText(getContext(),fail,Toast.LENGTH_SHORT).show();
    }

    /**
     * 处理轮播图
     */
    private void initBanner() {
        mYouthBanner.setBannerStyle(1);
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        // The banner is given the field list itself, the one that onSuccess clears and refills on
        // each answer.
        mYouthBanner.setImages(mImageList);
        mYouthBanner.setBannerAnimation(Transformer.Default);
        // Pages change every 3000 ms while auto-play is on.
        mYouthBanner.setDelayTime(3000);
        mYouthBanner.isAutoPlay(true);
        // Registering the click listener here means banner clicks only reach OnBannerClick once
        // mBannerBeans has been set.
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        //需要清空数据，否则会存在重复的数据；在加载一次
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();

        // Each bean goes to at most one list, since a bean has a single listType. Example: types
        // 1, 3, 2, 1, 5 give two editor picks, one hot, one serialized, and the type 5 bean is
        // dropped.
        for (int i = 0; i < msgBeans.size(); i++) {
            Recommend.MsgBean msgBean = msgBeans.get(i);
            //根据分类分别给编辑推荐，热门力荐，连载推荐赋值
            int listType = msgBean.getListType();
            if (listType == 1) {
                mAuthorList.add(msgBean);
            }
            if (listType == 2) {
                mHotList.add(msgBean);
            }
            if (listType == 3) {
                mSerializeList.add(msgBean);
            }
        }
        // Editor and serialized slots past a list's size keep what they showed before; their
        // clicks do nothing because onViewClicked checks the size.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        // A new adapter and layout manager are built on every answer, over the same mHotList
        // instance that was just refilled.
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        // Vertical scrolling is turned off so this list does not take vertical drags itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止数据RecyclerView的滚动事件
                return false;//禁止recyclerview滑动
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(layoutManager);
        mHotRecycler.setAdapter(hotAdapter);
    }

    private void initSerializeView() {
        // Only the first three entries fill the fixed slots; further entries are not shown here,
        // and the "more" link opens LookMoreActivity for the full list.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    private void initEditorView() {
        // Same slot filling as initSerializeView, for the editor picks: entries 0 to 2 fill the
        // three fixed cover and title pairs.
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    @Override
    public void onRecommendFail(String recommendFail) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(),recommendFail,Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.tv_more_serialize, R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three
            , R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like, R.id.tv_more_hot})
    public void onViewClicked(View view) {
        // The editor and serialized cases open a book by slot index; the rest open fixed screens.
        switch (view.getId()) {
            case R.id.tv_more_serialize:
                //点击连载推荐的查看更多
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;

            case R.id.ll_editor_recommend_one:
                // The size guard keeps empty slots inert: with mAuthorList of size 2, the third
                // slot's click does nothing.
                if (mAuthorList != null && mAuthorList.size() > 0) {
                    startActivity(mAuthorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mAuthorList != null && mAuthorList.size() > 1) {
                    startActivity(mAuthorList.get(1).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_three:
                if (mAuthorList != null && mAuthorList.size() > 2) {
                    startActivity(mAuthorList.get(2).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    startActivity(mSerializeList.get(1).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    startActivity(mSerializeList.get(2).getBook_id());
                }
                break;

            // Each shortcut screen gets the same "sex_category" extra value of 0 that
            // startLookMore passes.
            case R.id.ll_novel_category:
                Intent categoryIntent = new Intent(getContext(), CategoryActivity.class);
                categoryIntent.putExtra("sex_category", 0);
                startActivity(categoryIntent);
                break;
            case R.id.ll_novel_rank_list:
                Intent rankIntent = new Intent(getContext(), RankActivity.class);
                rankIntent.putExtra("sex_category", 0);
                startActivity(rankIntent);
                break;
            case R.id.ll_novel_finish:
                Intent finishIntent = new Intent(getContext(), FinishActivity.class);
                finishIntent.putExtra("sex_category", 0);
                startActivity(finishIntent);
                break;
            case R.id.ll_novel_your_like:
                Intent youLikeIntent = new Intent(getContext(), YourLikeActivity.class);
                youLikeIntent.putExtra("sex_category", 0);
                startActivity(youLikeIntent);
                break;
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
        }
    }

    /**
     * The key tells LookMoreActivity which list to show; here it is either SERIALIZE_KEY_WORD or
     * HOT_KEY_WORD.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 0);
        startActivity(intent);
    }

    /**
     * This overload takes the int id and wraps it in an Intent, then calls the Fragment's
     * startActivity(Intent).
     */
    private void startActivity(int book_id) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        // Concatenation turns an id such as 1024 into "1024", so NovelDetailActivity receives a
        // String here just as it does from a banner click.
        intent.putExtra("book_id", "" + book_id);
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //关闭刷新
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(0, this);//获取网络接口返回的banner图片；
        // Same recommendation request as initData; onRecommendSuccess clears the three lists
        // first, so a refresh replaces them instead of adding to them.
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE
                , Tool.getIMEI(getContext()), 0, this);//获取推荐
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //关闭加载
        mRefreshLayout.finishLoadMoreWithNoMoreData();//标记已全部加载完毕，不再触发加载更多
        mRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载更多
    }
}
