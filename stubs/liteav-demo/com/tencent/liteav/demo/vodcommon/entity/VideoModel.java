// Stand-in for the LiteAV player-kit demo's VideoModel (not published): a short/news video as the app's
// backend sends it (Gson reads the fields by name) and as the app builds it from its own news items.
package com.tencent.liteav.demo.vodcommon.entity;

import java.io.Serializable;

public class VideoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String title;
    public String summary;
    public String statement;
    public String source;
    public String publish_time;
    public String type;
    /** The page of the video. */
    public String url;
    public String news_detail_url;
    public String shareUrl;
    /** The stream that is played. */
    public String playUrl;
    public String listMediaUrl;
    public String listImg;
    public String detailImg;
    /** Length in seconds. */
    public int duration;
    /** Where playback starts, as the player reports its progress. */
    public long startTime;
    /** "1" when the user has favourited it, else "0". */
    public String is_collect;
    /** "1" when comments are open, "0" when closed. */
    public String is_comment;
    /** "1" when it plays in landscape. */
    public String is_horizontal_playing;
    /** 1 when the user has liked it. */
    public int isLike;
    public int likeNum;
    public int commentNum;
}
