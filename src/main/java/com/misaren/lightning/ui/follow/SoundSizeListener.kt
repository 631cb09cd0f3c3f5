/*
 * A recorder sound-size listener whose callback does nothing with the reported volume.
 */
package com.misaren.lightning.ui.follow

import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener

internal object SoundSizeListener : RecordSoundSizeListener {
    override fun onSoundSize(soundSize: Int) {
        // 语音音量
    }
}
