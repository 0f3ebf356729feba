// Plain stand-in for the media-stream SDK com.dm.mdstream (not served): the share channels a stream page may offer.
package com.dm.mdstream.bridge.model;

public enum ShareChannel {
    WECHAT_FRIEND,
    WECHAT_TIMELINE,
    QQ,
    SINA_WEIBO
}
