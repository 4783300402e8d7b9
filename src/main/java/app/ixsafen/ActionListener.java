/*
 * Callback interface with two parameterless hooks, a primary and a secondary action.
 */
package app.ixsafen;

public interface ActionListener {

    void onPrimaryAction();

    void onSecondaryAction();
}
