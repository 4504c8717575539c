package com.talmevex.adsdk.ad.banner;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.talmevex.adsdk.api.request.callback.ResponseCallback;
import com.talmevex.adsdk.api.banner.BannerAd;
import com.talmevex.adsdk.api.core.InnerBannerAdData;

/**
 * 内部横幅广告接口
 * 
 * 继承自BannerAd接口，提供特定于广告实现的功能。
 */
public interface InnerBannerAd extends BannerAd {

    /**
     * Get the inner ad data for this banner ad.
     * 获取此横幅广告的内部广告数据
     *
     * @return the inner banner ad data
     * @return 内部横幅广告数据
     */
    InnerBannerAdData getInnerBannerAdData();

    /**
     * Handle inner banner ad response.
     * 处理内部横幅广告响应
     *
     * @param callback the response callback
     * @param callback 响应回调
     */
    void handleInnerBannerAdResponse(@NonNull ResponseCallback<InnerBannerAd> callback);

    /**
     * Get the web view for displaying the banner ad.
     * 获取显示横幅广告的WebView
     *
     * @return the web view instance
     * @return WebView实例
     */
    WebView getWebView();

    /**
     * Destroy the banner ad on the main thread.
     * 在主线程中销毁横幅广告
     */
    void destroyInMainThread();
}
