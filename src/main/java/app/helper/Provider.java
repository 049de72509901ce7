package app.helper;

/**
 * Supplies values of T on demand.
 */
public interface Provider<T> {
  /**
   * Provides an instance
   *
   * @return provided instance
   */
  T get();
}
