/*
 * create always returns the one shared instance. getComponents copies the descriptor set under the
 * set's own lock and wraps the copy read-only, so later changes never reach a returned snapshot.
 */
package app.provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The process-wide set of descriptors registered outside the component container. */
final class ComponentSource {
    private static final ComponentSource INSTANCE = new ComponentSource();
    private final Set<ComponentDescriptor> components = new HashSet<>();

    static ComponentSource create() {
        return INSTANCE;
    }

    Set<ComponentDescriptor> getComponents() {
        synchronized (components) {
            return Collections.unmodifiableSet(new HashSet<>(components));
        }
    }
}
