package com.valvitec.book.ui.activity;

import com.valvitec.book.ui.http.RequestManager;

/**
 * Finished books of the caller's sex category.
 */
public class FinishActivity extends BookListActivity {

    @Override
    protected void request(int sexCategory) {
        mBarTitle.setText("完本");
        RequestManager.getInstance().novels(sexCategory, "完结", "", this);
    }
}
