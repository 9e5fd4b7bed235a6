package telmelix.net.temperature.activity;

/**
 * ActivityC extends this interface, so the activity component supplies injectInfoActivity.
 */
public interface InfoActivity_GeneratedInjector {
  void injectInfoActivity(InfoActivity infoActivity);
}
