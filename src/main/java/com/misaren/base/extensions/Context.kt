package com.misaren.base.extensions

import android.content.Context
import com.misaren.base.utils.MediaPlayerUtil

/**
 * Plays a sound file from assets once (e.g. BABY_MODE) on the shared player.
 */
fun Context.playMusic(fileName: String) {
    // Opens the asset through this context and passes null as the third argument.
    MediaPlayerUtil.instance.create().playBgByAssets(this, fileName, null)
}
