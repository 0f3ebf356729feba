// Plain stand-in for the media-stream SDK com.dm.mdstream (not served): the statistics reporter; it keeps the signed-in user id and sends nothing.
package com.dm.mdstream.internal;

public final class MediumReporter {
    private static final MediumReporter INSTANCE = new MediumReporter();

    private final Tracker tracker = new Tracker();

    public static MediumReporter getInstance() {
        return INSTANCE;
    }

    public Tracker getTracker() {
        return tracker;
    }

    public static class Tracker {
        private String userId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
