package com.solnoza.payments.ui.components.inputs.form

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.ui.components.inputs.form.models.Field
import com.solnoza.payments.ui.components.inputs.form.models.FieldState
import com.solnoza.payments.ui.components.inputs.form.models.copy

/**
 * Stateful class for holding the [Field] state and perform full validation
 */
public class FormViewModel(
    fields: List<Field>
) : ViewModel() {

    /**
     * Live state of the [Field], The observation of this list allow for the auto refresh of the UI
     */
    val fields: SnapshotStateList<Field> = SnapshotStateList<Field>().apply { addAll(fields) }

    /**
     * Computed state of the fields
     */
    val state: FormState
        get() {
            val validated = validate()
            // An optional field left Clean never makes the form Incomplete.
            val hasUnset = validated.any { field -> field.validation.mandatory && field.state is FieldState.Clean }
            // Non-blocking errors are ignored here, so such a form can still be Valid.
            val hasUnblocked = validated.any { field -> (field.state as? FieldState.Invalid)?.error?.isBlocking == true }
            return when {
                hasUnblocked -> FormState.InValid
                hasUnset -> FormState.Incomplete
                else -> FormState.Valid
            }
        }

    /**
     * Allow external call to notify change on one of the fields
     */
    fun onChange(index: Int, state: FieldState): Outcome<Unit, Throwable> {
        return try {
            // Writing a new element into the snapshot list drives the UI refresh; an out-of-range
            // index throws and comes back as Fail.
            fields[index] = fields[index].copy(state = state)
            Ok(Unit)
        } catch (e: Throwable) {
            Fail(e)
        }
    }

    /**
     * Perform full validation across the [Form] state. This produced the updated state of the underlying [fields]
     */
    fun validate(touched: Boolean = false): List<Field> {
        // Returns validated copies only; fields keeps its old states unless the caller writes
        // these back.
        return fields.map { field ->
            field.copy(state = field.validate(touched = touched))
        }
    }

    /**
     * The captured values of the form's [Field]
     */
    fun values(): Map<String, String> {
        // Values are trimmed; if two fields share an id, the later field's value wins.
        return fields.associate { field -> field.id to field.value.trim() }
    }
}
