/*
 * Base for fragments whose subclasses give only a layout id and override just the init hooks they
 * need. onCreateView runs each time the fragment builds its view, so the binding and the three
 * hooks run again for every new view. The bindings are released in onDestroyView.
 */
package com.valvitec.book.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valvitec.book.utils.Tool;

/**
 * Inflates getContentId(), binds the views, then calls initData, initWidget and initClick in that
 * order.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initWidget();
        initClick();
        return view;
    }

    protected abstract int getContentId();

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget() {
    }

    protected void initClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Tool.destroyButterKnife(mUnbinder);
        // Cleared so the spent unbinder is not held between one view and the next.
        mUnbinder = null;
    }
}
