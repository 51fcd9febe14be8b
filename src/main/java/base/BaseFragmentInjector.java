/*
 * Static setter that puts a CacheService into a fragment's session field from outside the class.
 */
package base;

import com.pelvano.intercheck.services.cache.CacheService;

public final class BaseFragmentInjector {
    public static void injectCacheService(BaseFragment fragment, CacheService cacheService) {
        fragment.session = cacheService;
    }
}
