/*
 * Source that accepts a BreadcrumbHandler and registers it as a receiver.
 */
package app.analytics;

import breadcrumbs.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerReceiver(BreadcrumbHandler receiver);
}
