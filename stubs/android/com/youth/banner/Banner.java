// Stand-in for the com.youth.banner library (not served): shows the current image, auto plays, reports taps.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements View.OnClickListener, Runnable {
    private final ImageView mImage;
    private ImageLoader mLoader;
    private List<?> mImages = new ArrayList<>();
    private OnBannerListener mListener;
    private int mDelay = 2000;
    private boolean mAutoPlay = true;
    private int mCurrent;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImage = new ImageView(context);
        mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    /** Indicator style and gravity: the stand-in draws no indicator. */
    public Banner setBannerStyle(int style) {
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    /**
     * The transformer is ignored in this stub, so images swap with no effect; the library applies
     * it as the page transformer of its pager.
     */
    public Banner setBannerAnimation(Transformer transformer) {
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) {
        mLoader = loader;
        return this;
    }

    public Banner setImages(List<?> images) {
        // The pages are made from the list as it is now: later changes to it show nowhere.
        mImages = new ArrayList<>(images);
        return this;
    }

    public Banner setDelayTime(int delay) {
        mDelay = delay;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner start() {
        removeCallbacks(this);
        mCurrent = 0;
        show();
        if (mAutoPlay && mImages.size() > 1) postDelayed(this, mDelay);
        return this;
    }

    private void show() {
        if (mLoader != null && mCurrent < mImages.size()) {
            mLoader.displayImage(getContext(), mImages.get(mCurrent), mImage);
        }
    }

    @Override
    public void run() {
        // No images were given.
        if (mImages.isEmpty()) return;
        mCurrent = (mCurrent + 1) % mImages.size();
        show();
        postDelayed(this, mDelay);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null && mCurrent < mImages.size()) mListener.OnBannerClick(mCurrent);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
