package dk.torberel.app.storage.base;

/**
 * Paired hooks; nothing here makes a caller run unload() after clear().
 */
public interface Loadable
{
    void clear();

    void unload();
}
