package com.valvitec.book.ui.activity;

import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.utils.Constant;

/**
 * All hot or all serialize picks (extra "key") of the caller's sex category.
 */
public class LookMoreActivity extends BookListActivity {

    @Override
    protected void request(int sexCategory) {
        int key = getIntent().getIntExtra("key", Constant.HOT_KEY_WORD);
        mBarTitle.setText(key == Constant.HOT_KEY_WORD ? "热门推荐" : "连载推荐");
        RequestManager.getInstance().lookMore(sexCategory, key, this);
    }
}
