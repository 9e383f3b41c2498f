// Stand-in for the com.youth.banner library (not served): a tap on the banner.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
