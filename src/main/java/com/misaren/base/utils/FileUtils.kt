/*
 * Builds per-app storage directories and offers small file helpers. The root is external storage
 * when it is mounted, else "/data/data/" plus ProjectPackage; mainRootPath appends ProjectPackage,
 * and each folder getter appends one of the slash-wrapped folder constants, creating the directory
 * on every read if it is missing. ProjectPackage is the state all these paths share, so ini must
 * run before any path getter. The other functions work on a given path or File: name and extension
 * parsing, size, MD5, copying, recursive deletion and opening a folder in another app.
 */
package com.misaren.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest

object FileUtils {
    /**
     * 资源存在的路径(热更新)
     */
    val HOTFIX: String = "/hotfix/"

    /**
     * 缓存文件路径
     */
    val CACHE: String = "/cache/"

    /**
     * 图片存在的路径
     */
    val PICTURE: String = "/picture/"

    /**
     * 资源接收存在的路径
     */
    val RECEIVE: String = "/receive/"

    /**
     * 文件存在的路径
     */
    val DOWNLOAD: String = "/download/"

    /**
     * 视频存在的路径
     */
    val VIDEO: String = "/video/"

    /**
     * 录音存在的路径
     */
    val SOUND_RECORDING: String = "/SoundRecording/"

    /**
     * 输出日志的路径
     */
    val LOG: String = "/log/"

    /**
     * 地图缓存
     */
    val MAP: String = "/map/"

    /**
     * Set by ini; used both as the fallback root under /data/data and as the app folder name under
     * the root.
     */
    var ProjectPackage: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * SDCard是否存在
     */
    private val isSDCardExist: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    /**
     * 获得SDCard根路径
     */
    val rootPath: String
        get() {
            var rootPath: String
            // Storage state is checked on each read, so the result can switch between the two
            // roots while the app runs.
            if (isSDCardExist) {
                val SDCardDir = Environment.getExternalStorageDirectory() //获得SDCard路径
                SDCardDir.exists()
                rootPath = SDCardDir.path
            } else {
                rootPath = "/data/data/" + ProjectPackage
            }
            return rootPath
        }

    /**
     * 获得项目的主根路径地址
     */
    private val mainRootPath: String
        get() {
            // Example: root "/storage/emulated/0" and package "a.b" give
            // "/storage/emulated/0/a.b"; only this one level is created, with mkdir.
            val strPath: String = rootPath + "/" + ProjectPackage
            val newFile: File = File(rootPath, ProjectPackage)
            if (!newFile.exists()) {
                newFile.mkdir()
            }
            return strPath
        }

    /**
     * 获得图片根路径
     */
    private val imagePath: String
        get() {
            // PICTURE starts and ends with "/", so the result looks like ".../a.b/picture/" and a
            // file name can be appended directly; mkdirs also creates any missing parent folders.
            val ImagePath: String = mainRootPath + PICTURE
            val path = File(ImagePath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return ImagePath
        }

    /**
     * 获得缓存根路径
     */
    val cachePath: String
        get() {
            val strPath: String = mainRootPath + CACHE
            val path = File(strPath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return strPath
        }

    /**
     * 录制的视频文件根路径
     */
    val videoPath: String
        get() {
            val strPath: String = mainRootPath + VIDEO
            val path = File(strPath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return strPath
        }

    val soundRecordingPath: String
        get() {
            val strPath: String = mainRootPath + SOUND_RECORDING
            val path = File(strPath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return strPath
        }

    /**
     * 下载以后的文件
     */
    val downloadPath: String
        get() {
            val strPath: String = mainRootPath + DOWNLOAD
            val path = File(strPath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return strPath
        }

    /**
     * 热更新
     */
    val hotFixPath: String
        get() {
            val strPath: String = mainRootPath + HOTFIX
            val path = File(strPath)
            //如果目录中不存在，创建这个目录
            if (!path.exists()) {
                path.mkdirs()
            }
            return strPath
        }


    /**
     * 初始化App名称,用于获得App路径时候的文件夹名称
     *
     * @param context
     */
    fun ini(context: Context) {
        //取得包名 做为 App名称
        ProjectPackage = context.packageName
    }

    /**
     * path中获取文件名称 <`"xxx/xxx/xxx.png`", `"xxx.png"`>
     *
     * @param path
     * @return
     */
    fun getFileName(path: String): String {
        // "a/b/c.png" gives "c.png"; a path with no "/" has lastIndexOf -1, so substring starts at
        // 0 and the whole path is returned.
        return path.substring(path.lastIndexOf("/") + 1)
    }

    /**
     * getFileName 方法 的 重载 file 中获取文件名称
     *
     * @param file
     * @return
     */
    fun getFileName(file: File): String {
        val path = file.absolutePath
        return getFileName(path)
    }

    /**
     * 获取文件拓展名
     *
     * @param filename 文件名
     * @return 拓展名
     */
    fun getExtensionName(filename: String?): String? {
        if ((filename != null) && (filename.length > 0)) {
            val dot = filename.lastIndexOf('.')
            // The dot must exist and not be the last character: "photo.jpg" gives "jpg", while
            // "notes" and "archive." fall through and are returned unchanged, as is null.
            if ((dot > -1) && (dot < (filename.length - 1))) {
                return filename.substring(dot + 1)
            }
        }
        return filename
    }


    /**
     * 文件重命名
     */
    fun renameFile(oldFile: File, newName: String): File {
        val oldFileName = oldFile.absolutePath
        // Example: "/a/b/old.txt" with "new.txt" gives fileName "old.txt", keeps the prefix
        // "/a/b/" and yields "/a/b/new.txt".
        val fileName = oldFileName.substring(oldFileName.lastIndexOf("/") + 1)
        // Only the last path segment is swapped for the new name; only a File object is returned
        // and nothing on disk is moved.
        val newFileName = oldFileName.substring(0, oldFileName.length - fileName.length) + newName
        return File(newFileName)
    }

    /**
     * 判断文件是否存在
     *
     * @param filepath
     * @return
     */
    fun isExist(filepath: String): Boolean {
        if (TextUtils.isEmpty(filepath)) {
            return false
        }
        val fileItem: File = File(filepath)
        return fileItem.exists()
    }

    /**
     * 获取文件的大小(byte), 如不存在则返回0
     *
     * @param file
     * @return
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            try {
                // The size comes from available() on the opened stream, converted to Long; use
                // closes the stream even when reading fails, and an IOException leaves the result
                // at 0.
                FileInputStream(file).use { fis ->
                    size = fis.available().toLong()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return size
    }

    /**
     * 打开选中的path文件夹
     *
     * @param context
     * @param path
     */
    fun openAssignFolder(context: Context, path: String) {
        val file = File(path)
        if (!file.exists()) {
            return
        }
        val intent: Intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri: Uri
        // Android 7.0 及以上需通过 FileProvider 共享文件
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the package name plus ".FileProvider" and has to match a
            // FileProvider declared for this app, otherwise getUriForFile throws.
            uri = FileProvider.getUriForFile(
                context.applicationContext,
                context.packageName + ".FileProvider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(file)
        }

        intent.setDataAndType(uri, "file/*")
        context.startActivity(intent)
    }

    /**
     * Creates the parents first by recursing up the tree, then this directory; the returned value
     * reflects only the last mkdir, which is false if the directory already existed.
     */
    fun mkdir(file: File): Boolean {
        if (!file.parentFile.exists()) {
            mkdir(file.parentFile)
        }
        return file.mkdir()
    }


    /**
     * getting file MD5 value.
     *
     * @param file the target file.
     * @return the MD5 value.
     */
    fun getFileMD5(file: File): String? {
        // Directories and missing paths return null before any digest is created.
        if (!file.isFile) {
            return null
        }
        var digest: MessageDigest? = null
        var inputStream: FileInputStream? = null
        var len: Int
        val buffer = ByteArray(512)
        try {
            digest = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(file)
            // Reads up to 512 bytes per call and feeds exactly len bytes to the digest, so a short
            // last chunk adds nothing extra; read returns -1 at end of file.
            len = inputStream.read(buffer, 0, 512)
            while (len != -1) {
                digest.update(buffer, 0, len)
                len = inputStream.read(buffer, 0, 512)
            }

            inputStream.close()
        } catch (e: Exception) {
            // Any failure, such as an unreadable file, yields null instead of a partial hash.
            e.printStackTrace()
            return null
        }

        // The 16-byte MD5 digest becomes a 32-character lowercase hex string.
        return bytesToHexString(digest!!.digest())
    }

    /**
     * byte数组转hex
     *
     * @param src byte数组
     * @return hex字符串
     */
    private fun bytesToHexString(src: ByteArray?): String? {
        val stringBuilder = StringBuilder("")
        if (src == null || src.size <= 0) {
            return null
        }
        for (i in src.indices) {
            // Masking with 0xFF turns the signed byte into 0..255; for example, byte -1 becomes
            // 255 and prints as "ff" rather than as a negative value.
            val v = src[i].toInt() and 0xFF
            val hv = Integer.toHexString(v)
            // Single-digit values get a leading zero so that every byte takes two characters: 10
            // gives "a", which is written as "0a".
            if (hv.length < 2) {
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
        }
        return stringBuilder.toString()
    }


    /**
     * 复制单个文件
     *
     * @param source： 要复制的文件
     * @param target： 要粘贴的目标文件
     * @return false when the copy failed, e.g. a missing source or a target that cannot be written
     */
    fun copy(source: File?, target: File?): Boolean {
        var fosfrom: FileInputStream? = null
        var fosto: FileOutputStream? = null
        try {
            fosfrom = FileInputStream(source)
            fosto = FileOutputStream(target)
            val bt = ByteArray(1024)
            // read returns -1 at end of stream, which ends the loop; each pass writes only the c
            // bytes actually read.
            var c: Int = fosfrom.read(bt)
            while (c > 0) {
                fosto.write(bt, 0, c)
                c = fosfrom.read(bt)
            }
            fosfrom.close()
            fosto.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                fosfrom?.close()
                fosto?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        } finally {
            // The finally block closes both streams on every path; closing a stream that is
            // already closed has no effect.
            try {
                fosfrom?.close()
                fosto?.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }
        }
        return false
    }


    /**
     * 完全删除,可以删除文件, 也可以删除文件夹
     *
     * @param filePath
     */
    fun deleteFile(filePath: String) {
        val f = File(filePath)    // 输入要删除的文件位置
        if (f.exists()) {
            // Files are deleted directly; a directory must be emptied first, because File.delete
            // fails on a non-empty directory.
            if (f.isFile) {
                f.delete()
            } else {
                val filelist: Array<String> = f.list()
                val listlen = filelist.size
                var currentFile: File
                for (i in 0 until listlen) {
                    currentFile = File(filePath + File.separator + filelist[i])
                    if (!currentFile.isDirectory) {
                        currentFile.delete()
                    } else {
                        // Subdirectories recurse with their full path, so nested trees are emptied
                        // from the bottom up before their parent is deleted.
                        deleteFile(filePath + File.separator + filelist[i])
                    }
                }
                f.delete()
            }
        }
    }
}
