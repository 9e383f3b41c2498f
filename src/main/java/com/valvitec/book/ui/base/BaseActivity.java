/*
 * Base for activities whose subclasses give only a layout id and override just the init hooks they
 * need; the view bindings made in onCreate are released again in onDestroy.
 */
package com.valvitec.book.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvitec.book.utils.Tool;

/**
 * Sets the content from getContentId(), binds the views, then calls initData, initWidget and
 * initClick in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding has to follow setContentView, because the views it looks up only exist after it;
        // the hooks run after binding, so they can already use bound fields.
        mUnbinder = ButterKnife.bind(this);
        initData(savedInstanceState);
        initWidget();
        initClick();
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mUnbinder);
    }
}
