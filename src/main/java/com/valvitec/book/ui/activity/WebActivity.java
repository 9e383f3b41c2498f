/*
 * Shows an HTML page chosen by the "flg" extra. initWidget sets the title from the "title" extra
 * and asks RequestManager for the page. The reply is rendered in the WebView, or shown as a toast
 * on failure.
 */
package com.valvitec.book.ui.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.ui.listener.OnWebListener;

/**
 * 网页: "title" 标题, "flg" 1 隐私声明 2 用户协议 3 版本声明
 */
public class WebActivity extends BaseActivity implements OnWebListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mOnBack;
    @BindView(R.id.toolBar_title)
    TextView mTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText(getIntent().getStringExtra("title"));
        // When "flg" is absent it defaults to 1.
        RequestManager.getInstance().page(getIntent().getIntExtra("flg", 1), this);
    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onWebSuccess(String msg) {
        // The reply is treated as HTML markup, not as a URL, and is loaded as UTF-8 with no base
        // URL and no history URL.
        mWebView.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);
    }

    @Override
    public void onWebFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
