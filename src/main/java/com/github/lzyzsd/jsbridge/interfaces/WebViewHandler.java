package com.github.lzyzsd.jsbridge.interfaces;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

/**
 * Only the title and permission callbacks have default empty bodies, so implementers must supply
 * the rest. The method names differ from WebViewChromeHandler (webProgressHandler,
 * webClientHandler, webDownHandler), so one interface cannot stand in for the other.
 */
public interface WebViewHandler {
    
    /**
     * 处理HTML标题更改。
     * @param view WebView 实例。
     * @param title 网页标题。
     */
    default void onReceivedTitle(WebView view, String title) {}

    /**
     * 处理权限请求。
     * @param permissionRequest 权限请求。
     */
    default void onPermissionRequest(PermissionRequest permissionRequest) {}

    /**
     * 处理隐藏自定义视图（例如，在视频全屏后）。
     */
    void onHideCustomView();

    /**
     * 处理自定义视图显示（例如，当视频需要全屏时）。
     * @param view 要显示的自定义视图。
     * @param callback 自定义视图回调。
     */
    void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

    /**
     * 处理文件选择回调。
     * @param filePathCallback 多文件路径回调。
     * @param uploadMsg 单文件上传回调。
     */
    void fileCallbackHandler(ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMsg);

    /**
     * 处理 WebView 加载进度变化。
     * @param newProgress 进度百分比 (0-100)。
     */
    void webProgressHandler(int newProgress);

    /**
     * 处理 WebView 客户端事件（页面开始、结束、错误等）。
     * @param type 事件类型。
     * @param url 相关的 URL。
     */
    void webClientHandler(int type, String url);

    /**
     * 处理下载启动事件。
     * @param url 下载的 URL。
     */
    void webDownHandler(String url);
}
