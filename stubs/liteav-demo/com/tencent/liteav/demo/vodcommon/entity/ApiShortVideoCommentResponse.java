// Stand-in for the LiteAV player-kit demo's comment page entity (not published): one page of comments as
// the backend sends it.
package com.tencent.liteav.demo.vodcommon.entity;

import java.io.Serializable;
import java.util.List;

public class ApiShortVideoCommentResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ApiShortVideoCommentListResponse> list;

    public List<ApiShortVideoCommentListResponse> getList() {
        return list;
    }
}
