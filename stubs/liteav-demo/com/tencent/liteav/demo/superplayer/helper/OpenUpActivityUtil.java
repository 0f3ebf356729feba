// Stand-in for the LiteAV player-kit demo's OpenUpActivityUtil (not published): the app hands the player
// kit the hook that opens a video's detail screen; the hook is kept for the whole process.
package com.tencent.liteav.demo.superplayer.helper;

import android.content.Context;

import com.tencent.liteav.demo.superplayer.SuperPlayerModel;

public class OpenUpActivityUtil {
    public interface OpenUpActivityImpl {
        void openVideoDetailActivity(Context context, SuperPlayerModel model);
    }

    private static OpenUpActivityImpl openUpActivityImpl;

    public void setOpenUpActivityImpl(OpenUpActivityImpl impl) {
        openUpActivityImpl = impl;
    }
}
