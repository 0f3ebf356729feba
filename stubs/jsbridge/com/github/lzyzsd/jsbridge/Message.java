// Stand-in for the JsBridge library's missing classes (not served): only the members this app calls.
package com.github.lzyzsd.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One bridge message. A call carries handlerName, data and, when it wants an answer, callbackId;
 * an answer carries responseId (the call's callbackId) and responseData.
 */
public class Message {
    private static final String CALLBACK_ID = "callbackId", RESPONSE_ID = "responseId",
            RESPONSE_DATA = "responseData", DATA = "data", HANDLER_NAME = "handlerName";
    private String callbackId, responseId, responseData, data, handlerName;

    public String getCallbackId() { return callbackId; }
    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }
    public String getResponseId() { return responseId; }
    public void setResponseId(String responseId) { this.responseId = responseId; }
    public String getResponseData() { return responseData; }
    public void setResponseData(String responseData) { this.responseData = responseData; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public String getHandlerName() { return handlerName; }
    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject o = new JSONObject();
        try {
            o.putOpt(CALLBACK_ID, callbackId);
            o.putOpt(RESPONSE_ID, responseId);
            o.putOpt(RESPONSE_DATA, responseData);
            o.putOpt(DATA, data);
            o.putOpt(HANDLER_NAME, handlerName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    /** Parses the page's queue, a JSON array of messages; object data arrive as their JSON text. */
    public static List<Message> toArrayList(String json) {
        List<Message> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Message m = new Message();
                m.callbackId = string(o, CALLBACK_ID);
                m.responseId = string(o, RESPONSE_ID);
                m.responseData = string(o, RESPONSE_DATA);
                m.data = string(o, DATA);
                m.handlerName = string(o, HANDLER_NAME);
                list.add(m);
            }
        } catch (JSONException e) {
            return list;
        }
        return list;
    }

    private static String string(JSONObject o, String key) {
        return o.isNull(key) ? null : o.opt(key).toString();
    }
}
