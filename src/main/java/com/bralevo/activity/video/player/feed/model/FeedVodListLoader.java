package com.bralevo.activity.video.player.feed.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixroren.http.bean.Page;
import com.tencent.liteav.demo.vodcommon.entity.VideoModel;
import com.bralevo.activity.Constant;
import com.bralevo.activity.bean.request.PageSearchRequest;
import com.bralevo.activity.bean.response.BaseResponse;
import com.bralevo.activity.json.HttpsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads pages of the short-video list for the feed, from the endpoint FeedViewModel.requestListData
 * asks. Page indexes here start at 0; the backend's pages start at 1.
 */
public class FeedVodListLoader {

    public interface LoadDataCallBack {
        void onLoadedData(List<VideoModel> videoModels);

        void onError(int errorCode);
    }

    private final Context mContext;

    public FeedVodListLoader(Context context) {
        mContext = context;
    }

    /**
     * A failed request reports its HttpsUtil status; an answer whose code is not 1 (success)
     * reports that code.
     */
    public void loadListData(int page, LoadDataCallBack callBack) {
        HttpsUtil httpsUtil = new HttpsUtil();
        httpsUtil.setHttpsUtilHandler((data, status, type) -> {
            if (status != 1) {
                callBack.onError(status);
                return;
            }
            BaseResponse<Page<ArrayList<VideoModel>>> response = new Gson().fromJson(data,
                    new TypeToken<BaseResponse<Page<ArrayList<VideoModel>>>>() {
                    }.getType());
            if (response.getCode() != 1) {
                callBack.onError(response.getCode());
                return;
            }
            ArrayList<VideoModel> items = response.getData() == null ? null : response.getData().getItems();
            callBack.onLoadedData(items == null ? new ArrayList<>() : items);
        });
        httpsUtil.addAjaxParams(new PageSearchRequest(page + 1, "", 15));
        httpsUtil.asynGet(mContext, Constant.INSTANCE.baseUrl(Constant.apiShortVideoList), 1);
    }
}
