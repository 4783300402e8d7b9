/*
 * Abstract base for parameterless use cases whose result carries no value, only completion.
 */
package app.interactor;

import com.renterio.rest.interactor.UseCaseWithoutParams;

import kotlin.Unit;

public abstract class UnitInteractor extends UseCaseWithoutParams<Unit> {
}
