/*
 * Makes the same studyLog request as the follow path, but routes the results to
 * StudyLogFromListCollector.
 */
package com.misaren.lightning.ui.content

suspend fun CardListViewModel.studyLogFromListFlow(cardKey: String) {
    repository.studyLog(getStudyLogMap(cardKey)).collect(StudyLogFromListCollector(this))
}
