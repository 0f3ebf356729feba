// Stand-in for the Tencent voice-input SDK's CircleBufferReader (not served): only the members CircleBuffer calls.
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

/** A reader of a CircleBuffer, told about every write and about resets. */
public interface CircleBufferReader {
    void onCicreBufferWrite(int size);

    void reset();
}
