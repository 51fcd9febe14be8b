/*
 * Factory behind ComponentProviders.withContext. It keeps a name and a resolver, and at creation
 * time asks the resolver for a version using the container's Context, returning a descriptor with
 * both.
 */
package app.provider;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class NameResolverBinding implements ComponentFactory {
    private final String name;
    private final app.provider.ComponentProviders.NameResolver resolver;

    private NameResolverBinding(String name, app.provider.ComponentProviders.NameResolver resolver) {
        this.name = name;
        this.resolver = resolver;
    }

    public static ComponentFactory create(String name, app.provider.ComponentProviders.NameResolver resolver) {
        return new app.provider.NameResolverBinding(name, resolver);
    }

    @Override
    public Object create(ComponentContainer container) {
        // The resolver is a raw type, so its argument is not type-checked here; it receives the
        // Context.
        return ComponentDescriptor.create(this.name, this.resolver.resolve(container.get(Context.class)));
    }
}
