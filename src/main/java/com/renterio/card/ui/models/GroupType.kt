/*
 * Three group types, declared in order: REGULAR, DANGER and BRAIN.
 */
package com.renterio.card.ui.models

enum class GroupType { REGULAR, DANGER, BRAIN }
