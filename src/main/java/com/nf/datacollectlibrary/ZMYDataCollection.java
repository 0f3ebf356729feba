/*
 * Static analytics reporter. Each event method builds a map of string parameters whose dataType is
 * an ActionType code and hands it to sendData. sendData drops everything until init has succeeded;
 * otherwise, on a new thread, it issues a GET to DataCollectionClient.requestUrl carrying
 * platform, device id and the event parameters as query parameters, plus the headers set during
 * init. Static timestamps track foreground time, time since cold launch and accumulated playback.
 * These are attached in seconds to the next active, back or exit event and then reset. The
 * singleton instance holds no state, so the many getInstance calls only return it.
 */
package com.nf.datacollectlibrary;

import android.app.Application;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ZMYDataCollection {
    /**
     * shareArticle converts names such as "ChannelWechat" into these numeric strings before
     * sending.
     */
    public static final String ChannelWechat = "1";
    public static final String ChannelTimeLine = "2";
    public static final String ChannelSina = "3";
    public static final String ChannelQQ = "4";
    public static final String ChannelMeeTime = "5";
    public static final String ChannelOther = "-1";
    public static final String ChannelAlbum = "6";

    private static Application sApplication;
    /**
     * Start of the current foreground period in milliseconds; zero means no period is open.
     */
    private static long openAppTime;
    /**
     * Set only by applicationLaunch, so wake-ups do not restart it. Read and cleared by
     * applicationExit.
     */
    private static long openAppTimeNotWakeUP;
    /**
     * Gate checked by sendData. init sets it true, then back to false on any missing setting.
     */
    private static boolean isCollectAble = false;
    public static boolean isDebugEnable = false;
    public static String DATA_COLLECTION_TAG = ZMYDataCollection.class.getSimpleName();

    //播放时长
    private static long playBackBeginTime;
    /**
     * Zero between calls in the normal flow, because applicationPlayBackEnd resets it right away.
     */
    private static long playBackEndTime;
    /**
     * Finished playback time in milliseconds, waiting to be reported by applicationActive.
     */
    private static long playBackTime;

    static final class SingletonHolder {
        private static ZMYDataCollection instance = new ZMYDataCollection();
    }

    private ZMYDataCollection(){}

    //应用被激活
    public static void applicationActive(String userUuid){
        openAppTime = System.currentTimeMillis();
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_OPEN_APP.code));
        map.put("origin", "wakeUpAPP");
        map.put("userUuid",userUuid);
        // Playback still open on wake-up is closed at the current time. For example, begin 10,000
        // and now 25,000 add 15,000 ms.
        if (playBackBeginTime != 0){
            //处理时长统计
            if (playBackEndTime == 0){
                playBackEndTime = System.currentTimeMillis();
                playBackTime = playBackTime + ( playBackEndTime - playBackBeginTime );
                playBackEndTime = 0;
                playBackBeginTime = 0;
            }else {
                playBackTime = playBackTime + ( playBackEndTime - playBackBeginTime );
                playBackEndTime = 0;
                playBackBeginTime = 0;
            }
        }
        if (playBackTime != 0){
            // The milliseconds are sent as seconds, for example 15000 becomes "15.0". The total is
            // then zeroed so it is reported only once.
            map.put("readingLength",String.valueOf((double)playBackTime/1000));
            playBackTime = 0;
        }
        ZMYDataCollection.getInstance();
        sendData(map, false);
    }

    //应用退到后台
    public static void applicationBack(String userUuid){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_EXIT.code));
        map.put("origin", "2");
        map.put("userUuid",userUuid);
        if (openAppTime != 0){
            // Only a positive elapsed time is sent; otherwise openAppTime stays set. For example,
            // opened at 1,000,000 and backgrounded at 1,090,500 gives readingLength "90.5".
            if((System.currentTimeMillis() - openAppTime) > 0){
                map.put("readingLength",String.valueOf((double)(System.currentTimeMillis() - openAppTime)/1000));
                openAppTime = 0;
            }
        }
        ZMYDataCollection.getInstance();
        sendData(map, false);
    }

    //应用退出
    public static void applicationExit(String userUuid){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_EXIT.code));
        // Exit and backgrounding share ACTION_EXIT and are told apart by origin, "1" here versus
        // "2" in applicationBack.
        map.put("origin", "1");
        map.put("userUuid",userUuid);
        // readingLengthExt measures from the cold launch. readingLength measures from the latest
        // launch or wake-up.
        if (openAppTimeNotWakeUP != 0){
            if((System.currentTimeMillis() - openAppTimeNotWakeUP) > 0){
                map.put("readingLengthExt",String.valueOf((double)(System.currentTimeMillis() - openAppTimeNotWakeUP)/1000));
                openAppTimeNotWakeUP = 0;
            }
        }
        if (openAppTime != 0){
            if((System.currentTimeMillis() - openAppTime) > 0){
                map.put("readingLength",String.valueOf((double)(System.currentTimeMillis() - openAppTime)/1000));
                openAppTime = 0;
            }
        }
        ZMYDataCollection.getInstance();
        sendData(map, false);
    }

    //应用启动
    public static void applicationLaunch(String userUuid){
        openAppTime = System.currentTimeMillis();
        openAppTimeNotWakeUP = System.currentTimeMillis();

        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_OPEN_APP.code));
        map.put("origin", "app");
        map.put("userUuid",userUuid);
        ZMYDataCollection.getInstance();
        sendData(map, false);
    }

    //播放开始
    public static void applicationPlayBackBegin(String userUuid){
        // userUuid is ignored. A second begin without an end overwrites the earlier start, so that
        // interval is lost.
        playBackBeginTime = System.currentTimeMillis();
    }

    //播放结束
    public static void applicationPlayBackEnd(String userUuid){
        playBackEndTime = System.currentTimeMillis();
        // An end with no begin adds nothing. Both stamps are reset so the next begin/end pair
        // starts fresh.
        if (playBackBeginTime != 0){
            playBackTime = playBackTime + ( playBackEndTime - playBackBeginTime );
        }
        playBackBeginTime = 0;
        playBackEndTime = 0;
    }

    //打开稿件
    public static void openArticle(String articleId, String userUuid){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_ARTICLE_LIST_CLICK.code));
        map.put("articleID",String.valueOf(articleId));
        map.put("userUuid",userUuid);
        ZMYDataCollection.getInstance();
        // Passing true only adds a debug log when articleID is missing; the event is still sent. A
        // null articleId becomes the text "null", which passes that check.
        sendData(map, true);
    }

    //点赞
    public static void likeArticle(String articleId, String userUuid){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_LIKE_ARTICLE.code));
        map.put("articleID",String.valueOf(articleId));
        map.put("userUuid",userUuid);
        ZMYDataCollection.getInstance();
        sendData(map,true);
    }

    //评论
    public static void commentArticle(String articleId, String userUuid){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_ABOUT_COMMENT.code));
        map.put("articleID",String.valueOf(articleId));
        map.put("userUuid",userUuid);
        ZMYDataCollection.getInstance();
        sendData(map,true);
    }

    //分享
    public static void shareArticle(String articleId, String userUuid,String platform){
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("dataType", String.valueOf(ActionType.ACTION_SHARE.code));
        map.put("articleID",String.valueOf(articleId));
        map.put("userUuid",userUuid);
        // A null platform, or one equal to "-1" or "ChannelOther", omits shareChanel. Unknown
        // names are sent unchanged, for example "ChannelWechat" becomes "1" but "Foo" stays "Foo".
        if (platform != null){
            if (!platform.equals(ChannelOther) && !platform.equals("ChannelOther")){
                //渠道名称转换为渠道编号
                switch (platform){
                    case "ChannelWechat":
                        platform = ChannelWechat;
                        break;
                    case "ChannelTimeLine":
                        platform = ChannelTimeLine;
                        break;
                    case "ChannelSina":
                        platform = ChannelSina;
                        break;
                    case "ChannelQQ":
                        platform = ChannelQQ;
                        break;
                    case "ChannelMeeTime":
                        platform = ChannelMeeTime;
                        break;
                    case "ChannelAlbum":
                        platform = ChannelAlbum;
                        break;
                    default:
                        break;
                }
                if (platform != null){
                    map.put("shareChanel",platform);
                }
            }
        }
        ZMYDataCollection.getInstance();
        sendData(map,true);
    }

    /**
     * Checks run in order (host, then share_code, then app_key), and the first failure disables
     * collection and returns. sApplication is stored and the domain set before the later checks,
     * so they persist even when a key is missing. An empty proxyAddress is passed on as "".
     */
    public static void init(Application application,String share_code,String app_key,String host,String proxyAddress){
        //initAppInfo
        ZMYDataCollection.getInstance();
        isCollectAble = true;

        ZMYDataCollection.getInstance();
        sApplication = application;

        if (host == null){
            ZMYDataCollection.getInstance();
            if (isDebugEnable){
                Log.d(DATA_COLLECTION_TAG,"__配置初始化domain不能为null");
            }
            ZMYDataCollection.getInstance();
            isCollectAble = false;
            return;
        }else{
            DataCollectionClient.getInstance();
            DataCollectionClient.setDomain(host);
        }

        if (TextUtils.isEmpty(share_code)){
            ZMYDataCollection.getInstance();
            if (isDebugEnable){
                Log.d(DATA_COLLECTION_TAG,"__配置初始化tenant_code为必填项");
            }
            ZMYDataCollection.getInstance();
            isCollectAble = false;
            return;
        }

        if (TextUtils.isEmpty(app_key)){
            ZMYDataCollection.getInstance();
            if (isDebugEnable){
                Log.d(DATA_COLLECTION_TAG,"__配置初始化key为必填项");
            }
            ZMYDataCollection.getInstance();
            isCollectAble = false;
            return;
        }

        if (isCollectAble){
           if (!TextUtils.isEmpty(proxyAddress)){
               setHeader(share_code,app_key,proxyAddress);
           }else {
               setHeader(share_code,app_key,"");
           }

            // This line logs whether or not debug is enabled.
            Log.d(DATA_COLLECTION_TAG,"__初始化成功");
        }
    }

    private static void setHeader(String tenantCode,String appKey,String proxyAddress) {
        DataCollectionClient.getInstance();
        DataCollectionClient.setHeaders(tenantCode,appKey,proxyAddress);
    }

    public static ZMYDataCollection getInstance(){
        return SingletonHolder.instance;
    }

    /**
     * Turns on the debug logs for failed checks and send errors. It does not affect the success
     * log in init.
     */
    public static void setDebugEnable(boolean enable){
        getInstance();
        isDebugEnable = enable;
    }

    public static Application getDataCollectionApp(){
        return sApplication;
    }

    /**
     * The caller's map is sent as is, with no articleID check, so it must contain its own
     * dataType.
     */
    public static void sendEvent(ArrayMap<String, String> map) {
        getInstance();
        sendData(map, false);
    }

    private static void sendData(ArrayMap<String, String> eventMap, boolean articleIdIsNeed) {
        if (!isCollectAble){
            ZMYDataCollection.getInstance();
            if (isDebugEnable){
                Log.d(DATA_COLLECTION_TAG,"__请使用ZMYDataCollection.init配置初始化信息tenantcode和appKey");
            }
            return;
        }

        // A null map is dropped silently.
        if (eventMap == null){
            return;
        }

        if (articleIdIsNeed){
            //文件类型的统计，articleId是必须的
            if (!eventMap.containsKey("articleID") ||
                    TextUtils.isEmpty(eventMap.get("articleID"))){
                ZMYDataCollection.getInstance();
                if (isDebugEnable){
                    Log.d(DATA_COLLECTION_TAG,"__稿件阅读统计articleId为必填项");
                }
            }
        }

        // Each event starts its own thread only to build the request. The network call itself is
        // enqueued on OkHttp's asynchronous dispatcher. Any exception, including HttpUrl.parse
        // returning null for an invalid requestUrl, is caught and logged only in debug mode.
        new Thread(()->{
           try {
               DataCollectionClient client = DataCollectionClient.getInstance();
               String dataType = eventMap.get("dataType");
               String origin = eventMap.get("origin");
               if (eventMap != null) {
                   getInstance();
                   // Requires init to have stored an Application; otherwise nothing is sent.
                   if (getDataCollectionApp() != null) {
                       // 公共参数加上事件参数，以 GET 请求上报
                       HttpUrl.Builder builder = HttpUrl.parse(DataCollectionClient.requestUrl).newBuilder();
                       builder.addQueryParameter("platform", "1");
                       builder.addQueryParameter("deviceid", DataCollectionClient.getDeviceId());
                       for (Map.Entry<String, String> entry : eventMap.entrySet()) {
                           // Event parameters are appended after the common ones, so a key such as
                           // platform in the map is added as a second value rather than replacing
                           // it.
                           builder.addQueryParameter(entry.getKey(), entry.getValue());
                       }
                       Request request = new Request.Builder().url(builder.build())
                               .headers(DataCollectionClient.headers).get().build();
                       // The response is handled by SendCallback, which receives the client plus
                       // this event's dataType and origin.
                       DataCollectionClient.httpClient.newCall(request)
                               .enqueue(new DataCollectionClient.SendCallback(client, dataType, origin));
                   }
               }
           }catch (Exception e){
               ZMYDataCollection.getInstance();
               if (isDebugEnable){
                   Log.d(DATA_COLLECTION_TAG,"__埋点统计失败："+new String(e.toString()));
               }
           }
        }).start();
    }

    /**
     * Each code is sent as the dataType string; for example, ACTION_EXIT becomes "1000093".
     */
    public enum ActionType {
        ACTION_OPEN_APP(1000012),//应用打开
        ACTION_ARTICLE_LIST_CLICK(1000005),//点击列表
        ACTION_SHARE(1000009),//分享
        ACTION_ABOUT_COMMENT(1000013),//评论
        ACTION_LIKE_ARTICLE(1000002),//点赞
        ACTION_EXIT(1000093)//退出
        ;

        ActionType(int code) {
            this.code = code;
        }
        int code;
    }
}
