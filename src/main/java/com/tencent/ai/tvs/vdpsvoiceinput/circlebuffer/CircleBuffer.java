/*
 * Keeps a fixed-size ring of bytes that one writer fills and readers copy out by position, guarded
 * by a read-write lock so a copy never overlaps a write. writeBuffer advances a shared write
 * index, wrapping to zero at the end, then tells each registered CircleBufferReader how many bytes
 * arrived. Readers pass their own offset to readBuffer and get the next offset back, or use
 * readReverseBuffer to take the bytes just before a position.
 */
package com.tencent.ai.tvs.vdpsvoiceinput.circlebuffer;

import com.tencent.ai.tvs.util.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class CircleBuffer {
    private static final String TAG = "CircleBuffer";
    /**
     * Clears the lowest bit, so sizes round down to an even number, e.g. 4001 becomes 4000.
     */
    public static final int SIZE_MASK = 0xfffffffe;
    private byte[] mCBData; // circle buffer data
    private volatile int mWriteIndex;
    private int mMaxSize;
    private long mWriteCnt;

    private boolean isFull = false;//buffer是否写满一遍

    //读写锁
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    private static int MAX_SIZE = 20 * 2 * 1000 * 16;

    /**
     * CopyOnWriteArrayList lets writeBuffer and reset iterate the readers while others register or
     * unregister.
     */
    private List<CircleBufferReader> circleBufferReaderList = new CopyOnWriteArrayList<>();

    /**
     * @param size byte[]的大小
     */
    public CircleBuffer(int size) {
        // internal alignment must be 2
        size = size & SIZE_MASK;
        // Capacity is capped after rounding, so requests above 640000 bytes get 640000.
        if (size > MAX_SIZE) {
            size = MAX_SIZE;
        }
        this.mCBData = new byte[size];
        mMaxSize = size;
        this.mWriteCnt = 0;
    }

    public int getMaxSize() {
        return mMaxSize;
    }

    public int getWriteIndex() {
        return  (mWriteIndex & SIZE_MASK);
    }

    /**
     * 读取环形数组数据
     * @param rIndex    读取起点
     * @param rSize     读取长度
     * @param outNewROffset    out属性，读取数据后的位置索引
     * @return  byte[]
     */
    public byte[] readBuffer(int rIndex, int rSize, int[] outNewROffset) {

        if (rSize <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }
        // A start equal to the capacity is the wrap point and is read as 0; anything beyond is
        // rejected.
        if (rIndex > mMaxSize) {
            LogUtil.d(TAG, "read index(" + rIndex + ") >= max size " + mMaxSize);
            return null;
        } else if (rIndex == mMaxSize) {
            rIndex = 0;
        }

        int writeIndex;
        byte[] output;

        lock.readLock().lock();
        // The read lock blocks writeBuffer until the copy ends, so this index and the copied bytes
        // agree.
        writeIndex = (mWriteIndex & SIZE_MASK);
        if (rSize > mMaxSize) {
            rSize = mMaxSize;
        }

        // A reader behind the writer may only take bytes up to the write index; a longer request
        // is cut short and the returned array is smaller than rSize.
        if (rIndex < writeIndex) {
            if ((rIndex + rSize) <= writeIndex) {
                output = new byte[rSize];
                System.arraycopy(mCBData, rIndex, output, 0, rSize);
                rIndex += rSize;
            }else{
                LogUtil.e(TAG,  "Error: rindex:" + rIndex + ", writeIndex:" + writeIndex + ", size:" + rSize);
                int tRSize = writeIndex - rIndex;
                output = new byte[tRSize];
                System.arraycopy(mCBData, rIndex, output, 0, tRSize);
                rIndex += tRSize;
            }
        } else {
            // A reader at or past the write index is taken to have unread data running to the end
            // and wrapping: capacity 1000, rIndex 900, rSize 200 copies 100 bytes from 900 and 100
            // from 0, and the new offset is 100.
            output = new byte[rSize];
            if ((mMaxSize - rIndex) < rSize) {
                System.arraycopy(mCBData, rIndex, output, 0, mMaxSize - rIndex);
                System.arraycopy(mCBData, 0, output, mMaxSize - rIndex, rSize - (mMaxSize - rIndex));
                rIndex = rSize - (mMaxSize - rIndex);
            }else {
                System.arraycopy(mCBData, rIndex, output, 0, rSize);
                rIndex += rSize;
            }
        }

        // The caller's next offset comes back through the one-element array.
        outNewROffset[0] = rIndex;

        lock.readLock().unlock();

        return output;
    }

    /**
     * 从index向前读取size字节的数据
     * @param index 读取终点
     * @param size  读取长度
     * @return byte[]
     */
    public byte[] readReverseBuffer(int index, int size) {

        if (size <= 0) {
            LogUtil.d(TAG, "rSize<= 0");
            return null;
        }
        if (index > mMaxSize) {
            LogUtil.d(TAG, "read index(" + index + ") >= max size " + mMaxSize);
            return null;
        } else if (index == mMaxSize) {
            index = 0;
        }

        lock.readLock().lock();
        byte[] output = new byte[size];
        // Bytes ending at index come back oldest first: capacity 1000, index 100, size 300 gives i
        // = 200, so bytes 800..999 fill the front and bytes 0..99 the back.
        if (size <= index) {
            System.arraycopy(mCBData, index - size, output, 0, size);
        }else {
            int i = size - index;
            System.arraycopy(mCBData, 0, output, i, index);
            System.arraycopy(mCBData, mMaxSize - i, output, 0, i);
        }

        lock.readLock().unlock();
        return output;
    }

    /**
     * 注册输入回调
     * @param listener
     */
    public void registerReaderLister(CircleBufferReader listener) {
        // Null and already registered listeners are ignored, so each reader is notified once per
        // write.
        if (listener != null && !circleBufferReaderList.contains(listener)) {
            circleBufferReaderList.add(listener);
        }
    }

    public void reset() {
        lock.writeLock().lock();
        this.mWriteIndex = 0;
        lock.writeLock().unlock();
        for(CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.reset();
        }
    }

    /**
     * 取消注册输入回调
     * @param listener
     */
    public void unRegisterReaderLister(CircleBufferReader listener) {
        if (listener != null && circleBufferReaderList.contains(listener)) {
            circleBufferReaderList.remove(listener);
        }
    }

    /**
     * 写入环形数组
     * @param data  数据
     * @param size  写入容量
     */
    public void writeBuffer(byte[] data, int size) {
        // Null data, empty sizes and writes bigger than the whole ring are dropped without
        // notifying readers.
        if (data == null || size <= 0 || size > mMaxSize) {
            return;
        }

        lock.writeLock().lock();
        // An odd size loses its last byte, keeping the write index even; a size of 1 writes
        // nothing yet still notifies readers with 0.
        size = size & SIZE_MASK;
        int i=0;
        while(i < size) {
            if (mWriteIndex < mMaxSize) {
                mCBData[mWriteIndex] = data[i];
                ++mWriteIndex;
            } else {
                isFull = true;
                mWriteIndex = 0;
                mCBData[mWriteIndex] = data[i];
                ++mWriteIndex;
            }
            i++;
        }
        this.mWriteCnt += size;

        lock.writeLock().unlock();
        for(CircleBufferReader circleBufferReader : circleBufferReaderList) {
            circleBufferReader.onCicreBufferWrite(size);
        }
    }
}
