/*
 * Adds no members of its own to SharedContractBase.
 */
package contract;

import app.navigation.api.SharedContractBase;

public interface ExtendedContract extends SharedContractBase {
}
