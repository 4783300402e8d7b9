/*
 * Declares nothing itself; it only extends SharedContractBase as subtype.
 */
package app.contract;

import app.navigation.api.SharedContractBase;

public interface ContractMarker extends SharedContractBase {
}
