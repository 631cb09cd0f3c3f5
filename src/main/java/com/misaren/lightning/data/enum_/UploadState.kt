/*
 * Upload stages: not started, under way, finished; there is no failure stage.
 */
package com.misaren.lightning.data.enum_

/**
 * 上传状态
 */
enum class UploadState {
    UPLOAD_UNLOAD, UPLOAD_ING, UPLOAD_COMPLETE
}
