// Stand-in for com.youth.banner.listener.OnBannerClickListener (youth banner 1.4.x, not on Maven Central).
package com.youth.banner.listener;

/**
 * Click on a banner page. Positions start at 1, as in the library's (deprecated) 1.4 listener.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
