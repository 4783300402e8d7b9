package screen

/**
 * Marks a fragment that is one of the app's top-level screens (HomeFragment).
 */
interface Screen
