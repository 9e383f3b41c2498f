/*
 * Connects CategoryChooseActivity's two buttons and eight checkboxes to its fields by resource id
 * and routes both button clicks to the activity's onViewClicked. The two button views are also
 * kept here so unbind() can remove their listeners; unbind() then clears every field and may run
 * only once.
 */
package com.valvitec.book.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvitec.book.R;

public class CategoryChooseActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings were already
     * released.
     */
    private CategoryChooseActivity target;

    /**
     * Only the two click-bound buttons are remembered; the checkboxes need no cleanup beyond
     * nulling their fields.
     */
    private View viewEnter;
    private View viewSkip;

    @UiThread
    public CategoryChooseActivity_ViewBinding(CategoryChooseActivity target) {
        // Searches the decor view, so it works only once the content view exists, as in onCreate
        // after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryChooseActivity_ViewBinding(final CategoryChooseActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if btn_enter is missing or is not a
        // Button. Clicks then pass through a debouncing listener to onViewClicked, which tells
        // Enter from Skip by id.
        view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onViewClicked'");
        target.mBtnEnter = Utils.castView(view, R.id.btn_enter, "field 'mBtnEnter'", Button.class);
        viewEnter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
        target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
        viewSkip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // checkStatus later reads these states, so each id must resolve to a CheckBox; otherwise
        // the constructor throws here.
        target.mCbXianYan = Utils.findRequiredViewAsType(source, R.id.cb_xian_yan, "field 'mCbXianYan'", CheckBox.class);
        target.mCbGuYan = Utils.findRequiredViewAsType(source, R.id.cb_gu_yan, "field 'mCbGuYan'", CheckBox.class);
        target.mCbFantas = Utils.findRequiredViewAsType(source, R.id.cb_fantas, "field 'mCbFantas'", CheckBox.class);
        target.mCbCity = Utils.findRequiredViewAsType(source, R.id.cb_city, "field 'mCbCity'", CheckBox.class);
        target.mCbXuanYi = Utils.findRequiredViewAsType(source, R.id.cb_xuan_yi, "field 'mCbXuanYi'", CheckBox.class);
        target.mCbRisk = Utils.findRequiredViewAsType(source, R.id.cb_risk, "field 'mCbRisk'", CheckBox.class);
        target.mCbThrough = Utils.findRequiredViewAsType(source, R.id.cb_through, "field 'mCbThrough'", CheckBox.class);
        target.mCbSoldier = Utils.findRequiredViewAsType(source, R.id.cb_soldier, "field 'mCbSoldier'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryChooseActivity target = this.target;
        // A second unbind() throws here instead of calling setOnClickListener on the nulled button
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnEnter = null;
        target.btnSkip = null;
        target.mCbXianYan = null;
        target.mCbGuYan = null;
        target.mCbFantas = null;
        target.mCbCity = null;
        target.mCbXuanYi = null;
        target.mCbRisk = null;
        target.mCbThrough = null;
        target.mCbSoldier = null;

        // Removing the listeners drops the activity reference that each button's listener
        // captured.
        viewEnter.setOnClickListener(null);
        viewEnter = null;
        viewSkip.setOnClickListener(null);
        viewSkip = null;
    }
}
