/*
 * Helpers that register a ComponentDescriptor into the Firebase set of descriptors that
 * ComponentInfo collects, either with a fixed version or with one derived from the Context.
 */
package app.provider;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public class ComponentProviders {
    public interface NameResolver<T> {
        String resolve(T value);
    }

    public static Component<?> componentDefinition(String name, String version) {
        return Component.intoSet(ComponentDescriptor.create(name, version), ComponentDescriptor.class);
    }

    public static Component<?> withContext(String name, app.provider.ComponentProviders.NameResolver<Context> nameResolver) {
        // The version is computed by nameResolver when the container creates the component, which
        // is why Context is declared as required.
        return Component.intoSetBuilder(ComponentDescriptor.class).add(Dependency.required(Context.class)).factory(app.provider.NameResolverBinding.create(name, nameResolver)).build();
    }
}
