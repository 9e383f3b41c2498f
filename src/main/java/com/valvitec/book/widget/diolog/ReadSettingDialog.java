/*
 * Shows the stored reader preferences from the Config singleton in a full-width panel anchored to
 * the bottom of the screen, and writes every change back to Config. onCreate binds the views, then
 * each init method marks the current font size, typeface, background, spacing and page mode, and
 * only after that attaches the two radio group listeners. User input arrives through onViewClicked
 * (size, background and spacing taps) and through the radio group listeners. Each path updates the
 * icons or label, saves the value to Config and forwards it to the optional SettingListener. The
 * int values shared with Config are background 0 to 5, spacing 1 to 3 and page mode 0 to 3.
 */
package com.valvitec.book.widget.diolog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvitec.book.R;
import com.valvitec.book.utils.Config;

/**
 * 设置选项
 */
public class ReadSettingDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call and again
     * after the binding is unbound.
     */
    @BindView(R.id.rb_simulation)
    RadioButton rbSimulation;
    @BindView(R.id.rb_cover)
    RadioButton rbCover;
    @BindView(R.id.rb_slide)
    RadioButton rbSlide;
    @BindView(R.id.rb_none)
    RadioButton rbNone;
    @BindView(R.id.text_size_value)
    TextView mTextSizeValue;
    @BindView(R.id.rg_text_typeface)
    RadioGroup mRgTypeface;
    @BindView(R.id.rg_page_animation)
    RadioGroup mRgPageAnimation;
    @BindView(R.id.iv_bg_one)
    ImageView mBgOne;
    @BindView(R.id.iv_bg_two)
    ImageView mBgTwo;
    @BindView(R.id.iv_bg_three)
    ImageView mBgThree;
    @BindView(R.id.iv_bg_four)
    ImageView mBgFour;
    @BindView(R.id.iv_bg_five)
    ImageView mBgFive;
    @BindView(R.id.iv_bg_six)
    ImageView mBgSix;
    @BindView(R.id.rb_typeface_default)
    RadioButton mTypefaceDefault;
    @BindView(R.id.rb_typeface_qihei)
    RadioButton mTypefaceQihei;
    @BindView(R.id.rb_typeface_katong)
    RadioButton mTypefaceKatong;
    @BindView(R.id.rb_typeface_fanti)
    RadioButton mTypefaceFanti;
    @BindView(R.id.iv_space_one)
    ImageView mSpaceOne;
    @BindView(R.id.iv_space_two)
    ImageView mSpaceTwo;
    @BindView(R.id.iv_space_three)
    ImageView mSpaceThree;

    /**
     * Fetched in onCreate; every method below reads or writes it, so none of them may run before
     * onCreate.
     */
    private Config config;


    /**
     * Optional; every notification checks it for null first, so an unset listener simply receives
     * nothing.
     */
    private SettingListener mSettingListener;

    // 字体最小值
    private int FONT_SIZE_MIN;
    // 字体最大值
    private int FONT_SIZE_MAX;
    /**
     * Size shown in the label; the add and cut methods keep their own changes within FONT_SIZE_MIN
     * and FONT_SIZE_MAX, but the value loaded from Config is taken as it is.
     */
    private int currentFontSize;

    public ReadSettingDialog(Context context) {
        // Applies the dialog style resource meant for the settings panel.
        this(context, R.style.setting_read_dialog);
    }

    public ReadSettingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = Config.getInstance();

        getWindow().setGravity(Gravity.BOTTOM);


        setContentView(R.layout.dialog_setting);
        // Binding must come after setContentView so that the views it looks up already exist in
        // the window.
        ButterKnife.bind(this);

        // Stretches the dialog window to the full display width in pixels, so the panel spans the
        // screen under the bottom gravity.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // These init calls run before initRgClick, so the setChecked calls they make do not reach
        // the radio listeners; each init therefore saves its value and notifies the listener
        // itself.
        initFontSize();
        initTypeface();
        initBookBg();
        initSpace();
        initPageAnimation();
        initRgClick();
    }

    /**
     * Checks the radio button for the stored mode (0 simulation, 1 cover, 2 slide, 3 none); any
     * other value checks no button but is still passed on to setPageMode.
     */
    private void initPageAnimation() {
        int pageMode = config.getPageMode();
        switch (pageMode) {
            case 0:
                rbSimulation.setChecked(true);
                break;
            case 1:
                rbCover.setChecked(true);
                break;
            case 2:
                rbSlide.setChecked(true);
                break;
            case 3:
                rbNone.setChecked(true);
                break;
        }
        // Needed because the radio group listener is not attached yet, so the check above notified
        // nobody.
        setPageMode(pageMode);
    }

    private void initSpace() {
        // Redraws the spacing icons for the stored value and also saves it again and notifies the
        // listener.
        selectReaderSpace(config.getFontSpace());
    }

    private void initRgClick() {
        mRgTypeface.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to an asset path, and the default button stores an empty
                // path; an unmatched id leaves Config unchanged but still sends its current
                // typeface.
                switch(checkedId) {
                    case R.id.rb_typeface_default:
                        config.setTypeface("");
                        break;
                    case R.id.rb_typeface_qihei:
                        config.setTypeface("font/qihei.ttf");
                        break;
                    case R.id.rb_typeface_katong:
                        config.setTypeface("font/fzkatong.ttf");
                        break;
                    case R.id.rb_typeface_fanti:
                        config.setTypeface("font/bysong.ttf");
                        break;
                }
                // Reads back the Typeface that Config resolves for the path just stored, rather
                // than loading the font here.
                Typeface typeface = config.getTypeface();
                if (mSettingListener != null) {
                    mSettingListener.changeBookTypeface(typeface);
                }
            }
        });
        mRgPageAnimation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Starts at 0 so that rb_simulation and any unmatched id, such as -1 when the
                // group is cleared, select mode 0.
                int pageMode = 0;
                switch (checkedId) {
                    case R.id.rb_cover:
                        pageMode = 1;
                        break;
                    case R.id.rb_slide:
                        pageMode = 2;
                        break;
                    case R.id.rb_none:
                        pageMode = 3;
                        break;
                }
                setPageMode(pageMode);
            }
        });
    }

    /**
     * Single tap handler for every clickable view, wired up by the binding class; the view id
     * picks the action, with background swatches passing index 0 to 5 and spacing icons passing 1
     * to 3.
     */
    @OnClick({R.id.text_size_reduce, R.id.text_size_add, R.id.iv_bg_one, R.id.iv_bg_two,
            R.id.iv_bg_three, R.id.iv_bg_four, R.id.iv_bg_five, R.id.iv_bg_six,
            R.id.iv_space_one, R.id.iv_space_two, R.id.iv_space_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_size_reduce:
                cutFontSize();
                break;
            case R.id.text_size_add:
                addFontSize();
                break;
            case R.id.iv_bg_one:
                selectReaderBG(0);
                break;
            case R.id.iv_bg_two:
                selectReaderBG(1);

                break;
            case R.id.iv_bg_three:
                selectReaderBG(2);

                break;
            case R.id.iv_bg_four:
                selectReaderBG(3);
                break;
            case R.id.iv_bg_five:
                selectReaderBG(4);
                break;
            case R.id.iv_bg_six:
                selectReaderBG(5);
                break;

            case R.id.iv_space_one:
                selectReaderSpace(1);
                break;
            case R.id.iv_space_two:
                selectReaderSpace(2);
                break;
            case R.id.iv_space_three:
                selectReaderSpace(3);
                break;
        }

    }

    /**
     * Highlights exactly one of the three spacing icons for space 1, 2 or 3; any other value
     * leaves the icons as they were but is still saved and sent to the listener.
     */
    private void selectReaderSpace(int space) {
        switch (space) {
            case 1:
                mSpaceOne.setImageResource(R.drawable.text_space_one);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 2:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two);
                mSpaceThree.setImageResource(R.drawable.text_space_three_default);
                break;
            case 3:
                mSpaceOne.setImageResource(R.drawable.text_space_one_default);
                mSpaceTwo.setImageResource(R.drawable.text_space_two_default);
                mSpaceThree.setImageResource(R.drawable.text_space_three);
                break;
        }
        config.setFontSpace(space);
        if (mSettingListener != null) {
            mSettingListener.changeFontSpace(space);
        }
    }

    /**
     * 字体缩小
     */
    private void cutFontSize() {
        // The strict test stops this method from lowering the size below FONT_SIZE_MIN: with a
        // minimum of 12 and a current size of 13, one tap gives 12 and the next tap does nothing.
        if (currentFontSize > FONT_SIZE_MIN) {
            currentFontSize--;
            // Concatenating with an empty string turns the int into the label text.
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);
            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }

    }


    /**
     * 字体放大
     */
    private void addFontSize() {
        // Mirrors cutFontSize: with a maximum of 30 and a current size of 29, one tap gives 30 and
        // further taps change nothing.
        if (currentFontSize < FONT_SIZE_MAX) {
            currentFontSize++;
            mTextSizeValue.setText(currentFontSize + "");
            config.setFontSize(currentFontSize);

            if (mSettingListener != null) {
                mSettingListener.changeFontSize(currentFontSize);
            }
        }
    }

    private void initBookBg() {
        // Marks the stored background and saves it again through selectReaderBG, which also
        // notifies the listener.
        selectReaderBG(config.getBookBgType());
    }


    /**
     * 选择背景
     */
    private void selectReaderBG(int type) {
        // Index 0 to 5 maps to the six swatches: the chosen one gets its checked drawable and the
        // rest get their plain one. Any other value leaves the swatches unchanged but is still
        // forwarded and saved.
        switch (type) {
            case 0:
                mBgOne.setImageResource(R.drawable.read_bg_one_checked);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 1:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two_checked);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);

                break;
            case 2:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three_checked);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);

                break;
            case 3:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four_checked);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 4:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five_checked);
                mBgSix.setImageResource(R.drawable.read_bg_six);
                break;
            case 5:
                mBgOne.setImageResource(R.drawable.read_bg_one);
                mBgTwo.setImageResource(R.drawable.read_bg_two);
                mBgThree.setImageResource(R.drawable.read_bg_three);
                mBgFour.setImageResource(R.drawable.read_bg_four);
                mBgFive.setImageResource(R.drawable.read_bg_five);
                mBgSix.setImageResource(R.drawable.read_bg_six_checked);
                break;
        }
        // The listener receives type before Config is written, so a listener that reads the
        // background from Config instead of from the argument still sees the previous value.
        if (mSettingListener != null) {
            mSettingListener.changeBookBg(type);
        }
        config.setBookBg(type);

    }


    /**
     * Receives each change after it is saved to Config, except changeBookBg, which fires before
     * the save; the values use the same ranges that Config stores.
     */
    public interface SettingListener {
        void changeFontSize(int fontSize);

        void changeBookBg(int type);

        void changeBookTypeface(Typeface typeface);

        void changeFontSpace(int space);

        void changePageMode(int pageMode);
    }

    /**
     * Replaces any earlier listener; passing null stops all notifications.
     */
    public void setSettingListener(SettingListener settingListener) {
        mSettingListener = settingListener;
    }

    /**
     * Lets callers change the mode without the radio group; it saves and notifies but does not
     * move the checked radio button.
     */
    public void setPageMode(int pageMode) {
        config.setPageMode(pageMode);
        if (mSettingListener != null) {
            mSettingListener.changePageMode(pageMode);
        }
    }

    private void initFontSize() {
        // getDimension returns a pixel value scaled for the screen density, and the cast truncates
        // it, so both bounds are whole pixels.
        FONT_SIZE_MIN = (int) getContext().getResources().getDimension(R.dimen.reading_min_text_size);
        FONT_SIZE_MAX = (int) getContext().getResources().getDimension(R.dimen.reading_max_text_size);
        // The stored size is truncated the same way, so for example 18.7 becomes 18 for the label
        // and the bounds checks.
        currentFontSize = (int) config.getFontSize();
        mTextSizeValue.setText(currentFontSize + "");
    }

    private void initTypeface() {
        // Each button previews its own font by drawing its label in that typeface.
        mTypefaceDefault.setTypeface(config.getTypeface(""));
        mTypefaceQihei.setTypeface(config.getTypeface("font/qihei.ttf"));
        mTypefaceKatong.setTypeface(config.getTypeface("font/fzkatong.ttf"));
        mTypefaceFanti.setTypeface(config.getTypeface("font/bysong.ttf"));

        String typefacePath = config.getTypefacePath();
        // A switch on a String compares with equals; a path not listed here checks no button, and
        // a null path would throw NullPointerException.
        switch (typefacePath) {
            case "":
                mTypefaceDefault.setChecked(true);
                break;
            case "font/qihei.ttf":
                mTypefaceQihei.setChecked(true);
                break;
            case "font/fzkatong.ttf":
                mTypefaceKatong.setChecked(true);
                break;
            case "font/bysong.ttf":
                mTypefaceFanti.setChecked(true);
                break;
            default:
                break;
        }
        // Runs once per onCreate, so the listener gets this initial typeface only if it was set
        // before the dialog was first created.
        Typeface typeface = config.getTypeface(typefacePath);
        if (mSettingListener != null) {
            mSettingListener.changeBookTypeface(typeface);
        }
    }

}
