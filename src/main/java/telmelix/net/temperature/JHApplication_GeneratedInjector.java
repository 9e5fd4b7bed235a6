/*
 * Interface whose single method receives the JHApplication instance to be injected.
 */
package telmelix.net.temperature;

public interface JHApplication_GeneratedInjector {
  void injectJHApplication(JHApplication jHApplication);
}
