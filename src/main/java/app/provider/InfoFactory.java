/*
 * Single stateless factory that builds the ComponentInfo instance from every ComponentDescriptor
 * in the container, plus a newly created ComponentSource.
 */
package app.provider;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

final class InfoFactory implements ComponentFactory {
    private static final app.provider.InfoFactory instance;

    static {
        instance = new app.provider.InfoFactory();
    }

    public static ComponentFactory getInstance() {
        return app.provider.InfoFactory.instance;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // setOf gathers every descriptor contributed with Component.intoSet, including those from
        // ComponentProviders.
        return new app.provider.ComponentInfo(componentContainer.setOf(app.provider.ComponentDescriptor.class), app.provider.ComponentSource.create());
    }

    private InfoFactory() {}
}
