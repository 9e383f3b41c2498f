package com.valvitec.book.widget.diolog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

/**
 * Connects ReadSettingDialog's annotated fields and onViewClicked to the views of dialog_setting,
 * for ButterKnife.bind(this) in onCreate. Every view named here must exist in the layout, or
 * construction throws.
 */
public class ReadSettingDialog_ViewBinding implements Unbinder {
    private ReadSettingDialog target;

    /**
     * The clickable views, kept only so unbind can detach their listeners. text_size_reduce and
     * text_size_add have no field in the dialog.
     */
    private View view2131624375;
    private View view2131624376;
    private View view2131624377;
    private View view2131624378;
    private View view2131624379;
    private View view2131624380;
    private View view2131624381;
    private View view2131624382;
    private View view2131624383;
    private View view2131624367;
    private View view2131624369;

    @UiThread
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target) {
        // Searches the window's decor view, so this must run after setContentView has installed
        // the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadSettingDialog_ViewBinding(final ReadSettingDialog target, View source) {
        this.target = target;

        View view;
        target.mTextSizeValue = Utils.findRequiredViewAsType(source, R.id.text_size_value, "field 'mTextSizeValue'", TextView.class);
        target.mRgTypeface = Utils.findRequiredViewAsType(source, R.id.rg_text_typeface, "field 'mRgTypeface'", RadioGroup.class);
        target.mRgPageAnimation = Utils.findRequiredViewAsType(source, R.id.rg_page_animation, "field 'mRgPageAnimation'", RadioGroup.class);
        // A view that is both a field and a click target is found once, then cast and wired.
        view = Utils.findRequiredView(source, R.id.iv_bg_one, "field 'mBgOne' and method 'onViewClicked'");
        target.mBgOne = Utils.castView(view, R.id.iv_bg_one, "field 'mBgOne'", ImageView.class);
        view2131624375 = view;
        // DebouncingOnClickListener ignores clicks until its posted re-enable runs, so a fast
        // double tap on a size button moves the size by only one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_two, "field 'mBgTwo' and method 'onViewClicked'");
        target.mBgTwo = Utils.castView(view, R.id.iv_bg_two, "field 'mBgTwo'", ImageView.class);
        view2131624376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_three, "field 'mBgThree' and method 'onViewClicked'");
        target.mBgThree = Utils.castView(view, R.id.iv_bg_three, "field 'mBgThree'", ImageView.class);
        view2131624377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_four, "field 'mBgFour' and method 'onViewClicked'");
        target.mBgFour = Utils.castView(view, R.id.iv_bg_four, "field 'mBgFour'", ImageView.class);
        view2131624378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_five, "field 'mBgFive' and method 'onViewClicked'");
        target.mBgFive = Utils.castView(view, R.id.iv_bg_five, "field 'mBgFive'", ImageView.class);
        view2131624379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bg_six, "field 'mBgSix' and method 'onViewClicked'");
        target.mBgSix = Utils.castView(view, R.id.iv_bg_six, "field 'mBgSix'", ImageView.class);
        view2131624380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTypefaceDefault = Utils.findRequiredViewAsType(source, R.id.rb_typeface_default, "field 'mTypefaceDefault'", RadioButton.class);
        target.mTypefaceQihei = Utils.findRequiredViewAsType(source, R.id.rb_typeface_qihei, "field 'mTypefaceQihei'", RadioButton.class);
        target.mTypefaceKatong = Utils.findRequiredViewAsType(source, R.id.rb_typeface_katong, "field 'mTypefaceKatong'", RadioButton.class);
        target.mTypefaceFanti = Utils.findRequiredViewAsType(source, R.id.rb_typeface_fanti, "field 'mTypefaceFanti'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.iv_space_one, "field 'mSpaceOne' and method 'onViewClicked'");
        target.mSpaceOne = Utils.castView(view, R.id.iv_space_one, "field 'mSpaceOne'", ImageView.class);
        view2131624381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_two, "field 'mSpaceTwo' and method 'onViewClicked'");
        target.mSpaceTwo = Utils.castView(view, R.id.iv_space_two, "field 'mSpaceTwo'", ImageView.class);
        view2131624382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_space_three, "field 'mSpaceThree' and method 'onViewClicked'");
        target.mSpaceThree = Utils.castView(view, R.id.iv_space_three, "field 'mSpaceThree'", ImageView.class);
        view2131624383 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rbSimulation = Utils.findRequiredViewAsType(source, R.id.rb_simulation, "field 'rbSimulation'", RadioButton.class);
        target.rbCover = Utils.findRequiredViewAsType(source, R.id.rb_cover, "field 'rbCover'", RadioButton.class);
        target.rbSlide = Utils.findRequiredViewAsType(source, R.id.rb_slide, "field 'rbSlide'", RadioButton.class);
        target.rbNone = Utils.findRequiredViewAsType(source, R.id.rb_none, "field 'rbNone'", RadioButton.class);
        // These two are click targets only. The dialog keeps no reference to them.
        view = Utils.findRequiredView(source, R.id.text_size_reduce, "method 'onViewClicked'");
        view2131624367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_size_add, "method 'onViewClicked'");
        view2131624369 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadSettingDialog target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The dialog's fields are nulled, so any of its handlers that run after this would meet
        // null views.
        target.mTextSizeValue = null;
        target.mRgTypeface = null;
        target.mRgPageAnimation = null;
        target.mBgOne = null;
        target.mBgTwo = null;
        target.mBgThree = null;
        target.mBgFour = null;
        target.mBgFive = null;
        target.mBgSix = null;
        target.mTypefaceDefault = null;
        target.mTypefaceQihei = null;
        target.mTypefaceKatong = null;
        target.mTypefaceFanti = null;
        target.mSpaceOne = null;
        target.mSpaceTwo = null;
        target.mSpaceThree = null;
        target.rbSimulation = null;
        target.rbCover = null;
        target.rbSlide = null;
        target.rbNone = null;

        // Detaching the listeners stops later clicks from reaching onViewClicked after unbind.
        view2131624375.setOnClickListener(null);
        view2131624375 = null;
        view2131624376.setOnClickListener(null);
        view2131624376 = null;
        view2131624377.setOnClickListener(null);
        view2131624377 = null;
        view2131624378.setOnClickListener(null);
        view2131624378 = null;
        view2131624379.setOnClickListener(null);
        view2131624379 = null;
        view2131624380.setOnClickListener(null);
        view2131624380 = null;
        view2131624381.setOnClickListener(null);
        view2131624381 = null;
        view2131624382.setOnClickListener(null);
        view2131624382 = null;
        view2131624383.setOnClickListener(null);
        view2131624383 = null;
        view2131624367.setOnClickListener(null);
        view2131624367 = null;
        view2131624369.setOnClickListener(null);
        view2131624369 = null;
    }
}
