// Stand-in for the LiteAV player-kit demo's comment entity (not published): one comment with its replies,
// as the backend sends it (Gson reads the fields by name), plus the list's own display flags.
package com.tencent.liteav.demo.vodcommon.entity;

import java.io.Serializable;
import java.util.List;

public class ApiShortVideoCommentListResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String content;
    private String createdAt;
    private String head;
    private String nickName;
    private String reply_nick_name;
    private Integer likeNum;
    /** 1 when the user has liked it (short-video comments). */
    private Integer isLike;
    /** Whether the user has liked it (news comments). */
    private Boolean is_like;
    /** Whether the signed-in user wrote it. */
    private Boolean is_me;
    private List<ApiShortVideoCommentListResponse> sub_comments;
    /** Set by the list when the user has just liked it, to play the like animation once. */
    private Boolean giveUpNew;
    /** Whether the replies are expanded. */
    private boolean open;
    /** Whether the entry should blink once when shown. */
    private boolean anim;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHead() {
        return head;
    }

    public String getNickName() {
        return nickName;
    }

    public String getReply_nick_name() {
        return reply_nick_name;
    }

    public Integer getLikeNum() {
        return likeNum;
    }

    public Integer isLike() {
        return isLike;
    }

    public Boolean is_like() {
        return is_like;
    }

    public Boolean is_me() {
        return is_me;
    }

    public List<ApiShortVideoCommentListResponse> getSub_comments() {
        return sub_comments;
    }

    public Boolean isGiveUpNew() {
        return giveUpNew;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean getAnim() {
        return anim;
    }

    public void setAnim(boolean anim) {
        this.anim = anim;
    }
}
