/*
 * Dependency-injection provider whose get() builds a brand-new CacheService from the injected
 * Context on every call. create wraps a Context provider, and newInstance constructs directly from
 * a Context.
 */
package com.pelvano.intercheck.services.cache;

import android.content.Context;

import javax.inject.Provider;

public final class CacheService_Factory implements Provider<CacheService> {
  private final Provider<Context> contextProvider;

  public CacheService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheService get() {
    return newInstance(contextProvider.get());
  }

  public static CacheService_Factory create(Provider<Context> contextProvider) {
    return new CacheService_Factory(contextProvider);
  }

  public static CacheService newInstance(Context context) {
    return new CacheService(context);
  }
}
