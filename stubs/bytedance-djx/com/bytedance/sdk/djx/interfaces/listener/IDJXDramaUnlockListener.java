// Plain stand-in for the ByteDance short-drama SDK (not served): a listener type the app hands to the player; the stand-in plays nothing, so it is never called back.
package com.bytedance.sdk.djx.interfaces.listener;

public interface IDJXDramaUnlockListener {
}
