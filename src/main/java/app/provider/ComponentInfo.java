/*
 * Firebase component that describes a set of library descriptors as one line of name/version pairs
 * separated by spaces. The text for the injected descriptors is built once, at construction.
 * describe appends the ComponentSource's descriptors each time it is called.
 */
package app.provider;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

public class ComponentInfo implements Describable {
    private final String infoText;
    private final app.provider.ComponentSource source;

    ComponentInfo(Set<app.provider.ComponentDescriptor> versionInfos, app.provider.ComponentSource source) {
        this.infoText = ComponentInfo.joinComponents(versionInfos);
        this.source = source;
    }

    public static Component<Describable> getComponents() {
        return Component.builder(Describable.class).add(Dependency.setOf(app.provider.ComponentDescriptor.class)).factory(app.provider.InfoFactory.getInstance()).build();
    }

    /**
     * For example, descriptors (a, 1) and (b, 2) give "a/1 b/2". The order follows the set's
     * iterator, and an empty set gives an empty string.
     */
    private static String joinComponents(Set<app.provider.ComponentDescriptor> versionInfos) {
        StringBuilder infoTextBuilder = new StringBuilder();
        Iterator<app.provider.ComponentDescriptor> iterator = versionInfos.iterator();
        while(iterator.hasNext()) {
            app.provider.ComponentDescriptor versionInfo = iterator.next();
            infoTextBuilder.append(versionInfo.getName());
            infoTextBuilder.append('/');
            infoTextBuilder.append(versionInfo.getVersion());
            if(iterator.hasNext()) {
                infoTextBuilder.append(' ');
            }
        }
        return infoTextBuilder.toString();
    }

    @Override
    public String describe() {
        // With no source descriptors, the stored text is returned alone, which avoids a trailing
        // space.
        if(this.source.getComponents().isEmpty()) {
            return this.infoText;
        }
        return this.infoText + ' ' + ComponentInfo.joinComponents(this.source.getComponents());
    }
}
