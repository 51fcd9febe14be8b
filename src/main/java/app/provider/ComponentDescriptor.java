/*
 * Immutable name and version pair, built only through the static create factory. It overrides
 * neither equals nor hashCode, so sets compare instances by identity.
 */
package app.provider;

/** A name/version pair that ComponentInfo describes. */
final class ComponentDescriptor {
    private final String name;
    private final String version;

    private ComponentDescriptor(String name, String version) {
        this.name = name;
        this.version = version;
    }

    static ComponentDescriptor create(String name, String version) {
        return new ComponentDescriptor(name, version);
    }

    String getName() {
        return name;
    }

    String getVersion() {
        return version;
    }
}
