/*
 * Uploads queued local files to Qiniu storage on one background thread and rewrites each item's
 * file to its remote URL on success. Callers add() items and then call start(), which launches a
 * worker only if none is running. The worker polls the shared queue, optionally compresses images,
 * uploads with syncPut and reports through mListener. It clears isRun under the same lock start()
 * uses. The format helpers append image-processing suffixes to URLs under QINIU_PATH.
 */
package com.misaren.lightning.control

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.orhanobut.logger.Logger
import com.misaren.base.BaseApp
import com.misaren.base.extensions.isHttp
import com.misaren.base.utils.FileUtils
import com.misaren.lightning.data.enum_.Format
import com.misaren.lightning.data.enum_.State
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import id.zelory.compressor.Compressor
import java.io.File
import java.net.URI
import java.text.MessageFormat
import java.util.concurrent.ConcurrentLinkedQueue

class UploadQiniuManager {

    private var isRun = false
    private var isCancel = false

    private val clQueue = ConcurrentLinkedQueue<UploadBean>()

    /**
     * Renames the JVM getter so it does not share the signature of the private getConfig() method
     * below.
     */
    @get:JvmName("lazyConfig")
    private val config: Configuration by lazy {
        Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(8) // 链接超时
                .responseTimeout(10) // 服务器响应超时
                .apply {
                    // the setting also sends the SDK's zone queries there and keeps its logs local
                    System.getProperty("lightning.server")?.let {
                        zone(FixedZone(arrayOf(URI(it).authority))).useHttps(false)
                        com.qiniu.android.collect.Config.preQueryHost = URI(it).authority
                        com.qiniu.android.collect.Config.isUpload = false
                    }
                }
                .build()
    }

    /**
     * config must stay declared above this line: the lazy delegate is created in declaration
     * order, so moving it below would make getConfig() read a delegate that is not yet set.
     */
    private var uploadManager = UploadManager(getConfig()) // 重用uploadManager

    companion object {
        private val QINIU_PATH = System.getProperty("lightning.server")?.plus("qiniu/") ?: "https://cdn.example/"

        private val shared: UploadQiniuManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UploadQiniuManager() }

        fun getInstance(): UploadQiniuManager = shared
    }

    /**
     * Synchronized on the instance, the same lock the worker holds when it clears isRun, so
     * start() either sees the worker still running or launches a new one.
     */
    @Synchronized
    fun start() {
        isCancel = false
        //如果没有运行，就让它run起来
        if (!isRun) {
            isRun = true
            Thread(Runnable { uploadQiNiu() }).start()
        }

    }

    /**
     * Called on the upload thread, not the main thread.
     */
    var mListener: UploadResponseListener? = null

    /**
     * Loops over the queue without holding the lock during uploads; the lock is taken only to
     * clear isRun once the queue is found empty.
     */
    private fun uploadQiNiu() {
        while (true) {
            val item = dequeue()
            if (item != null) {
                Logger.e("上传队列剩余====" + clQueue.size)
                // Upload and compression both run here on the worker thread, blocking it until
                // each item finishes.
                item.state = State.Uploading
                if (item.isNeedCompressor && item.isImage) {
                    doCompress(item)
                }
                val info = uploadManager.syncPut(item.file, item.key, item.token, null)
                if (info.isOK) {
                    android.util.Log.e("UploadQiniuManager", "uploadQiNiu::State.Success")
                    item.state = State.Success
                    // For example, key "a/b.png" becomes QINIU_PATH + "a/b.png".
                    item.file = QINIU_PATH + item.key
                    mListener?.onSuccess(item)
                } else {
                    android.util.Log.e("UploadQiniuManager", "uploadQiNiu::State.Fail")
                    item.state = State.Fail
                    mListener?.onFail(item)
                }
            } else {
                // The empty check is repeated under the lock so an item added before a concurrent
                // start() is never stranded.
                synchronized(this) {
                    if (clQueue.isEmpty()) {
                        isRun = false
                        return
                    }
                }
            }
        }
    }

    private fun doCompress(item: UploadBean) {
        val imgPath = item.file
        // The item's file must be non-null here; a missing file returns early and the original
        // path is uploaded.
        val imgFile = File(imgPath!!)
        if (!imgFile.exists()) {
            return
        }

        if (item.isImage) {
            var quality:Int
            // The thresholds compare against FileUtils.getFileSize; if that size is in bytes, a
            // 300 MiB image falls in the second branch and gets quality 80.
            val fileSize = FileUtils.getFileSize(imgFile)
            if (fileSize <= 100*1024*1024) {
                quality = 85
            } else if (fileSize <= 512*1024*1024) {
                quality = 80
            } else if (fileSize <= 1024*1024*1024) {
                quality = 70
            } else if (fileSize <= 1024*1024*1024) {
                quality = 55
            } else {
                quality = 25
            }
            if (!item.isNeedCompressor) {
                quality += 10
                if (quality > 100) {
                    quality = 100
                }
            }
            // The output is a PNG scaled to fit within 720x1080.
            val compressor = Compressor(BaseApp.context)
                    .setMaxWidth(720)
                    .setMaxHeight(1080)
                    .setQuality(quality)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
            var mCompressor: File? = null
            // Catching OutOfMemoryError as well lets a failed compression fall back to the
            // original file instead of ending the worker thread.
            try {
                mCompressor = compressor.compressToFile(imgFile)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
            }
            if (mCompressor != null) {
                item.file = mCompressor.absolutePath
            } else {
                item.file = imgFile.absolutePath
            }
        } else {
            item.file = imgFile.absolutePath
        }
    }

    private fun dequeue(): UploadBean? {
        // Returns null when the queue is empty, without blocking.
        return clQueue.poll()
    }

    interface UploadResponseListener {
        fun onSuccess(info: UploadBean)

        fun onFail(info: UploadBean)
    }

    /**
     * Items whose file is already an http URL are skipped and get no callback; start() must follow
     * add() for queued items to upload.
     */
    fun add(item: UploadBean) {
        if (!item.file.isHttp) {
            clQueue.add(item)
        }
    }

    /**
     * Only URLs under QINIU_PATH change: any query is dropped and formatString is appended unless
     * the path ends in ".gif". For example, "…/k.png?x=1" becomes "…/k.pngS" for suffix S.
     */
    fun formatImageUrl(url: String, formatString: String): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        if (!url.startsWith(QINIU_PATH)) {
            return url
        }
        if (url.startsWith("file")) {
            return url
        }
        var mUrl = url
        if (url.contains("?")) {
            mUrl = url.substring(0, url.indexOf("?"))
        }
        if (!mUrl.endsWith(".gif")) {
            mUrl += formatString
        }
        return mUrl
    }

    /**
     * Same filtering as formatImageUrl, but the template receives the stripped URL as argument 0
     * and, for percent 50, "!50p" as argument 1.
     */
    fun formatPercentUrl(mUrl: String, percent: Int): String {
        var url = mUrl
        if (TextUtils.isEmpty(mUrl)) {
            return url
        }
        if (!mUrl.startsWith(QINIU_PATH)) {
            return url
        }
        if (mUrl.startsWith("file")) {
            return url
        }
        if (mUrl.contains("?")) {
            url = mUrl.substring(0, mUrl.indexOf("?"))
        }
        if (!url.endsWith(".gif")) {
            url = MessageFormat.format(Format.FORMAT_PERCENT.template, url, "!${percent}p")
        }
        return url
    }

    private fun getConfig(): Configuration {
        return config
    }
}
