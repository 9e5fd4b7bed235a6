package telmelix.net.temperature.activity;

/**
 * ActivityC extends this interface, so the activity component supplies injectQuestionActivity.
 */
public interface QuestionActivity_GeneratedInjector {
  void injectQuestionActivity(QuestionActivity questionActivity);
}
