/*
 * Renders one text layer of a story inside a frame that is sized and placed as percentages of a
 * safe frame, and can rebuild that text as separately animated lines, words, letters or rolling
 * counters. bind must run first: it stores the TextLayer and the layer spec, sets text, rotation
 * and typeface, then reports load through onLayerLoad. updateLayout then turns percentage sizes
 * into pixels kept in the size fields, nests textView inside textContainer and styles it.
 * startAnimation either animates the whole view or hides textView and builds unit views from its
 * laid-out lines. applyBackground paints backgrounds on textView and again on the unit container,
 * and reset clears animations and detaches children.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.animation.AnimationDirection
import app.animation.LayerSpec
import app.animation.StoryData
import app.animation.TextLayer
import app.animation.TextUnit
import peltedor.presenter.callbacks.SafeFrame
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.config.PeltedorConfig
import com.fentavio.peltedor.util.font.FontTextView
import com.fentavio.peltedor.util.ui.CounterView
import font.FontSpec
import app.media.DelayedRunnable
import style.BackgroundType
import style.TextDecoration
import util.applyBreakStrategy
import util.buildStyledText
import viewutil.AccessibilityHelper
import viewutil.applyAccessibility
import viewutil.createRoundedBackground
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Built in code only, since there is no XML-inflation constructor. story may be null; only its
 * group type is read, and a null story takes the non-Moments font path.
 */
@SuppressLint("ViewConstructor")
internal class TextLayerView(
    context: Context,
    private val config: PeltedorConfig,
    private val story: StoryData?
) : BaseLayerView(context) {

    // Layer Spec and its properties
    private var layerHeight = 0
    /**
     * Pixel size of the layer, computed in updateLayout from the spec's percentage width and
     * height. These are also the AT_MOST bounds used when measuring for the retro background.
     */
    private var layerWidth = 0
    /**
     * textSize and lineHeight are pixel values derived in updateLayout from percentages of the
     * safe frame height. They stay 0 until then, and the background helpers and unit views read
     * them.
     */
    private var textSize = 0F
    private var lineHeight = 0
    /**
     * Offset of a retro-styled view from its shadow, one eighth of textSize; for example, 50 px
     * text gives 6 px.
     */
    private var margin = 0
    /**
     * Set only by bind, and only for TextLayer specs; any member that reads it before then throws
     * because it is lateinit.
     */
    private lateinit var peltedorLayer: TextLayer
    /**
     * Unit views built by populateTextViews in reading order; null before the first build and
     * again after reset.
     */
    var animatableTextViews: MutableList<View>? = null

    /**
     * Indexed by alignmentHorizontal: 0 follows gravity, 1 centres and 2 aligns to the view's end.
     * Values outside 0..2 throw in updateLayout.
     */
    @SuppressLint("RtlHardcoded")
    private val textAlignments =
        listOf(View.TEXT_ALIGNMENT_GRAVITY, View.TEXT_ALIGNMENT_CENTER, View.TEXT_ALIGNMENT_VIEW_END)
    /**
     * Indexed by alignmentHorizontal and alignmentVertical to place textContainer inside the
     * layer, with the same 0..2 range as textAlignments.
     */
    private val horizontalGravities = listOf(Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT)
    private val verticalGravities = listOf(Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)

    /**
     * Holds textView, the optional retro shadow and the unit container; created on first use and
     * added to the layer in updateLayout.
     */
    private val textContainer by lazy {
        FrameLayout(context).apply {
            isClickable = false
        }
    }

    /**
     * Holds the full styled text, and its laid-out lines are the source for the unit views. Zero
     * padding and a transparent background leave padding and fill to the background helpers.
     */
    private val textView by lazy {
        FontTextView(context, null).apply {
            setTextIsSelectable(false)
            applyBreakStrategy()
            hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
            setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Solid block in the font color drawn behind a Retro-styled view and offset from it by margin;
     * it is added to textContainer at most once.
     */
    private val retroBackground by lazy {
        View(context).apply {
            isClickable = false
        }
    }

    /**
     * Set layer spec and initialize text layer view with the layer properties.
     *
     * @param peltedorLayerItem Holds properties of the layer.
     */
    fun bind(peltedorLayerItem: LayerSpec) {
        // A non-text layer returns before peltedorLayer is set. updateLayout and the background
        // helpers need a TextLayer bound first.
        peltedorLayer = peltedorLayerItem.layer as? TextLayer ?: return
        // Stored on the base class; startAnimation, populateTextViews and reset read the animation
        // settings from it.
        this.peltedorLayerItem = peltedorLayerItem

        textView.text = peltedorLayer.text
        rotation = peltedorLayerItem.rotation
        // Moments stories resolve the font from config right away, falling back to the default
        // typeface, so load is reported at once.
        if (story?.groupType == StoryGroupType.MomentsDefault) {
            textView.typeface =
                peltedorLayer.fontFamily?.let {
                    config.moments.textStyling.getMomentsCustomFont(it)
                } ?: Typeface.DEFAULT
            onLayerLoad()
        } else {
            // The interactive typeface replaces a missing or "Inter" font when it is configured
            val fontSpec =
                peltedorLayer.fontSpec?.takeIf { it.name != "Inter" }
                    ?: config.story._interactiveTypeface?.let { FontSpec(typeface = it) }
                    ?: peltedorLayer.fontSpec
            // Here load is reported from the setFont callback instead. For example, a spec named
            // "Inter" with no interactive typeface configured keeps the Inter spec, and a missing
            // spec with none configured falls back to FontSpec().
            textView.setFont(fontSpec ?: FontSpec()) { onLayerLoad() }
        }
    }

    /**
     * Builds a vertical column of horizontal rows from textView's current line layout, one row per
     * rendered line and one view per unit, then overlays it on textView in textContainer. It must
     * run after textView has a layout and a size, which startAnimation arranges by posting it.
     */
    private fun populateTextViews() {
        val itemContext = context
        val animation = peltedorLayerItem.animation
        val layerItem = peltedorLayerItem.layer as? TextLayer
        animatableTextViews = mutableListOf()

        // Units come from the rendered lines, not the raw text, so wrapping matches what textView
        // shows.
        val textUnits: List<List<String>> =
            if (animation?.type == "counter" || animation?.unit != TextUnit.Box) {
                if (!textView.text.isNullOrEmpty()) {
                    buildList<List<String>> {
                        try {
                            for (line in 0 until textView.lineCount) {
                                val start = textView.layout.getLineStart(line)
                                val end = textView.layout.getLineEnd(line)
                                // Trimmed so the spaces where a line wraps do not become units.
                                val lineText = textView.text
                                    .subSequence(start, end).trim()

                                // On an ellipsized line only the text before the ellipsis is kept,
                                // and "..." is put after it.
                                val text = if (textView.layout.getEllipsisCount(line) > 0) {
                                    lineText.subSequence(0, textView.layout.getEllipsisStart(line)).toString() + "..."
                                } else lineText

                                // Box keeps a whole line. Word splits after each whitespace
                                // character so a space stays with the word before it ("hi there"
                                // gives "hi " and "there"). Any other unit splits the line into
                                // single characters.
                                when (animation?.unit) {
                                    TextUnit.Box -> {
                                        add(listOf(text.toString()))
                                    }

                                    TextUnit.Word -> {
                                        add(text.toString().split("(?<=\\s)".toRegex()).toList())
                                    }

                                    else -> {
                                        add(text.toList().map { it.toString() })
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // If the layout of the text view is not ready the lines can not be read,
                            // so no text units are used.
                            clear()
                        }
                    }
                } else {
                    // Without text do not animate.
                    listOf()
                }
            } else {
                // Use box animation without showing units up.
                listOf()
            }

        // Row alignment mirrors alignmentHorizontal: 1 centres, 2 goes to the end, and anything
        // else, including a null layer, goes to the start.
        val gravity =
            when (layerItem?.alignmentHorizontal) {
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> Gravity.START
            }
        val container =
            LinearLayout(itemContext).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 0, 0, 0)

                textUnits.forEach { line ->
                    val lineView =
                        LinearLayout(itemContext).apply {
                            orientation = LinearLayout.HORIZONTAL
                            this.gravity = gravity
                            setPadding(0, 0, 0, 0)

                            line.forEachIndexed { index, it ->
                                @Suppress("NAME_SHADOWING")
                                val text = it.buildStyledText(layerItem)

                                // Counter animation needs specific design to animate digits. Therefore customized
                                // CounterView is used and initialized with proper settings. Other text units are
                                // simple TextViews initialized with proper settings
                                val view =
                                    if (animation?.type == "counter") {
                                        CounterView(itemContext).apply {
                                            val originalText = text.toString()
                                            val direction = animation?.direction
                                            // A non-digit unit still gets a CounterView, but
                                            // holding only its own text, so there is nothing to
                                            // roll through.
                                            isDigits = TextUtils.isDigitsOnly(originalText)
                                            val rollLetters: List<String> =
                                                if (isDigits) {
                                                    // Random digits rolled before the real one
                                                    val count = index * 3 + 8
                                                    // Later units in a row roll longer: index 0 gives 8
                                                    // random digits plus the real text (9 rows), and
                                                    // index 2 gives 14 plus it (15). Ascending puts the
                                                    // real value last; any other direction puts it
                                                    // first.
                                                    ArrayList<String>(count).apply {
                                                        for (idx in 0 until count) {
                                                            add((0..9).random().toString())
                                                        }
                                                        if (direction == AnimationDirection.Ascending) {
                                                            add(originalText)
                                                        } else {
                                                            add(0, originalText)
                                                        }
                                                    }
                                                } else {
                                                    listOf(originalText)
                                                }
                                            // Each candidate becomes its own line of the counter's
                                            // inner text view.
                                            textView.text = TextUtils.join("\n", rollLetters).buildStyledText(layerItem)
                                        }
                                    } else {
                                        // Plain units start fully transparent and are limited to a
                                        // single line.
                                        AppCompatTextView(itemContext).apply {
                                            setText(text)

                                            alpha = 0f
                                            maxLines = 1
                                        }
                                    }

                                // Styling goes onto the counter's inner text view or onto the
                                // plain unit view. Both copy textView's typeface, size, line
                                // height and alignment so the units line up with the hidden
                                // original.
                                if (animation?.type == "counter") {
                                    (view as? CounterView)?.textView
                                } else {
                                    view as? AppCompatTextView
                                }
                                    ?.apply {
                                        applyBreakStrategy()
                                        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                                        setTextColor(layerItem?.fontColor?.rgb ?: Color.WHITE)
                                        isClickable = false
                                        typeface = textView.typeface
                                        lineHeight = this@TextLayerView.lineHeight

                                        includeFontPadding = false
                                        textAlignment = textView.textAlignment
                                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextLayerView.textSize)
                                        setTextIsSelectable(false)
                                        setBackgroundColor(Color.TRANSPARENT)
                                        setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                                        setPadding(0, 0, 0, 0)
                                    }

                                // Each unit takes textView's line height as its height, so rows
                                // stack at the original line spacing.
                                animatableTextViews?.add(view)
                                addView(
                                    view,
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        textView.lineHeight
                                    )
                                )
                            }
                        }

                    addView(
                        lineView,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                }
            }

        // Without adding view to the hierarchy child views won't have width and height
        textContainer.addView(
            container,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                textView.height
            ).apply {
                // The container takes textView's height and the same bottom-right gravity, so it
                // sits over textView, which startAnimation made invisible but left laid out.
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        )
        // The minimum width keeps rows from becoming narrower than the original text, so centre
        // and end row gravity align against the same width.
        container.minimumWidth = textView.width

        // Colorize text box based on design settings
        applyBackground(container, true)

        // Wait for the container to lay out its views before running the delayed runnable.
        container.post(
            DelayedRunnable(
                this,
                when (peltedorLayerItem.animation?.unit) {
                    // Letter units get a 50 ms delay; all other units get 200 ms.
                    TextUnit.Letter -> 50L
                    else -> 200L
                },
                4
            )
        )
    }

    /**
     * Round, Soft and Sharp share the same padding: a third of textSize vertically and half
     * horizontally, so 48 px text gives 16 px and 24 px. Round uses half the line height as its
     * radius; 61 px gives 30 because the division is integral before conversion.
     */
    private fun setRoundBackground(view: View) {
        val verticalPadding = (textSize / 3).toInt()
        val horizontalPadding = (textSize / 2).toInt()
        val cornerRadius = (lineHeight / 2).toFloat()

        val gradientDrawable =
            createRoundedBackground(
                peltedorLayer.background.rgb,
                cornerRadius
            )
        view.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        view.background = gradientDrawable
    }

    /**
     * Same padding as the rounded styles, but a plain color fill with square corners.
     */
    private fun setSharpBackground(view: View) {
        val verticalPadding = (textSize / 3).toInt()
        val horizontalPadding = (textSize / 2).toInt()

        view.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        view.setBackgroundColor(peltedorLayer.background.rgb)
    }

    private fun setSoftBackground(view: View) {
        val verticalPadding = (textSize / 3).toInt()
        val horizontalPadding = (textSize / 2).toInt()
        // A third of the line height, giving smaller corners than Round.
        val cornerRadius = (lineHeight / 3).toFloat()

        val gradientDrawable =
            createRoundedBackground(
                peltedorLayer.background.rgb,
                cornerRadius
            )
        view.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        view.background = gradientDrawable
    }

    /**
     * Plays the default layer animation for box units, otherwise hides the text view
     * and builds the animatable text unit views.
     */
    override fun startAnimation() {
        // A missing unit counts as Box. Box without a counter animates the whole layer through the
        // shared default animation; a counter or any split unit goes through populateTextViews.
        if (peltedorLayerItem.animation?.unit ?: TextUnit.Box == TextUnit.Box) {
            if (peltedorLayerItem.animation?.type != "counter") {
                playDefaultAnimation(this, null)
                return
            }
        }

        // INVISIBLE, unlike GONE, keeps textView's size and line layout, which the posted build
        // reads and overlays.
        textView.visibility = View.INVISIBLE

        // Posting defers the build to a later main-thread message instead of running it inside
        // this call.
        Handler(Looper.getMainLooper()).post { populateTextViews() }
    }

    /**
     * Updates layout of the text layer based on the provided design settings.
     *
     * @param safeFrame Safe frame represents the area where story layer should obey.
     */
    override fun updateLayout(safeFrame: SafeFrame) {
        val safeWidth = safeFrame.width
        val safeHeight = safeFrame.height

        // Sizes are percentages of the safe frame: fontSize 5 on a 1000 px high frame gives 50 px
        // text. Line height also uses the height and is truncated; only the layer width uses the
        // safe width.
        textSize = floor(peltedorLayer.fontSize / 100f * safeHeight).toFloat()
        lineHeight = (peltedorLayer.lineHeight / 100f * safeHeight).toInt()
        margin = (textSize / 8).toInt()

        // Layer bounds round up, so 12.34 percent of 1000 px becomes 124 px.
        layerHeight = ceil(peltedorLayerItem.height / 100f * safeHeight).toInt()
        layerWidth = ceil(peltedorLayerItem.width / 100f * safeWidth).toInt()

        val layoutParams = FrameLayout.LayoutParams(layerWidth, layerHeight)

        val textContainerLayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity =
                    horizontalGravities[peltedorLayer.alignmentHorizontal] or
                        verticalGravities[peltedorLayer.alignmentVertical]
            }
        // textContainer wraps its content and is placed by the alignment indices; for example, 1
        // and 2 give horizontal centre at the bottom.
        addView(textContainer, textContainerLayoutParams)

        val textViewParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // textView keeps FrameLayout params here because the Retro branch of
                // applyBackground casts to them.
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
        textContainer.addView(textView, textViewParams)

        // layoutParams goes to updatePosition with the anchor and the safe frame origin before it
        // is assigned to this view.
        updatePosition(
            layoutParams,
            peltedorLayerItem.anchor.x,
            peltedorLayerItem.anchor.y,
            safeFrame.x,
            safeFrame.y
        )

        this.layoutParams = layoutParams
        textView.run {
            setTextColor(peltedorLayer.fontColor.rgb)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextLayerView.textSize)
            setLineHeight(this@TextLayerView.lineHeight)
            textAlignment = textAlignments[peltedorLayer.alignmentHorizontal]
            includeFontPadding = false

            // Apply text decoration
            text = SpannableString(peltedorLayer.text).apply {
                if (peltedorLayer.decoration == TextDecoration.UNDERLINE || peltedorLayer.decoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
                    setSpan(
                        UnderlineSpan(),
                        0,
                        peltedorLayer.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (peltedorLayer.decoration == TextDecoration.STRIKE_THROUGH || peltedorLayer.decoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH) {
                    setSpan(
                        StrikethroughSpan(),
                        0,
                        peltedorLayer.text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Apply line count and ellipsis
            peltedorLayer.lineCount?.let {
                // Only a given lineCount caps the lines and ends the last one with an ellipsis;
                // populateTextViews carries that truncation into the units.
                maxLines = it.toInt()
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // Colorize text box based on design settings
        val shouldSetOnTextView = peltedorLayerItem.animation?.unit ?: TextUnit.Box == TextUnit.Box
        applyBackground(textView, shouldSetOnTextView)
    }

    /**
     * Styles the view by backgroundType, and any other type leaves it unchanged. setEffects
     * matters only for Retro, where it allows the shadow view to be added.
     */
    private fun applyBackground(view: View, setEffects: Boolean) {
        when (peltedorLayer.backgroundType) {
            BackgroundType.Sharp ->
                this.setSharpBackground(view)

            BackgroundType.Soft -> this.setSoftBackground(view)
            BackgroundType.Round -> this.setRoundBackground(view)
            BackgroundType.Retro -> {
                // Retro shifts the view down and right by margin while the shadow stays at the
                // top-left corner, so the font-colored block shows below and to the right of the
                // box. The view must already have FrameLayout params, or the cast throws.
                val contentMargin = (textSize / 3).toInt()
                view.run {
                    val marginParams =
                        layoutParams as FrameLayout.LayoutParams
                    marginParams.leftMargin = margin
                    marginParams.topMargin = margin
                    layoutParams = marginParams

                    setPadding(contentMargin, contentMargin, contentMargin, contentMargin)
                }

                retroBackground.setBackgroundColor(peltedorLayer.fontColor.rgb)
                view.setBackgroundColor(peltedorLayer.background.rgb)
                // Add the retro background only once
                if (setEffects && retroBackground.parent == null) {
                    // Measured to at most the layer size; the shadow then takes textView's
                    // measured size.
                    view.measure(
                        View.MeasureSpec
                            .makeMeasureSpec(
                                layerWidth,
                                View.MeasureSpec.AT_MOST
                            ),
                        View.MeasureSpec
                            .makeMeasureSpec(
                                layerHeight,
                                View.MeasureSpec.AT_MOST
                            )
                    )

                    textContainer.addView(
                        retroBackground,
                        FrameLayout.LayoutParams(
                            textView.measuredWidth,
                            textView.measuredHeight
                        ).apply { gravity = Gravity.TOP or Gravity.LEFT }
                    )
                    // Raises the view above the shadow just added, so the shadow draws behind it.
                    view.bringToFront()
                }
            }

            else -> Unit
        }
    }

    /**
     * Clears the animations of the animatable text views and removes all child views.
     */
    override fun reset() {
        // Counter units animate their inner text view, so that animation is cleared as well.
        animatableTextViews?.forEach {
            if (peltedorLayerItem.animation?.type == "counter") {
                (it as? CounterView)?.textView?.clearAnimation()
            }
            it.clearAnimation()
        }
        // Detaches textContainer from the layer; its own children stay attached to it.
        removeAllViews()
        animatableTextViews = null
    }

    private companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Marks the layer as important for accessibility and attaches the helper.
     */
    init {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        applyAccessibility(AccessibilityHelper())
    }
}
