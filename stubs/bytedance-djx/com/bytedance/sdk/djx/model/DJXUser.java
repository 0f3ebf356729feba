// Plain stand-in for the ByteDance short-drama SDK (not served): a signed-in drama user (never produced: sign-in does not succeed).
package com.bytedance.sdk.djx.model;

public class DJXUser {
}
