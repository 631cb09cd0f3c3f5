// Stand-in for AndExoPlayer's globalInterfaces.AndExoPlayerListener; not the real library.
package com.potyvideo.library.globalInterfaces;

public interface AndExoPlayerListener {
    /** The source could not be loaded or played. */
    default void onExoPlayerError(String errorMessage) {
    }
}
