/*
 * Hosts the home tabs: each tab click becomes the tab's index within ll_tab and goes to showTab,
 * which hides every fragment, adds or reshows the one for that index in fl_main and marks that tab
 * selected. initWidget opens index 0.
 */
package com.valvitec.book.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.ui.base.BaseActivity;
import com.valvitec.book.ui.fragment.BookWelfareFragment;
import com.valvitec.book.ui.fragment.BoyFragment;
import com.valvitec.book.ui.fragment.ChoicenessFragment;
import com.valvitec.book.ui.fragment.GirlFragment;
import com.valvitec.book.ui.fragment.MineFragment;

/**
 * Home screen: the bottom tabs 精选, 男生, 女生, 福利 and 我的 switch the page above them.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Starts on index 0, the ChoicenessFragment page.
        showTab(0);
    }

    @OnClick({R.id.tv_tab_choiceness, R.id.tv_tab_boy, R.id.tv_tab_girl, R.id.tv_tab_welfare, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        // Relies on the five tab views being direct children of ll_tab in the same order as
        // newTab's indices.
        showTab(mLlTab.indexOfChild(view));
    }

    /**
     * A tab's fragment is added on its first use under the tag "tab" + index; after that it is
     * only shown and hidden, so it keeps its content.
     */
    private void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every fragment first leaves only the chosen one visible.
        for (Fragment f : fm.getFragments()) {
            ft.hide(f);
        }
        // Example: the first tap on index 2 finds no "tab2", so a GirlFragment is added under that
        // tag; a later tap on it only shows it again.
        Fragment fragment = fm.findFragmentByTag("tab" + index);
        if (fragment == null) {
            ft.add(R.id.fl_main, newTab(index), "tab" + index);
        } else {
            ft.show(fragment);
        }
        ft.commit();
        for (int i = 0; i < mLlTab.getChildCount(); i++) {
            // Selection follows child position, the same index used for the fragment.
            mLlTab.getChildAt(i).setSelected(i == index);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new ChoicenessFragment();
            case 1:
                return new BoyFragment();
            case 2:
                return new GirlFragment();
            case 3:
                return new BookWelfareFragment();
            default:
                // Index 4, and any other value, gives MineFragment.
                return new MineFragment();
        }
    }
}
