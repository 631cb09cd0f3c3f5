/*
 * List screen state: loading flag, optional error text and nullable success list.
 */
package com.misaren.lightning.extension

data class UiListModel<T>(
    val showLoading: Boolean = false,
    val showError: String? = "",
    var showSuccess: List<T>? = null
)
