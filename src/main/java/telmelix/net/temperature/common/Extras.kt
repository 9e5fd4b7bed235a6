/*
 * Declares two named enum constants with no fields or behavior.
 */
package telmelix.net.temperature.common

enum class Extras {
    CHANGE_TEMPERATURE,
    CHANGE_COLOR_TEXT
}
