// Stand-in for the LiteAV player-kit demo's SuperPlayerModel (not published): what the player plays.
package com.tencent.liteav.demo.superplayer;

import java.io.Serializable;

public class SuperPlayerModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The video type, matched against the app's video types. */
    public String type;
    /** The app's id of the video. */
    public String zsPlusId;
    /** The page of the video. */
    public String url;
}
