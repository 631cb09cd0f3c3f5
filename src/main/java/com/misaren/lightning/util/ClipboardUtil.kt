/*
 * Reads and clears the system clipboard through the shared BaseApp.context, so callers need no
 * Context of their own.
 */
package com.misaren.lightning.util

import android.content.ClipboardManager
import android.content.Context
import com.misaren.base.BaseApp

object ClipboardUtil {
    fun getClipboardContent(): String {
        var content = ""
        val clipboardManager =
            BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboardManager != null) {
            val primaryClip = clipboardManager.primaryClip
            if (primaryClip?.itemCount ?: 0 > 0) {
                val item = primaryClip?.getItemAt(0)
                // coerceToText turns the first clip item into text whatever form it holds; with no
                // clip or no items, content stays empty.
                val strContent = item?.coerceToText(BaseApp.context) ?: ""
                content = strContent.toString()
            }
        }
        return content
    }

    fun clearClipboard() {
        val cm = BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        if (cm != null) {
            cm.primaryClip?.let { cm.setPrimaryClip(it) }
            // Setting text to an empty string replaces the clipboard content with empty text.
            cm.text = ""
        }
    }
}
