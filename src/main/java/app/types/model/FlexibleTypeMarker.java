package app.types.model;

/**
 * Declares no members; TypeSystemContext.versionCode accepts it.
 */
public interface FlexibleTypeMarker extends SimpleTypeMarker {
}
