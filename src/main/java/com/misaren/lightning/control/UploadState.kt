/*
 * Enumerates three upload stages, UPLOAD_UNLOAD through UPLOAD_COMPLETE.
 */
package com.misaren.lightning.control

enum class UploadState {
    UPLOAD_UNLOAD, UPLOAD_ING, UPLOAD_COMPLETE
}
