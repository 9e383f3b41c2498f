/*
 * Fills a book home page for sex category 1: a rotating banner, three editor picks, a
 * hot-new-books list and three serial picks, all loaded through the RequestManager singleton with
 * this fragment as the callback. The banner answer comes back through onSuccess/onFail and the
 * recommendation answer through onRecommendSuccess/onRecommendFail, and each returns early once
 * the view is gone. A recommendation answer is split by list type into three lists that feed the
 * picks and the list, and those lists are also what clicks index into. Pull-to-refresh sends both
 * requests again, while load-more only marks that no more data exists. Every screen opened from
 * here gets sex_category 1, and the book detail screen gets its id as a string.
 */
package com.valvitec.book.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

/**
 * The five interfaces are the banner click, the two request callbacks and the two refresh-layout
 * callbacks, so this one class handles every event on the page.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.banner)
    Banner mYouthBanner;

    /**
     * Image addresses for the banner, rebuilt from mBannerBeans in the same order so banner
     * position i matches mBannerBeans.get(i).
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Stays null until the first non-empty banner answer; OnBannerClick indexes into it.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * The three recommendation lists are filled by list type 1, 2 and 3 and are emptied before
     * each split.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();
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
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_girl;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The same two requests with the same arguments are sent again in onRefresh; this fragment
        // is their listener.
        RequestManager.getInstance().banner(1, this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        // 设置刷新高度
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // Ends any refresh after 2000 ms and any load-more after 1000 ms; called here during
        // setup, before a gesture starts either.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);  // 设置刷新效果
        mRefreshLayout.setOnLoadMoreListener(this); // 设置加载更多效果
    }

    /**
     * banner 点击事件回调
     */
    @Override
    public void OnBannerClick(int position) {
        // The position is valid for mBannerBeans because the banner pages were built from this
        // list in the same order; the id goes out as the string extra "book_id", the same key and
        // type the integer path uses.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);
    }

    /**
     * banner 请求图片成功返回
     */
    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBean) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // An empty answer keeps the banner's pages and the list their clicks index.
        if (bannerBean.isEmpty()) {
            return;
        }
        // The answer list itself is kept, not copied, and later clicks index into it.
        mBannerBeans = bannerBean;
        // banner 图片赋值
        mImageList.clear();
        // One image per entry, in order; for example an answer of three entries gives pages 0 to
        // 2, each mapping to the entry at the same index.
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // The banner is set up again and restarted after every non-empty answer, including those
        // that follow a refresh.
        initBanner();
    }

    /**
     * banner 请求错误
     */
    @Override
    public void onFail(String msg) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void initBanner() {
        mYouthBanner.setBannerStyle(1); // 设置指示器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader()); // 设置图片加载器
        mYouthBanner.setImages(mImageList); // 设置图片链接或地址
        mYouthBanner.setBannerAnimation(Transformer.Default); // 设置动画特效
        // Waits 3000 ms between pages while auto play is on.
        mYouthBanner.setDelayTime(3000); // 设置轮播时间
        mYouthBanner.isAutoPlay(true); // 设置是否自动轮播
        // start runs last so the loader, images and click listener are already in place when the
        // banner begins.
        mYouthBanner.setIndicatorGravity(6).setOnBannerListener(this).start(); // 设置banner指示器位置
    }

    /**
     * 推荐  请求返回 成功  编辑推荐  人气新书  连载推荐
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msg) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // Clearing first keeps a refresh from adding the same books twice.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // For example, types [1, 2, 1, 3, 4] put two entries in mAuthorList and one each in
        // mHotList and mSerializeList; the type-4 entry is dropped.
        for (int i = 0; i < msg.size(); i++) {
            Recommend.MsgBean msgBean = msg.get(i);
            int type = msgBean.getListType();
            if (type == 1) {
                mAuthorList.add(msgBean);
            }
            if (type == 2) {
                mHotList.add(msgBean);
            }
            if (type == 3) {
                mSerializeList.add(msgBean);
            }
        }
        // 编辑推荐
        initEditorView();
        // 人气新书
        initHotView();
        // 连载推荐
        initSerializeView();
    }

    /**
     * 人气新书
     */
    private void initHotView() {
        // A new adapter and layout manager are made on every answer, so a refresh replaces the
        // list content as a whole.
        HotAdapter adapter = new HotAdapter(getContext(), mHotList);
        // Turning off vertical scrolling means the list shows its rows as laid out and never
        // scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(linearLayoutManager);
        mHotRecycler.setAdapter(adapter);
    }

    /**
     * 连载推荐
     */
    private void initSerializeView() {
        // Only the first three entries reach the screen; with two entries, slots one and two are
        // filled and slot three keeps whatever it showed before, and entries past index 2 are
        // ignored.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    /**
     * 编辑推荐
     */
    private void initEditorView() {
        // Same slot mapping as the serial picks: entry i fills slot i + 1 for i from 0 to 2, and
        // other slots keep their earlier content.
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
        }
    }

    /**
     * 推荐 请求失败
     */
    @Override
    public void onRecommendFail(String msg) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * These ids must match the ones the view binding wires to onViewClicked; a layout id dropped
     * from both lists no longer reacts.
     */
    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three, R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three, R.id.tv_more_hot, R.id.tv_more_serialize, R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish, R.id.ll_novel_your_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_editor_recommend_one:
                // Slot n opens list entry n - 1 only when that entry exists, so a click before the
                // answer arrives, or on a slot with no entry, does nothing.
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
            // The more links open the same list screen and differ only in the key constant they
            // pass.
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_novel_category:
                // Every screen opened from this page gets sex_category 1, the same value passed to
                // both requests.
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                intent.putExtra("sex_category", 1);
                startActivity(intent);
                break;
            case R.id.ll_novel_rank_list:
                Intent startRank = new Intent(getContext(), RankActivity.class);
                startRank.putExtra("sex_category", 1);
                startActivity(startRank);
                break;
            case R.id.ll_novel_finish:
                Intent startFinish = new Intent(getContext(), FinishActivity.class);
                startFinish.putExtra("sex_category",1);
                startActivity(startFinish);
                break;
            case R.id.ll_novel_your_like:
                Intent startYourLike = new Intent(getContext(), YourLikeActivity.class);
                startYourLike.putExtra("sex_category",1);
                startActivity(startYourLike);
                break;
        }
    }

    /**
     * Sends the chosen key and sex_category 1 to the look-more screen.
     */
    private void startLookMore(int keyWord) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", keyWord);
        intent.putExtra("sex_category", 1);
        startActivity(intent);
    }

    /**
     * Overloads Fragment.startActivity with an int; bookId + "" turns, for example, 42 into "42",
     * so the detail screen always reads "book_id" as a string, as on the banner path.
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The header is closed as a success at once, before the new requests are sent; their
        // answers arrive later through the callbacks and rebuild the banner and the lists.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(1,this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // No data is ever fetched here: the footer shows that nothing more exists, and auto
        // load-more is turned off so reaching the bottom does not fire this again.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
