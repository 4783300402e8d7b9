/*
 * State and navigation for a document-check status screen. Each State object carries fixed title
 * and subtitle string resource ids, so rendering needs no branching. The Effect objects name the
 * three possible navigation targets.
 */
package com.renterio.app.features.investments.view.model

import app.resources2.StringResourceIds2

class InvestmentsDocumentCheckStatusView {

    sealed class State(
        open val title: Int,
        open val subtitle: Int
    ) {

        object Pending : State(
            title = StringResourceIds2.documentCheck_documentsUploadedTitle,
            subtitle = StringResourceIds2.documentCheck_documentsUploadedSubtitle
        )

        object Completed : State(
            title = StringResourceIds2.documentCheck_checksCompletedTitle,
            subtitle = StringResourceIds2.documentCheck_checksCompletedSubtitle
        )
    }

    sealed class Effect {

        sealed class NavigateTo : Effect() {

            object Origin : NavigateTo()
            object AddFunds : NavigateTo()
            object SplitterIntro : NavigateTo()
        }
    }
}
