// Stand-in for Banner 1.4's listener.OnBannerListener: a tap on a page, with its 0-based position.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
