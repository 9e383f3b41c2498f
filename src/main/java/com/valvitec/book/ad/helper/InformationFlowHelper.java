// Ad stand-in: reaches no ad network, shows a plain placeholder in place of a feed ad.
package com.valvitec.book.ad.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvitec.book.utils.Constant;
import com.valvitec.book.utils.SharedPreUtils;

public class InformationFlowHelper {
    private static final String AD_TAG = "info_ad";
    private Activity mActivity;

    private InformationFlowHelper(Activity activity) {
        mActivity = activity;
    }

    public static InformationFlowHelper create(Activity activity) {
        return new InformationFlowHelper(activity);
    }

    /** width and height in dp; a height of 0 lets the ad take its own height. Shows nothing while END_TIME is ahead. */
    public void showInfoAd(FrameLayout container, int width, int height, Activity activity) {
        if (System.currentTimeMillis() < Long.parseLong(SharedPreUtils.getInstance().getEndTime(Constant.END_TIME))) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        TextView ad = new TextView(activity);
        ad.setTag(AD_TAG);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setTextColor(Color.DKGRAY);
        ad.setPadding(0, 40, 0, 40);
        container.addView(ad, new FrameLayout.LayoutParams((int) (width * density),
                height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void destroy() {
        View ad = mActivity.getWindow().getDecorView().findViewWithTag(AD_TAG);
        if (ad != null) {
            ((ViewGroup) ad.getParent()).removeView(ad);
        }
    }
}
