/*
 * Builds a document requirements screen: a top bar with back and help actions, a scrolling list of
 * requirements, an optional change-file row and a call-to-action button, all inside a modal bottom
 * sheet layout. A single DocumentRequirements.State drives everything. Its bottom-sheet type picks
 * what the sheet shows, and its visibility flag is pushed into the Material sheet state by
 * BottomSheetVisibilityController. Dismissals go back the other way: a snapshot flow of the
 * sheet's visibility feeds SheetHiddenCollector, which calls the state's onSheetHidden callback.
 * The scroll state is shared between the content, which it scrolls, and the top bar, whose
 * elevation it sets.
 */
package com.renterio.compliance.ui.poAddress

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableRes
import app.resources2.StringResourceIds
import app.emoji.preview.EmojiText
import app.ui.widgets.listTitle
import app.ui.composables.UploadOptionsSheet
import com.renterio.ui.compose.list_item.ChevronRightIcon
import com.renterio.ui.compose.list_item.TextListItem
import com.renterio.utilities.datetime.DateFormat
import kotlinx.coroutines.launch
import remote.image.borderColor
import remote.image.onSecondaryDimColor
import com.renterio.ui.compose.button.PlumButton

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentRequirementsSheet(
    state: DocumentRequirements.State,
    onBack: () -> Unit,
    onHelp: () -> Unit
) {
    // The sheet starts from the state of the first composition, so a sheet already marked shown opens
    // expanded without first animating up from hidden. Only the first: a new initial value would make a
    // new sheet state, hidden until it is laid out, which reports the sheet as dismissed.
    val initiallyVisible = remember { state.bottomSheetState.isBottomSheetVisible }
    // With skipHalfExpanded the sheet moves only between Hidden and Expanded, so show() always
    // opens it fully.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = if (initiallyVisible) {
            ModalBottomSheetValue.Expanded
        } else {
            ModalBottomSheetValue.Hidden
        },
        skipHalfExpanded = true
    )
    val scrollState = rememberScrollState()
    // Whether the content is scrolled away from the top
    val isScrolled = remember {
        // Readers of this value recompose only when the boolean flips, not on every scrolled
        // pixel. Scrolling from 0 to 5 flips it to true once, and scrolling on from 5 to 300
        // changes nothing.
        derivedStateOf(structuralEqualityPolicy()) { scrollState.value > 0 }
    }
    // Runs on every composition with the current flag, but its effects restart only when the flag
    // or the sheet state changes.
    BottomSheetVisibilityController(
        onSheetHidden = state.callbacks.onSheetHidden,
        modalBottomSheetState = modalBottomSheetState,
        bottomSheetVisibility = state.bottomSheetState.isBottomSheetVisible
    )
    // Used as the scrim colour painted over the screen behind an open sheet.
    val containerColor = MaterialTheme.colors.onSecondaryDimColor
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                state.bottomSheetState.type,
                state.documentTypeState,
                state.callbacks
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RectangleShape,
        scrimColor = containerColor
    ) {
        Column {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onHelp) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                },
                elevation = if (isScrolled.value) AppBarDefaults.TopAppBarElevation else 0.dp
            )
            // weight(1f) gives the content all the height left under the top bar.
            DocumentRequirementsContent(
                state,
                modifier = Modifier.weight(1f),
                scrollState = scrollState
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetVisibilityController(
    onSheetHidden: () -> Unit,
    modalBottomSheetState: ModalBottomSheetState,
    bottomSheetVisibility: Boolean
) {
    // Keyed to the sheet state object, so one collection runs per sheet state and is cancelled
    // when the controller leaves composition. snapshotFlow emits the current value first and then
    // only distinct changes. A sheet that starts hidden therefore triggers onSheetHidden once on
    // first collection. After that, the callback fires on each change to hidden, whether from a
    // swipe, a scrim tap or hide().
    LaunchedEffect(modalBottomSheetState) {
        snapshotFlow { modalBottomSheetState.isVisible }
            .collect(SheetHiddenCollector(onSheetHidden))
    }

    val coroutineScope = rememberCoroutineScope()
    // Restarts whenever the visibility flag changes, so a repeated value does not replay show() or
    // hide().
    LaunchedEffect(bottomSheetVisibility) {
        // The animation runs in the composition's scope rather than the effect's own, so a restart
        // of the effect does not cancel an animation already under way. Only leaving composition
        // cancels it.
        coroutineScope.launch {
            if (bottomSheetVisibility) {
                modalBottomSheetState.show()
            } else {
                modalBottomSheetState.hide()
            }
        }
    }
}

@Composable
internal fun CtaButton(
    state: DocumentRequirements.CtaState
) {
    PlumButton(
        onClick = state.onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(16.dp)
    ) {
        // There is no else branch, so a new CtaType value needs text here before this compiles.
        val textId =
            when (state.type) {
                // Reuses the upload dialog title, the same string that heads the FILE_UPLOAD
                // sheet.
                DocumentRequirements.CtaType.UPLOAD -> StringResourceIds.poa_uploadDocumentDialogTitle
                DocumentRequirements.CtaType.CONTINUE -> StringResourceIds.continueKey
            }
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(8.dp),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.button
        )
    }
}

@Composable
internal fun DocumentRequirementsContent(
    state: DocumentRequirements.State,
    modifier: Modifier,
    scrollState: ScrollState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column scrolls and takes the spare height. The CTA button below sits
        // outside it and stays pinned at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f)
        ) {
            // Title
            Text(
                text = stringResource(id = StringResourceIds.poa_documentRequirementsTitle),
                modifier = Modifier.padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 32.dp),
                style = MaterialTheme.typography.h6
            )

            // Formatted on every composition, then passed as the argument of the date
            // requirement's description.
            val oldestMonthText: String = DateFormat.ISO8601_FULL_MONTH_YEAR_TEXT.dateTimeFormatter
                .format(state.oldestEligibleMonth)
            // Items Container
            RequirementsList(state, oldestMonthText)

            // The row appears only when isShown is true. Tapping it calls onChangeDocumentClicked.
            state.changeFileState.takeIf { it.isShown }?.let {
                RequirementItem(it)
            }

            Spacer(modifier = Modifier.height(24.dp))
        }

        // CTA Button
        CtaButton(state.ctaState)
    }
}

@Composable
internal fun RequirementsList(state: DocumentRequirements.State, oldestMonthText: String) {
    Column {
        // documentValidMonths.months fills the title's format argument, and the formatted oldest
        // month fills the description's.
        listTitle(
            stringResource(
                id = StringResourceIds.poa_requirementsDateTitle,
                state.legalData.documentValidMonths.months
            ),
            stringResource(
                StringResourceIds.poa_requirementsDateDescription,
                oldestMonthText
            ),
            icon = DrawableRes.ic_calendar
        )

        listTitle(
            stringResource(StringResourceIds.poa_requirementsDocument),
            stringResource(StringResourceIds.poa_requirementsDocumentExcluded),
            icon = DrawableRes.ic_camera,
        )
        listTitle(
            stringResource(StringResourceIds.poa_requirementsDocumentVisibility),
            stringResource(StringResourceIds.poa_requirementsDocumentVisibilityExcluded),
            icon = DrawableRes.ic_corner_grid,
        )
        listTitle(
            stringResource(StringResourceIds.poa_requirementsDocumentNameAndAddress),
            "",
            icon = DrawableRes.ic_profile,
        )
    }
}

@Composable
internal fun RequirementItem(change: DocumentRequirements.ChangeFileState) {
    // Padding comes first, so the border and the clip both sit inside a 16dp side margin and below
    // a 32dp top gap. The border is drawn with the theme's small shape, and the content is then
    // clipped to 12dp rounded corners.
    TextListItem(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(top = 32.dp)
            .border(2.dp, MaterialTheme.colors.borderColor, MaterialTheme.shapes.small)
            .clip(RoundedCornerShape(12.dp)),
        title = change.fileName,
        onClick = change.onChangeDocumentClicked,
        subtitleText = change.documentType,
        leadingSlot = {
            EmojiText(change.fileEmoji)
        },
        trailingSlot = {
            ChevronRightIcon(Modifier)
        }
    )
}

@Composable
internal fun BottomSheetContent(
    type: DocumentRequirements.BottomSheetType,
    state: DocumentRequirements.DocumentTypeState,
    callbacks: DocumentRequirements.Callbacks
) {
    // NONE leaves the sheet with no content.
    when (type) {
        DocumentRequirements.BottomSheetType.NONE -> Unit
        DocumentRequirements.BottomSheetType.DOCUMENT_TYPE -> DocumentTypeList(
            state
        )

        // The option the user picks in the upload sheet is forwarded to
        // callbacks.onFileTypeSelected.
        DocumentRequirements.BottomSheetType.FILE_UPLOAD -> UploadOptionsSheet(
            title = stringResource(StringResourceIds.poa_uploadDocumentDialogTitle),
            titleTakePicture = stringResource(StringResourceIds.poa_takeAPictureTitle),
            titleUploadDocument = stringResource(StringResourceIds.poa_uploadDocumentTitle),
            onClickListener = callbacks.onFileTypeSelected
        )
    }
}
