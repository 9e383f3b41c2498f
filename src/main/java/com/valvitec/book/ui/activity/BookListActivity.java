/*
 * Base screen for book lists: initWidget gives the RecyclerView a vertical linear layout and hands
 * the intent's "sex_category" extra, 0 when missing, to the subclass's request. That sets the
 * title and sends a query with this activity as OnRecommendListener; the reply fills the list
 * through a HotAdapter, or a failure shows a toast.
 */
package com.valvitec.book.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.adapter.recycle.HotAdapter;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Recommend;
import com.valvitec.book.ui.listener.OnRecommendListener;

import java.util.List;

/**
 * A titled list of books of the caller's sex category; subclasses set the title and ask for the books.
 */
public abstract class BookListActivity extends BaseActivity implements OnRecommendListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    @Override
    protected int getContentId() {
        return R.layout.activity_book_list;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        request(getIntent().getIntExtra("sex_category", 0));
    }

    /**
     * Sets the title and sends the request whose answer fills the list.
     */
    protected abstract void request(int sexCategory);

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        // Each reply builds a new adapter, replacing earlier results rather than appending to
        // them.
        mRecycler.setAdapter(new HotAdapter(this, msgBeans));
        // The empty-data hint shows only for an empty reply and hides again once a reply has
        // books.
        llDataHint.setVisibility(msgBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecommendFail(String msg) {
        // The list keeps its earlier contents.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
