/*
 * Relays route match results, high frequency location info and map match feedback from the DataBus
 * to caller-supplied listeners, each delivered on the Looper passed when that listener was added.
 * updateInner picks a channel by bus data type and posts the data to that channel's Handler, which
 * holds its listener only weakly. The three mRm flags record which channels are currently removed.
 * The instance registers with the bus on any add and unregisters only once every channel has been
 * removed. The route match channel also attaches the stored last location and the current error
 * state to each result.
 */
package com.tencent.map.geolocation.routematch.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.t.m.ga.fp;
import c.t.m.ga.fv;
import c.t.m.ga.gy;
import c.t.m.ga.hc;
import c.t.m.ga.hk;
import c.t.m.ga.hp;
import c.t.m.ga.ix;
import c.t.m.ga.po;
import c.t.m.ga.pp;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;
import com.tencent.map.geolocation.routematch.jni.RmJni;

import java.lang.ref.WeakReference;

public class PosMatchResultImpl extends DataListener {

    /**
     * 上一次GPS信息
     */
    private TencentGeoLocation mLastTencentGeoLocation;
    /**
     * Set by addMatchResultListener and null until then; while null, updateInner drops type 7 data
     * instead of sending it.
     */
    private InnerMatchResultHandler mInnerMatchResultHandler;
    /**
     * Set by addMapMatchFeedbackObserver; while null, type 17 data is dropped.
     */
    private InnerMapMatchFeedbackHandler mInnerMMFHandler;
    private static final String TAG = "PosMatchResultImpl";
    /**
     * These message codes are shared across the three handlers; each handler acts only on its own
     * codes and ignores the rest.
     */
    private static final int MSG_MATCH_INFO = 1;
    private static final int MSG_HIGH_FREQ_INFO = 2;
    private static final int MSG_MAP_MATH_FEEDBACK = 3;
    /**
     * Heartbeat code used only on the route match handler; see InnerMatchResultHandler.
     */
    private static final int MSG_MATCH_MONITOR = 4;
    /**
     * Set by addHighFreqLocInfoListener; while null, type 14 data is dropped.
     */
    private InnerHighFreqHandler mInnerHighFreqHandler;

    /**
     * True means the channel is not currently added. All three start true, and
     * safeUnregisterDataListener reads all three together.
     */
    private boolean mRmRouteMatchFlag = true;
    private boolean mRmHighFreqLocFlag = true;
    private boolean mRmMMFFlag = true;


    public PosMatchResultImpl() {
    }

    /**
     * 设置上一次的高精度定位信息
     *
     * @param geoLocation 上一个GPS信息
     */
    public void setLastTencentGeoLocation(final TencentGeoLocation geoLocation) {
        if (fv.a()) {
            fv.b(TAG, "setLastTencentGeoLocation -> geoLocation: " + geoLocation);
        }
        this.mLastTencentGeoLocation = geoLocation;
    }

    /**
     * 获取缓存的定位数据流
     */
    public String getCachedLocationStream() {
        if (fv.a()) {
            fv.b(TAG, "getCachedLocationStream");
        }
        return RmJni.getCachedLocationStream();
    }

    /**
     * 获取上一次的高精度定位信息
     */
    public TencentGeoLocation getLastTencentGeoLocation() {
        if (fv.a()) {
            fv.b(TAG, "setLastTencentGeoLocation -> geoLocation: " + (mLastTencentGeoLocation == null));
        }
        return this.mLastTencentGeoLocation;
    }

    @Override
    public void updateInner(BaseBusData baseBusData) {
        // Type codes handled: 14 is high frequency info, 7 is a route match result, 17 is map
        // match feedback; any other type is ignored.
        switch(baseBusData.getType()){
            // high frequency location info
            case 14:
                // Message.obtain runs before the null check, so when the handler is missing the
                // message is built but never sent.
                Message hifreqLocInfoMsg = Message.obtain(mInnerHighFreqHandler,MSG_HIGH_FREQ_INFO);
                gy highFreqLocInfo = (gy) baseBusData;
                hifreqLocInfoMsg.obj = highFreqLocInfo;
                fv.b(TAG, "updateInner -> highFreqLocInfo: " + highFreqLocInfo.toString());
                // Data is queued only when the handler exists and its Looper thread is still
                // alive; otherwise it is logged and dropped, because a dead Looper would never
                // deliver it.
                if(mInnerHighFreqHandler != null && mInnerHighFreqHandler.getLooper().getThread().isAlive()){

                    mInnerHighFreqHandler.sendMessage(hifreqLocInfoMsg);
                }else{
                    fv.b(TAG, "DATABUS_TYPE_HIGH_FREQ update,but thread is null");
                }
                break;
            // route match result
            case 7:
                fv.b(TAG,"hotfixbug DATABUS_TYPE_ROUTE_MATCH update");
                Message matchLocationInfoMsg = Message.obtain(mInnerMatchResultHandler, MSG_MATCH_INFO);
                matchLocationInfoMsg.obj = baseBusData;
                if(mInnerMatchResultHandler != null && mInnerMatchResultHandler.getLooper().getThread().isAlive()){

                        fv.b(TAG, "thread state: "+mInnerMatchResultHandler.getLooper().getThread().getState().name());
                    mInnerMatchResultHandler.sendMessage(matchLocationInfoMsg);
                }else{
                    // Unlike the other two channels, a dropped route match result is also reported
                    // through hp.a under the rmexp tag.
                    hp.a("rmexp", "cb not alive");
                    fv.b(TAG, "DATABUS_TYPE_ROUTE_MATCH update,but thread is null");
                }
                break;
            // map match feedback
            case 17:
                Message mapMatchFeedbackMsg = Message.obtain(mInnerMMFHandler, MSG_MAP_MATH_FEEDBACK);
                mapMatchFeedbackMsg.obj = baseBusData;
                if(mInnerMMFHandler != null && mInnerMMFHandler.getLooper().getThread().isAlive()){
                    mInnerMMFHandler.sendMessage(mapMatchFeedbackMsg);
                }else{
                    fv.b(TAG,"DATABUS_TYPE_MAP_MATCH_FEEDBACK udpate, but thread is null");
                }
                break;
                default:
                    break;
        }

    }

    /**
     * Calling this again replaces the handler, so later release calls clear only the newest
     * handler's queue. The listener is held weakly, so the caller must keep its own reference for
     * updates to keep arriving.
     */
    public void addHighFreqLocInfoListener(HighFreqLocInfoListener highFreqLocInfoListener,Looper looper){
        fv.b(TAG, "addHighFreqLocInfoListener()");
        WeakReference<HighFreqLocInfoListener> wrListener = new WeakReference<HighFreqLocInfoListener>(highFreqLocInfoListener);
        mInnerHighFreqHandler = new InnerHighFreqHandler(looper,wrListener);
        // Registration happens on every add call; it is undone only through
        // safeUnregisterDataListener.
        DataBus.getDataBus().registerDataListener(this);
        mRmHighFreqLocFlag = false;
        RmJni.addHighFreqLocInfoListener();
    }
    /**
     * Static because it uses none of the outer instance's state; only MSG_HIGH_FREQ_INFO is
     * handled.
     */
    public static class InnerHighFreqHandler  extends Handler{

        private final WeakReference<HighFreqLocInfoListener> mWRListener;
        public InnerHighFreqHandler(Looper looper, WeakReference<HighFreqLocInfoListener> wrListener) {
            super(looper);
            mWRListener = wrListener;
        }
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HIGH_FREQ_INFO) {
                fv.b(TAG, "handleMessage---MSG_HIGH_FREQ_INFO");
                final gy matchLocationInfo = (gy) msg.obj;
                final WeakReference<HighFreqLocInfoListener> weakReference = mWRListener;
                if (weakReference != null) {
                    HighFreqLocInfoListener l = weakReference.get();
                    // WeakReference has been recycled by GC
                    if (l != null) {
                        if (fv.a()) {
                            fv.b(TAG, "handleMessage -> highFreqLocInfo: " + matchLocationInfo.toString());
                        }
                        // After the listener has run, the same data is also passed to hk.h()
                        // whenever its j() check holds; if the listener has been collected,
                        // neither call happens.
                        l.OnHighFreqLocInfoUpdate(matchLocationInfo);
                        if(hk.h().j()){
                            hk.h().a(matchLocationInfo);
                        }
                    }
                }
            }

        }
    }

    /**
     * Queued updates are cleared before the native side is told to stop. The bus listener is then
     * dropped only if route matching and map match feedback are also removed.
     */
    public void removeHighFreqLocInfoListener(final HighFreqLocInfoListener highFreqLocInfoListener) {
        fv.b(TAG, "removeHighFreqLocInfoListener()");
        releaseHighFreqLocInfoMessage();
        RmJni.removeHighFreqLocInfoListener();
        mRmHighFreqLocFlag = true;
        safeUnregisterDataListener();
    }
    /**
     * Clears only pending high frequency messages; other message codes on the same Looper are left
     * alone.
     */
    public void releaseHighFreqLocInfoMessage() {
        if(mInnerHighFreqHandler != null){
            mInnerHighFreqHandler.removeMessages(MSG_HIGH_FREQ_INFO);
        }
    }


    /**
     * 设置路线纠偏观察者
     * @param posMatchResultListener PosMatchResultListener
     * @param looper
     */
    public void addMatchResultListener(final PosMatchResultListener posMatchResultListener,Looper looper) {
        fv.b(TAG, "addMatchResultListener()");

        WeakReference<PosMatchResultListener> wrListener = new WeakReference<PosMatchResultListener>(posMatchResultListener);
        // Same setup as addHighFreqLocInfoListener, plus the monitor call and passing this looper
        // to ix.h().
        mInnerMatchResultHandler = new InnerMatchResultHandler(looper, wrListener);
        DataBus.getDataBus().registerDataListener(this);
        mRmRouteMatchFlag = false;
        //jni send data
        RmJni.addMatchResultListener();
        //check thread status
        fp.a(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
        ix.h().a(new Looper[]{looper});
    }

    /**
     * 移除纠偏结果监听器
     *
     * @param posMatchResultListener 上一次的纠偏结果监听器
     */
    public void removeMatchResultListener(final PosMatchResultListener posMatchResultListener) {
        fv.b(TAG, "removeMatchResultListener()");
        releaseMatchResultMessage();
        RmJni.removeMatchResultListener();
        mRmRouteMatchFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * Removes only MSG_MATCH_INFO, so any pending MSG_MATCH_MONITOR stays queued.
     */
    public void releaseMatchResultMessage() {
        if(mInnerMatchResultHandler != null){
            mInnerMatchResultHandler.removeMessages(MSG_MATCH_INFO);
        }
    }

    /**
     * 添加纠偏结果反馈回调
     * @param observer MapMatchFeedbackObserver
     * @param looper
     */
    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer,Looper looper) {
        fv.b(TAG, "addMapMatchFeedbackObserver()");
        WeakReference<MapMatchFeedbackObserver> wrListener = new WeakReference<>(observer);
        // Replaces any earlier feedback handler, so the release method only reaches the newest
        // handler's queue.
        mInnerMMFHandler = new InnerMapMatchFeedbackHandler(looper,wrListener);
        DataBus.getDataBus().registerDataListener(this);
        mRmMMFFlag = false;
        RmJni.addMapMatchFeedbackObserver();

    }

    /**
     * 移除纠偏结果反馈回调
     * @param observer MapMatchFeedbackObserver
     */
    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer) {
        fv.b(TAG, "removeMapMatchFeedbackObserver()");
        releaseMapMatchFeedbackMessage();
        RmJni.removeMapMatchFeedbackObserver();
        mRmMMFFlag = true;
        safeUnregisterDataListener();
    }

    public void releaseMapMatchFeedbackMessage() {
        if(mInnerMMFHandler != null){
            mInnerMMFHandler.removeMessages(MSG_MAP_MATH_FEEDBACK);
        }
    }

    /**
     * A failing cast or observer is caught and logged, so the exception does not escape
     * handleMessage on the caller's Looper.
     */
    public class InnerMapMatchFeedbackHandler extends Handler {

        private final WeakReference<MapMatchFeedbackObserver> mWRObserver;

        public InnerMapMatchFeedbackHandler(final Looper looper, final WeakReference<MapMatchFeedbackObserver> wrObserver) {
            super(looper);
            this.mWRObserver = wrObserver;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_MAP_MATH_FEEDBACK) {
                try {
                    fv.b(TAG, "handleMessage---MSG_MATCH_INFO");
                    final MapMatchFeedbackInfo matchLocationInfo = (MapMatchFeedbackInfo) msg.obj;
                    final WeakReference<MapMatchFeedbackObserver> weakReference = mWRObserver;
                    if (weakReference != null) {
                        MapMatchFeedbackObserver l = weakReference.get();
                        // WeakReference has been recycled by GC
                        if (l != null) {
                            if (fv.a()) {
                                fv.b(TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                            }
                            l.onMMFUpdate(matchLocationInfo);
                        } else {
                            fv.b(TAG, "handleMessage -> WR has been recycled.");
                        }
                    }
                } catch (Exception e) {
                    fv.c(TAG, "handleMessage error -> " + e.getMessage());
                }
            }
        }
    }
    /**
     * Unregisters only when the route match, high frequency and map match feedback flags are all true. Until then
     * this instance keeps receiving bus updates.
     */
    private void safeUnregisterDataListener(){
        if(mRmRouteMatchFlag && mRmHighFreqLocFlag && mRmMMFFlag){
            DataBus.getDataBus().unregisterDataListener(this);
        }
    }

    /**
     * 纠偏内部消息处理Handler
     *
     */
    public class InnerMatchResultHandler extends Handler {

        /**
         * Weak, as in the other handlers. A collected listener is reported through hp.a instead of
         * being silently skipped.
         */
        private final WeakReference<PosMatchResultListener> mWRListener;

        public InnerMatchResultHandler(final Looper looper, final WeakReference<PosMatchResultListener> wrListener) {
            super(looper);
            this.mWRListener = wrListener;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_MATCH_INFO) {
                try {
                    fv.b(TAG, "handleMessage---MSG_MATCH_INFO");

                    // The cast relies on updateInner posting only type 7 data under
                    // MSG_MATCH_INFO; any other object throws and lands in the catch.
                    final hc matchLocationInfo = (hc) msg.obj;
                    final WeakReference<PosMatchResultListener> weakReference = mWRListener;
                    if (weakReference != null) {
                        PosMatchResultListener l = weakReference.get();
                        //attach last location and current error state
                        matchLocationInfo.a(mLastTencentGeoLocation);
                        // Error code and message are read from po at delivery time, not when the
                        // bus data arrived. The result is modified before the listener null check,
                        // so this happens even when the listener is gone.
                        matchLocationInfo.getExtraInfo().setErrorCode(po.a().b());
                        matchLocationInfo.getExtraInfo().setErrorMessage(po.a().c());
                        // WeakReference has been recycled by GC
                        if (l != null) {
                            if (fv.a()) {
                                fv.b(TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                            }
                            l.onMatchResultUpdate(matchLocationInfo);
                        } else {
                            hp.a("rmexp", "wr recycled");
                            fv.b(TAG, "handleMessage -> WR has been recycled.");
                        }
                    }
                } catch (Exception e) {
                    // The stack trace text from pp.a is flattened to one line before it is
                    // reported under rmexp, with each newline becoming '&'; for example "A\nB"
                    // becomes "A&B".
                    String errorMsg = pp.a(e);
                    if(errorMsg.contains("\n")){
                        errorMsg = errorMsg.replaceAll("\n","&");
                    }
                    hp.a("rmexp", errorMsg);
                    fv.c(TAG, "handleMessage error -> " + e.getMessage());
                }
            }else if (msg.what == MSG_MATCH_MONITOR){
                // Each monitor message reports "fcalive" and then calls fp.a with the same
                // handler, code and 5000L used in addMatchResultListener, so every heartbeat leads
                // to the next call.
                hp.a("rmexp", "fcalive");
                fp.a(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
            }

        }
    }


}
