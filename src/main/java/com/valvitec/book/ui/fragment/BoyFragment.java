/*
 * Builds a book home page from two server requests: banner entries, and a recommendation list that
 * is split by list type into editor, hot and serialized groups. initData and onRefresh both send
 * the two requests with the same category value 15. The listener callbacks then fill the banner,
 * three editor slots, three serialized slots and a non-scrolling hot list. Each callback returns
 * early once the view is gone. Loaded rows stay in fields so later banner and slot clicks can find
 * a book id by position and open the detail, category, ranking or look-more screens.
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

public class BoyFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    /**
     * Banner image URLs, kept in the same order as mBannerBeans, so banner position i belongs to
     * mBannerBeans.get(i). The same list object is cleared and refilled on each banner answer.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Stays null until the first non-empty banner answer arrives; OnBannerClick reads it by
     * position.
     */
    private List<BannerContent.MsgBean> mBannerBeans;
    /**
     * Recommendation rows grouped by list type 1, 2 and 3. All three lists are cleared and
     * refilled together on every recommendation answer, and a slot click reads them by position.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_boy;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        // After the base setup, this sends the banner and recommendation requests. Their answers
        // come back to this fragment through onSuccess/onFail and
        // onRecommendSuccess/onRecommendFail.
        super.initData(savedInstanceState);
        // Banner
        RequestManager.getInstance().banner(15, this);
        // 推荐
        RequestManager.getInstance().recommend( getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60.0f);//Header标准高度（显示下拉高度>=标准高度 触发刷新）
        mRefreshLayout.setFooterHeight(60.0f);//Footer标准高度（显示上拉高度>=标准高度 触发加载）
        mRefreshLayout.finishRefresh(2000);//延迟2000毫秒结束刷新
        mRefreshLayout.finishLoadMore(1000);//延迟1000毫秒结束加载
        // From here on, pull-down gestures call onRefresh and pull-up gestures call onLoadMore on
        // this fragment.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * OnBannerListener回调监听
     */
    @Override
    public void OnBannerClick(int position) {
        // The position comes from the banner and indexes mBannerBeans directly. This works because
        // initBanner gave the banner mImageList, built from the same rows in the same order. The
        // banner's book value goes to NovelDetailActivity unchanged as the book_id String extra.
        String ban_book = mBannerBeans.get(position).getBan_book();
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", ban_book);
        startActivity(intent);

    }

    /**
     * OnBannerContentListener回调监听
     */
    @Override
    public void onSuccess(List<BannerContent.MsgBean> rows) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // An empty answer keeps the banner's pages and the list their clicks index.
        if (rows.isEmpty()) {
            return;
        }
        // Replaces the stored rows, then rebuilds the image list in step with them: for three
        // rows, images 0, 1 and 2 come from rows 0, 1 and 2. Clearing first keeps a refresh from
        // appending duplicates.
        mBannerBeans = rows;
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // 初始化Banner
        initBanner();
    }
    @Override
    public void onFail(String message) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
    }
    /**
     * Configures the banner and starts it with the current mImageList. It runs after every
     * non-empty banner answer, so a refresh restarts the banner with the new images.
     */
    private void initBanner() {
        //设置banner样式
        mYouthBanner.setBannerStyle(1);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片集合
        mYouthBanner.setImages(mImageList);
        //设置banner动画效果
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        mYouthBanner.setDelayTime(3000);
        //设置是否自动轮播
        mYouthBanner.isAutoPlay(true);
        // Registering this fragment as the click listener is what routes banner taps to
        // OnBannerClick.
        mYouthBanner.setIndicatorGravity(6)
                .setOnBannerListener(this)
                .start();
    }

    /**
     * OnRecommendListener回调监听
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> rows) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        // Clearing all three lists before sorting makes a refresh replace the earlier results
        // rather than extend them.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int i = 0; i < rows.size(); i++) {
            Recommend.MsgBean msgBean = rows.get(i);
            // Each row lands in at most one group by its type, and types other than 1, 2 and 3 are
            // dropped. For types 1, 3, 2, 1, the editor group gets two rows and the hot and
            // serialized groups one each.
            int listType = msgBean.getListType();
            if (listType == 1) mAuthorList.add(msgBean);
            if (listType == 2) mHotList.add(msgBean);
            if (listType == 3) mSerializeList.add(msgBean);
        }
        // 初始化编辑推荐、热门推荐、连载推荐
        initEditorView();
        // Each init call reads the lists just filled; the hot list gets a fresh adapter each time
        // rather than an update to an old one.
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        // With vertical scrolling turned off, the hot list never scrolls by itself, whatever its
        // row count.
        LinearLayoutManager lm = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(lm);
        mHotRecycler.setAdapter(hotAdapter);
    }

    private void initSerializeView() {
        // Only indexes 0 to 2 have a slot, so rows past the third are ignored. With fewer than
        // three rows, the unused slots keep whatever they showed before.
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

    /**
     * Fills the three editor slots from mAuthorList (list type 1), the same way the serialized
     * slots are filled.
     */
    private void initEditorView() {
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
    public void onRecommendFail(String message) {
        // The answer came after the view was destroyed.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_novel_category, R.id.ll_novel_rank_list, R.id.ll_novel_finish,
             R.id.ll_novel_your_like, R.id.tv_more_hot, R.id.tv_more_serialize,
            R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three})
    public void onViewClicked(View view) {
        // The four entry links pass the same sex_category extra of 15 to their screens; the slot
        // cases open the book at that slot's index.
        switch (view.getId()) {
            case R.id.ll_novel_category:
                Intent categoryIntent = new Intent(getContext(), CategoryActivity.class);
                categoryIntent.putExtra("sex_category", 15);
                startActivity(categoryIntent);
                break;
            case R.id.ll_novel_rank_list:
                Intent rankIntent = new Intent(getContext(), RankActivity.class);
                rankIntent.putExtra("sex_category", 15);
                startActivity(rankIntent);
                break;
            case R.id.ll_novel_finish:
                Intent finishIntent = new Intent(getContext(), FinishActivity.class);
                finishIntent.putExtra("sex_category", 15);
                startActivity(finishIntent);
                break;
            case R.id.ll_novel_your_like:
                Intent yourLikeIntent = new Intent(getContext(), YourLikeActivity.class);
                yourLikeIntent.putExtra("sex_category", 15);
                startActivity(yourLikeIntent);
                break;
            case R.id.tv_more_hot:
                // 查看更多
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_editor_recommend_one:
                // The size check skips clicks on a slot whose row has not arrived: with two editor
                // rows, slot three does nothing.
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
        }
    }

    /**
     * Opens the more-list screen with the section key chosen in onViewClicked, plus the same
     * sex_category value as the other entries.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 15);
        startActivity(intent);
    }

    /**
     * Overloads startActivity by parameter type: an int book id opens the detail screen, while the
     * inner call with an Intent goes to the fragment's own startActivity. The id becomes a String,
     * so 42 gives "42", matching the String extra that the banner path sends.
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId+"");
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ends the refresh indicator at once as a success, without waiting for the two requests.
        // Their answers later rebuild the banner and recommendation sections through the usual
        // callbacks.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(15, this);
        RequestManager.getInstance().recommend( getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more has no data source here. The footer reports no more data and auto loading is
        // turned off, so the pull-up gesture only shows that state.
        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
