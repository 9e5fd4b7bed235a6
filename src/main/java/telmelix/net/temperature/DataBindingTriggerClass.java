/*
 * An empty class with no members, declared only by its name.
 */
package telmelix.net.temperature;

public class DataBindingTriggerClass {}
