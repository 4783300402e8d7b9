package com.renterio.fundingsource.domain.models

import vt.A_2
import vt.D_2
import vt.r_2
import vt.u_2
import app.json.c_2

@Suppress("USELESS_CAST")
public class VerificationJsonAdapter(
  moshi: D_2
) : r_2<Verification>() {
  /**
   * Index order must match the when branches in fromJson: 0 is required, 1 is verified.
   */
  private val options: u_2.a_2 = u_2.a_2.a("required", "verified")

  private val booleanAdapter: r_2<Boolean> = moshi.c<Boolean>(Boolean::class.java,
      emptySet(), "required")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Verification").append(')') }

  public override fun fromJson(reader: u_2): Verification {
    var required: Boolean? = null
    var verified: Boolean? = null
    reader.d()
    while (reader.h()) {
      when (reader.V(options)) {
        // An explicit JSON null for either field throws at once instead of leaving it unset.
        0 -> required = booleanAdapter.fromJson(reader) ?: throw c_2.l("required",
            "required", reader)
        1 -> verified = booleanAdapter.fromJson(reader) ?: throw c_2.l("verified",
            "verified", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.f0()
        }
      }
    }
    reader.f()
    // Both fields are mandatory: a missing key throws here, after the whole object is read.
    val result = Verification(
        required = required ?: throw c_2.f("required", "required", reader),
        verified = verified ?: throw c_2.f("verified", "verified", reader)
    )
    return result
  }

  public override fun toJson(writer: A_2, value_: Verification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.i("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.i("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.g()
  }
}
