/*
 * Cuts a stream of audio chunks into fixed 2048-byte Task frames, holding the bytes that do not
 * fill a frame in mData until the next write of the same session. write first emits the whole
 * frames and carries the remainder, then emits an end frame holding that remainder when vadFlag is
 * 3 or 4. Tasks come from a pool that addTask refills, and write returns one shared list that it
 * clears on its next call.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.util;

import java.util.concurrent.CopyOnWriteArrayList;

public class Frame {
    private static final int SIZE = 2048;
    public static final int VDPS_START_MSG = 10;
    public static final int VDPS_SPEAKER_MSG = 11;
    public static final int VDPS_END_MSG = 12;

    public class Task {
        public int sessionId;
        public int msgId;
        public int vadFlag;
        /**
         * Pooled tasks keep dataLen at 2048, the byte count the seven-argument bindData fills.
         */
        public int dataLen = SIZE;
        public byte[] data = new byte[SIZE];

        public Task() {
        }

        public void bindData(int sessionId, int msgId, byte[] src, int dataLen, int vadFlag) {
            this.sessionId = sessionId;
            this.msgId = msgId;
            this.dataLen = dataLen;
            this.vadFlag = vadFlag;
            // Only with source bytes is data replaced by an exact-length copy; otherwise the old
            // array stays and dataLen alone says how many bytes count.
            if (null != src && dataLen > 0) {
                this.data = new byte[dataLen];
                arraycopy(src, 0, this.data, 0, dataLen);
            }
        }

        public void bindData(int sessionId, int msgId, int offset, byte[] left, int loff, byte[] right, int vadFlag) {
            // On the first frame (offset 0) with carried bytes, the loff carried bytes come first
            // and the rest of the frame is topped up from the start of right.
            if (offset == 0 && loff > 0 && loff < this.dataLen) {
                arraycopy(left, offset, this.data, 0, loff);
                arraycopy(right, offset, this.data, loff, this.dataLen - loff);
            } else if (offset == 0) {
                if (loff > this.dataLen) {
                    arraycopy(left, offset, this.data, 0, this.dataLen);
                } else {
                    arraycopy(right, offset, this.data, 0, this.dataLen);
                }
            } else {
                // Later frames come wholly from right, starting at offset.
                arraycopy(right, offset, this.data, 0, this.dataLen);
            }
            this.sessionId = sessionId;
            this.msgId = msgId;
            this.vadFlag = vadFlag;
        }

        public void clearData() {
            sessionId = 0;
            dataLen = SIZE;
            vadFlag = 0;
            msgId = 0;
            // Restores a full-size array if the five-argument bindData shrank it.
            if (this.data.length < SIZE) {
                this.data = new byte[SIZE];
            }
        }
    }

    private byte[] mData;//存储上一次未填满的数据
    private int mSize;      //已存放字节数
    private int mSessionId;


    private final CopyOnWriteArrayList<Task> mValue;
    private final CopyOnWriteArrayList<Task> mPreData;

    public Frame() {
        this.mSize = 0;
        this.mData = new byte[SIZE];
        mSessionId = -1;
        mPreData = new CopyOnWriteArrayList<>();
        mValue = new CopyOnWriteArrayList<>();
    }

    /**
     * 拷贝数据
     *
     * @param src    源数组
     * @param srcPos 源起点
     * @param dst    目标数组
     * @param dstPos 目标起点
     * @param length 拷贝长度
     */
    private void arraycopy(byte[] src, int srcPos, byte[] dst, int dstPos, int length) {
        try {
            // Length is clamped to what both arrays can hold, and any Throwable, such as one from
            // a null array, is swallowed, leaving the target partly filled or untouched.
            int expectLen = Math.min(src.length - srcPos, dst.length - dstPos);
            if (length > expectLen) {
                length = expectLen;
            }

            if (length == 0) {
                return;
            }

            System.arraycopy(src, srcPos, dst, dstPos, length);
        } catch (Throwable throwable) {

        }
    }

    private void checkSessionId(int sessionId) {
        // A new session id drops the bytes carried from the previous session; -1 means no session
        // yet.
        if (this.mSessionId != -1 && this.mSessionId != sessionId) {
            this.mSize = 0;
        }

        this.mSessionId = sessionId;
    }

    /**
     * 将数据切分为整帧任务，剩余不足一帧的数据缓存
     */
    private void onCyclicBlock(int sessionId, int msgId, byte[] data, int dataLen, int vadFlag) {
        int i = 0;
        // mSize stays fixed inside the loop, so offsets use the carry from before this call: mSize
        // 500 and dataLen 5000 give 5500, two frames (500 carried plus data 0..1547, then data
        // 1548..3595), and data 3596..4999 becomes the new 1404-byte carry.
        int remaining = this.mSize + dataLen;
        while (remaining >= SIZE) {
            Task task;
            synchronized (this.mPreData) {
                if (this.mPreData.size() > 0) {
                    task = this.mPreData.remove(0);
                } else {
                    task = new Task();
                }
            }

            // Full frames in a closing write go out with flag 3 mapped to 2 and 4 to 0;
            // onResetState still sees the caller's flag because vadFlag here is a local copy.
            if (vadFlag == 3) {
                vadFlag = 2;
            }
            if (vadFlag == 4) {
                vadFlag = 0;
            }
            task.bindData(sessionId, msgId, i == 0 ? 0 : i * SIZE - this.mSize, this.mData, this.mSize, data, vadFlag);
            this.mValue.add(task);
            // Only the first frame keeps flag 1 and the start message id; later frames get 2 and
            // the speaker id.
            if (vadFlag == 1) {
                vadFlag = 2;
            }
            if (msgId == VDPS_START_MSG) {
                msgId = VDPS_SPEAKER_MSG;
            }

            remaining -= SIZE;
            i++;
        }

        if (i > 0) {
            writeCopy(i * SIZE - this.mSize, data, remaining, false);
        } else if (null != data) {
            // With no full frame the chunk is appended after the carry, e.g. 500 carried plus 1000
            // new leaves mSize 1500.
            writeCopy(this.mSize, data, dataLen, true);
        }
    }

    private void onResetState(int sessionId, int vadFlag) {
        if (vadFlag == 3) {
            Task task;
            synchronized (this.mPreData) {
                if (this.mPreData.size() > 0) {
                    task = this.mPreData.remove(0);
                } else {
                    task = new Task();
                }
            }
            // The end frame holds only the leftover bytes, or none with dataLen 0; clearing the
            // carry and session then makes the next session start empty.
            task.bindData(sessionId, VDPS_END_MSG, this.mSize > 0 ? this.mData : null, this.mSize, vadFlag);
            this.mValue.add(task);
            this.mSessionId = -1;
            this.mSize = 0;
        } else if (vadFlag == 4) {
            Task task;
            synchronized (this.mPreData) {
                if (this.mPreData.size() > 0) {
                    task = this.mPreData.remove(0);
                } else {
                    task = new Task();
                }
            }
            task.bindData(sessionId, VDPS_END_MSG, this.mSize > 0 ? this.mData : null, this.mSize, vadFlag);
            this.mValue.add(task);
            this.mSessionId = -1;
            this.mSize = 0;
        }
    }

    private void writeCopy(int offset, byte[] data, int length, boolean append) {
        if (append) {
            this.mSize += length;
            arraycopy(data, 0, this.mData, offset, length);
            return;
        }
        this.mSize = length;
        arraycopy(data, offset, this.mData, 0, length);
    }

    /**
     * 写入数据
     */
    public CopyOnWriteArrayList<Task> write(int sessionId, int msgId, byte[] data, int dataLen, int vadFlag) {
        checkSessionId(sessionId);
        this.mValue.clear();
        try {
            onCyclicBlock(sessionId, msgId, data, dataLen, vadFlag);
            onResetState(sessionId, vadFlag);
        } catch (Throwable th) {
        }

        return this.mValue;
    }

    /**
     * 向池子存入数据,等待使用
     *
     * @param task
     */
    public void addTask(Task task) {
        // Tasks are cleared before going back to the pool so old ids, flags and lengths do not
        // reach the next frame.
        task.clearData();
        synchronized (this.mPreData) {
            this.mPreData.add(task);
        }
    }
}
