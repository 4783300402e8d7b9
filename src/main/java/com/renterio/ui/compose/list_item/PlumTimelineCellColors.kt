package com.renterio.ui.compose.list_item

import T0.A_2

/**
 * Цветовые токены для компонента ячейки таймлайна.
 *
 * @param topLineColor Цвет верхнего сегмента линии.
 * @param bottomLineColor Цвет нижнего сегмента линии.
 * @param labelColor Цвет метки.
 * @param titleColor Цвет заголовка.
 * @param subtitleColor Цвет подзаголовка.
 */
data class PlumTimelineCellColors(val topLineColor: A_2, val bottomLineColor: A_2, val labelColor: A_2, val titleColor: A_2, val subtitleColor: A_2)
