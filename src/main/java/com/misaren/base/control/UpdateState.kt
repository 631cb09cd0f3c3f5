package com.misaren.base.control

/**
 * What the current page request of a list is for: the first page (pull-to-refresh) or the next
 * page (load more).
 */
enum class UpdateState {
    /**
     * Refresh asks for the first page again. LoadMore asks for the page after the last one loaded.
     */
    Refresh, LoadMore
}
