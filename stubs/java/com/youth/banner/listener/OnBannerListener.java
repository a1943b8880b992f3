/** Stand-in for the Banner 1.x library (com.youth.banner, not served by any registry): page click callback. */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
