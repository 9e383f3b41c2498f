package com.valvitec.book.ui.fragment;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseFragment;

// Placeholder for the mine page; the account issue's MineFragment replaces it.
public class MineFragment extends BaseFragment {
    @Override
    protected int getContentId() {
        return R.layout.fragment_mine;
    }
}
