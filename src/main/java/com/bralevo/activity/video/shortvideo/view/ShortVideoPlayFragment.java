/*
 * Hosts the short-video pager in a fragment. It inflates its binding through inflate, gives the
 * base class the pager view through videoViewOf, and in onViewMade hands that view the stored
 * click listener and makes the back button call finishResult. A click listener can arrive before
 * or after the view exists, so it is kept in a field and applied at both points. The pager resumes
 * in onResume and is released in onClosing and onDestroyView.
 */
package com.bralevo.activity.video.shortvideo.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralevo.activity.video.databinding.PlayerFragmentShortVideoPlayBinding;
import com.bralevo.activity.video.shortvideo.adapter.ShortVideoPlayAdapter;

/**
 * The short-video screen's content: the pager and its comment sheet (SuperShortVideoView), with
 * a back button (ShortVideoPagerFragment). The pager plays while the screen is in front.
 */
public class ShortVideoPlayFragment extends ShortVideoPagerFragment<PlayerFragmentShortVideoPlayBinding, SuperShortVideoView> {

    /**
     * Kept so a listener set before the view is made can still be applied by onViewMade.
     */
    private ShortVideoPlayAdapter.OnItemClickListener mOnPlayClickListener;

    public static ShortVideoPlayFragment newInstance(boolean isAutoExpandComment, String videoModelListJson, int time) {
        // The three values are put on the new fragment through withArguments before it is
        // returned.
        return withArguments(new ShortVideoPlayFragment(), isAutoExpandComment, videoModelListJson, time);
    }

    @Override
    PlayerFragmentShortVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The root is not attached here, because the fragment's own view step adds it to the
        // container.
        return PlayerFragmentShortVideoPlayBinding.inflate(inflater, container, false);
    }

    @Override
    SuperShortVideoView videoViewOf(PlayerFragmentShortVideoPlayBinding binding) {
        return binding.superShortVideoViewPlayFragment;
    }

    @Override
    void onViewMade(SuperShortVideoView videoView) {
        videoView.setOnPlayClickListener(mOnPlayClickListener);
        mBinding.ibBackPlay.setOnClickListener(v -> finishResult());
    }

    @Override
    void onClosing(SuperShortVideoView videoView) {
        videoView.release();
    }

    public void setOnPlayClickListener(ShortVideoPlayAdapter.OnItemClickListener listener) {
        mOnPlayClickListener = listener;
        // Without a binding there is no view yet, so only the field changes and onViewMade applies
        // it later.
        if (mBinding != null) videoView().setOnPlayClickListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pager is resumed each time the screen comes back to the front, but only once a view
        // exists.
        if (mBinding != null) videoView().resume();
    }

    @Override
    public void onDestroyView() {
        // The release runs before super.onDestroyView, while the binding still reaches the pager
        // view.
        if (mBinding != null) videoView().release();
        super.onDestroyView();
    }
}
