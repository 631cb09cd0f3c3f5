/*
 * Same state shape as UiListModel, but success holds a single nullable T.
 */
package com.misaren.lightning.extension

data class UiModel<T>(
    val showLoading: Boolean = false,
    val showError: String? = "",
    var showSuccess: T? = null
)
