package dk.torberel.app.system.managers;

import l6.b_2;

public final class StateManagerFactory implements b_2<UuidGenerator> {
  /**
   * The shared factory is created on the first getInstance(). Class initialisation makes this
   * thread-safe without locks.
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
