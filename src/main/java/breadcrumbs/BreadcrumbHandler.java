/*
 * Callback that receives one breadcrumb string at a time.
 */
package breadcrumbs;

public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}
