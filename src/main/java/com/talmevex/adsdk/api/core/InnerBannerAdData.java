package com.talmevex.adsdk.api.core;

/**
 * 内部横幅广告数据
 *
 * 由InnerBannerAd.getInnerBannerAdData()返回。
 */
public class InnerBannerAdData {
}
