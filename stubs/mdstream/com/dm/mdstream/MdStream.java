// Plain stand-in for the media-stream SDK com.dm.mdstream (not served): set-up is kept as given and succeeds silently.
package com.dm.mdstream;

import android.content.Context;

import com.dm.mdstream.bridge.ShareCallBack;
import com.dm.mdstream.bridge.model.ShareChannel;

import java.util.List;

public final class MdStream {
    private static MdStream current;

    private final Builder builder;

    private MdStream(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private boolean loggable;
        private String appKey;
        private int statusBarColor;
        private Class<?> streamDetailsActivityClass;
        private List<Class<?>> nativeStreamActivityClasses;
        private ShareChannel[] shareChannels;
        private ShareCallBack shareCallBack;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder statusBarColor(int colorRes) {
            this.statusBarColor = colorRes;
            return this;
        }

        public Builder streamDetailsActivityClass(Class<?> activityClass) {
            this.streamDetailsActivityClass = activityClass;
            return this;
        }

        public Builder nativeStreamActivityClasses(List<Class<?>> activityClasses) {
            this.nativeStreamActivityClasses = activityClasses;
            return this;
        }

        public Builder supportShareChannels(ShareChannel[] channels) {
            this.shareChannels = channels;
            return this;
        }

        public Builder shareCallBack(ShareCallBack callBack) {
            this.shareCallBack = callBack;
            return this;
        }

        public MdStream build() {
            current = new MdStream(this);
            return current;
        }
    }
}
