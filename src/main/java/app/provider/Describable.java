/*
 * Anything that can render itself as one description string.
 */
package app.provider;

public interface Describable {
    String describe();
}
