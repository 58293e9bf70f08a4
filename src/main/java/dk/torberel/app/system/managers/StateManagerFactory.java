/*
 * Supplies UuidGenerator objects to Dagger: getInstance() returns one shared factory, and its
 * get() builds a new UuidGenerator on each call.
 */
package dk.torberel.app.system.managers;

import dagger.internal.Factory;

public final class StateManagerFactory implements Factory<UuidGenerator> {
  /**
   * The JVM initializes this holder once, on the first getInstance() call.
   */
  private static final class SingletonHolder {
    private static final StateManagerFactory INSTANCE = new StateManagerFactory();
  }

  @Override
  public UuidGenerator get() {
    return newInstance();
  }

  public static StateManagerFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static UuidGenerator newInstance() {
    return new UuidGenerator();
  }
}
