/*
 * Lazy initializer that builds a StudyTimer of 120000 ms, ticking every 60000 ms.
 */
package com.misaren.lightning.ui.content

class StudyTimerFactory(val viewModel: CardListViewModel) : () -> StudyTimer {
    override fun invoke(): StudyTimer {
        return StudyTimer(this, 2 * 60 * 1000L, 60 * 1000L)
    }
}
