/*
 * Shows one book: initData asks RequestManager.novel for the id with this activity as listener,
 * and the reply fills cover, name, author, status and introduction and stores the book. The read
 * button stays disabled until that reply arrives, so a tap on it always has a book to pass on. A
 * failed reply only shows a toast, leaving reading disabled.
 */
package com.valvitec.book.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnNovelListener;

/**
 * The book of extra "book_id" (a String); the read button opens ReadPreActivity with it under "bean".
 */
public class NovelDetailActivity extends BaseActivity implements OnNovelListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.iv_novel_cover)
    ImageView mIvCover;
    @BindView(R.id.tv_novel_name)
    TextView mTvName;
    @BindView(R.id.tv_novel_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_novel_status)
    TextView mTvStatus;
    @BindView(R.id.tv_novel_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.btn_read)
    Button mBtnRead;

    /**
     * Null until onNovelSuccess sets it, just before the read button is enabled.
     */
    private Novel.MsgBean mBookBean;

    @Override
    protected int getContentId() {
        return R.layout.activity_novel_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing extra sends null as the id.
        RequestManager.getInstance().novel(getIntent().getStringExtra("book_id"), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("书籍详情");
        // 书籍信息返回前不能阅读
        mBtnRead.setEnabled(false);
    }

    @OnClick({R.id.toolBar_onBack, R.id.btn_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.btn_read:
                Intent intent = new Intent(this, ReadPreActivity.class);
                // Putting the bean in an extra requires Novel.MsgBean to be Serializable or
                // Parcelable.
                intent.putExtra("bean", mBookBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onNovelSuccess(Novel.MsgBean bean) {
        mBookBean = bean;
        // Glide loads the cover address from the bean into the image view, tied to this activity's
        // lifecycle.
        Glide.with(this).load(bean.getBook_cover()).into(mIvCover);
        mTvName.setText(bean.getBook_name());
        // Example: an author "X" shows as "作者：X".
        mTvAuthor.setText("作者：" + bean.getBook_author());
        mTvStatus.setText(bean.getBook_status());
        mTvIntroduction.setText(bean.getBook_introduction());
        mBtnRead.setEnabled(true);
    }

    @Override
    public void onNovelFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
