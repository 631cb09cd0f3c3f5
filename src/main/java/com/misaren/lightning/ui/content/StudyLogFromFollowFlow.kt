/*
 * Sends the study-log map for a card key through studyLog and scores the results with
 * StudyLogFromFollowCollector.
 */
package com.misaren.lightning.ui.content

suspend fun CardListViewModel.studyLogFromFollowFlow(cardKey: String) {
    repository.studyLog(getStudyLogMap(cardKey)).collect(StudyLogFromFollowCollector(this))
}
