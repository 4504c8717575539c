package com.talmevex.adsdk.api.banner;

/**
 * 横幅广告接口
 *
 * 对外公开的横幅广告类型，由InnerBannerAd继承。
 */
public interface BannerAd {
}
