/*
 * Lists news headlines: initWidget sets up the toolbar and asks RequestManager for news with this
 * activity as listener. The answer comes back through onNewsSuccess, which fills the list with
 * titles, or onNewsFail, which shows the message as a toast.
 */
package com.valvitec.book.news.fragment;

import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.entity.NewsInfo;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnNewsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻
 */
public class NewsActivity extends BaseActivity implements OnNewsListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.lv_news)
    ListView mLvNews;

    @Override
    protected int getContentId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("新闻");
        RequestManager.getInstance().news(this);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNewsSuccess(List<NewsInfo.MsgBean> msg) {
        // Only titles are kept; each reply replaces the list's adapter, and an empty reply leaves
        // the list empty.
        List<String> titles = new ArrayList<>();
        for (NewsInfo.MsgBean bean : msg) {
            titles.add(bean.getNews_title());
        }
        mLvNews.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    }

    @Override
    public void onNewsFail(String msg) {
        // The list keeps whatever it showed before.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
