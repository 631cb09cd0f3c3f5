package com.misaren.lightning.control

import com.misaren.lightning.data.enum_.State

/**
 * One file for UploadQiniuManager: uid tells the uploader which caller it belongs to, key is the
 * name on the store and file the local path, which is replaced by the public url once uploaded;
 * localPath keeps the local path.
 */
class UploadBean(
    val uid: String,
    val key: String,
    val activityId: String? = null,
    val token: String,
    var file: String?,
    val isNeedCompressor: Boolean = true,
    val isImage: Boolean = true,
    val localPath: String? = null
) {
    /**
     * Starts null; no State is given at construction.
     */
    var state: State? = null
}
