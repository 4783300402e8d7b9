/*
 * Lists the fixed set of titles a name may carry.
 */
package com.renterio.sipp.domain.models

enum class TitleOption {
    MR, MS, MRS, MX, DR, PROFESSOR, SIR, DAME, LORD, LADY
}
