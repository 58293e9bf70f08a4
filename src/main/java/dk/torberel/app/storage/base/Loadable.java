package dk.torberel.app.storage.base;

/**
 * Paired hooks; nothing here makes a caller run unload() after load().
 */
public interface Loadable
{
    void load();

    void unload();
}
