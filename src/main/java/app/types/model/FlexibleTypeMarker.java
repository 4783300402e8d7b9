package app.types.model;

/**
 * Declares no members; TypeSystemContext.versionCode accepts it and returns S_2.
 */
public interface FlexibleTypeMarker extends SimpleTypeMarker {
}
