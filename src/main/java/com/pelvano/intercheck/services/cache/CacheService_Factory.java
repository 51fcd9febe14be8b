package com.pelvano.intercheck.services.cache;

import android.content.Context;

import o6.a_2;

/**
 * Creates a new CacheService on every get() call; this factory holds no instance itself.
 */
public final class CacheService_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public CacheService_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheService get() {
    return newInstance(contextProvider.get());
  }

  public static CacheService_Factory create(a_2<Context> contextProvider) {
    return new CacheService_Factory(contextProvider);
  }

  public static CacheService newInstance(Context context) {
    return new CacheService(context);
  }
}
