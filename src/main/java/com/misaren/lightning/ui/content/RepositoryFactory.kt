/*
 * A function object whose invoke builds a new BagRepository on every call.
 */
package com.misaren.lightning.ui.content

import com.misaren.lightning.repository.BagRepository

object RepositoryFactory: () -> BagRepository {
    override fun invoke(): BagRepository {
        return BagRepository()
    }
}
