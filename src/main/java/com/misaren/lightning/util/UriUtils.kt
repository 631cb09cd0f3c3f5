/*
 * Turns the Uri in an image picker's result into a file path by reading the MediaStore DATA
 * column. Media-provider documents are looked up by id in the external images table, download
 * documents through a URI built from their numeric id, other content URIs directly, and file URIs
 * give their own path.
 */
package com.misaren.lightning.util

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Local paths of the images the picker gives back.
 */
object UriUtils {

    /**
     * The file path of the image an image picker returned in data, or null when it has none.
     */
    fun getImagePath(context: Context, data: Intent): String? {
        val uri = data.data ?: return null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.providers.media.documents" -> {
                    // A media document id has the form kind:number, so "image:42" selects _ID 42;
                    // with no colon the whole id is used.
                    val id = docId.substringAfter(":")
                    return getDataColumn(
                        context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?",
                        arrayOf(id)
                    )
                }
                "com.android.providers.downloads.documents" -> {
                    // A download id that isn't a plain number gives null instead of a query.
                    val id = docId.toLongOrNull() ?: return null
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id
                    )
                    return getDataColumn(context, contentUri, null, null)
                }
            }
            return null
        }
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> getDataColumn(context, uri, null, null)
            ContentResolver.SCHEME_FILE -> uri.path
            else -> null
        }
    }

    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.Images.Media.DATA
        // use closes the cursor; a null cursor or an empty result gives null, and a provider
        // without the DATA column throws.
        return context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(column))
                else null
            }
    }
}
