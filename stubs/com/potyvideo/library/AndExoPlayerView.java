// Stand-in for AndExoPlayer's AndExoPlayerView: no ExoPlayer; plays a source with Android's MediaPlayer as soon as it is prepared.
package com.potyvideo.library;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.potyvideo.library.globalInterfaces.AndExoPlayerListener;

public class AndExoPlayerView extends FrameLayout {
    private MediaPlayer player;
    private AndExoPlayerListener listener;

    public AndExoPlayerView(Context context) {
        super(context);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AndExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAndExoPlayerListener(AndExoPlayerListener listener) {
        this.listener = listener;
    }

    /** Drops what was playing, then loads {@code source} (URL or file path) and plays it once ready. */
    public void setSource(String source) {
        release();
        // Only sound plays here: no surface is attached to this MediaPlayer, so no picture is
        // shown, unlike AndExoPlayer's view, which draws the video in its own ExoPlayer player
        // view.
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mp.setOnPreparedListener(MediaPlayer::start);
        mp.setOnErrorListener((p, what, extra) -> {
            fail("playback error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(source);
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    public void pausePlayer() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    private void fail(String message) {
        release();
        if (listener != null) {
            listener.onExoPlayerError(message);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
