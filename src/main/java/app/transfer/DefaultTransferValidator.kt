package app.transfer

/**
 * The limit validator that ValidateTransferAmountUseCaseImpl takes as its first argument and that
 * the transfer domain definitions build with no arguments. The use case checks the amount against
 * balances and limits itself and calls no member of it.
 */
class DefaultTransferValidator
