/*
 * An empty final class with no members, declared only by its name.
 */
package telmelix.net.temperature;

public final class JHApplication_ComponentTreeDeps {}
