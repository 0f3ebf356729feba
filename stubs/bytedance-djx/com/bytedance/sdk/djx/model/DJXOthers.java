// Plain stand-in for the ByteDance short-drama SDK (not served): extra data passed along with a result (none here).
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
