package pension

/**
 * The pension detail mapper that the SIPP Koin module defines (`PensionDetailMapperFactory`); no
 * file in the tree calls a member of it.
 */
class PensionDetailMapper
