package com.renterio.ui.compose.list_item

import androidx.compose.ui.graphics.Color

/**
 * Цветовые токены для компонента ячейки таймлайна.
 *
 * @param topLineColor Цвет верхнего сегмента линии.
 * @param bottomLineColor Цвет нижнего сегмента линии.
 * @param labelColor Цвет метки.
 * @param titleColor Цвет заголовка.
 * @param subtitleColor Цвет подзаголовка.
 */
data class PlumTimelineCellColors(val topLineColor: Color, val bottomLineColor: Color, val labelColor: Color, val titleColor: Color, val subtitleColor: Color)
