// Plain stand-in for the media-stream SDK com.dm.mdstream (not served): told when a stream page asks to share.
package com.dm.mdstream.bridge;

import com.dm.mdstream.bridge.model.ShareChannel;

public interface ShareCallBack {
    void onShare(ShareChannel channel, String content);
}
