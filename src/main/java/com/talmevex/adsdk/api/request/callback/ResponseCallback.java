package com.talmevex.adsdk.api.request.callback;

/**
 * 广告请求响应回调
 *
 * 接收类型为T的广告响应，例如InnerBannerAd的响应。
 *
 * @param <T> 响应对象类型
 */
public interface ResponseCallback<T> {
}
