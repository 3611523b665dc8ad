// Stand-in for RxHttp's plug-in settings (not served): keeps the cache settings.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File cacheDir;
    private static long cacheMaxSize;
    private static CacheMode cacheMode;
    private static String[] excludeCacheKeys = new String[0];

    /**
     * This only stores the values; RxHttp itself sets up a disk cache in the given directory.
     */
    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDir = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }

    public static CacheMode getCacheMode() {
        return cacheMode;
    }
}
