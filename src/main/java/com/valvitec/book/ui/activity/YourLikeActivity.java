/*
 * Fills the book list from RequestManager.novels for a sex category, filtered by the category keys
 * saved as ticked in SharedPreUtils.
 */
package com.valvitec.book.ui.activity;

import com.valvitec.book.ui.http.RequestManager;
import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

/**
 * Books of the categories ticked at the start (all when none were chosen) of the caller's sex category.
 */
public class YourLikeActivity extends BookListActivity {

    @Override
    protected void request(int sexCategory) {
        mBarTitle.setText("猜你喜欢");
        SharedPreUtils pre = SharedPreUtils.getInstance();
        StringBuilder category = new StringBuilder();
        // Individual category flags are only read when the choose-category flag is set.
        if (pre.getBoolean(Constant.IS_CHOOSE_CATEGORY, false)) {
            for (String key : new String[]{Constant.NOVEL_XIANYAN, Constant.NOVEL_GUYAN, Constant.NOVEL_FANTASY,
                    Constant.NOVEL_CITY, Constant.NOVEL_XUANYI, Constant.NOVEL_RISK, Constant.NOVEL_THROUGH, Constant.NOVEL_SOLIER}) {
                // Each ticked key is added with a trailing comma, so keys A and B give "A,B,";
                // with none ticked, an empty string is sent.
                if (pre.getBoolean(key, false)) category.append(key).append(',');
            }
        }
        RequestManager.getInstance().novels(sexCategory, "", category.toString(), this);
    }
}
