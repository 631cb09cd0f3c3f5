/*
 * A Runnable that shows a toast saying the audio upload failed.
 */
package com.misaren.lightning.ui.follow

import com.misaren.base.extensions.showToast

internal object ShowUploadFailToast : Runnable {
    override fun run() {
        "宝贝音频上传失败".showToast()
    }
}
