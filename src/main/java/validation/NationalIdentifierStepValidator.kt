package validation

/**
 * The validator that the national identifier step's view model is handed
 * (NationalIdentifierViewModel); the view model checks the identifier and its expiry itself, so no
 * member of it is called.
 */
class NationalIdentifierStepValidator
