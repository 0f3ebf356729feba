// Plain stand-in for the media-stream SDK com.dm.mdstream (not served): a stream list page; the SDK's stream service is not there,
// so the page is empty.
package com.dm.mdstream.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public final class StreamPageUtils {
    private StreamPageUtils() {
    }

    public static Fragment createStreamListFragment(String rpKey) {
        StreamListFragment fragment = new StreamListFragment();
        Bundle args = new Bundle();
        args.putString(StreamListFragment.ARG_RP_KEY, rpKey);
        fragment.setArguments(args);
        return fragment;
    }

    public static class StreamListFragment extends Fragment {
        static final String ARG_RP_KEY = "rp_key";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
