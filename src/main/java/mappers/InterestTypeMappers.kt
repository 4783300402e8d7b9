package mappers

import com.renterio.account.data.remote.raw.InterestTypeRaw
import com.renterio.account.domain.models.InterestType

/**
 * The API value of an interest type: each maps to the raw value of the same name, a type without
 * one (NO_INTEREST) to null.
 */
fun toInterestTypeRaw(type: InterestType): InterestTypeRaw? =
    InterestTypeRaw.entries.firstOrNull { it.name == type.name }
