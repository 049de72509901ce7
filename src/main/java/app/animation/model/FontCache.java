/*
 * Process-wide least-recently-used cache of LottieComposition values keyed by font family, holding
 * at most 20 entries; lookup and store share the single INSTANCE.
 */
package app.animation.model;

import com.airbnb.lottie.LottieComposition;

public class FontCache {
    private static final FontCache INSTANCE = new FontCache();
    private final androidx.collection.LruCache<String, LottieComposition> cache = new androidx.collection.LruCache<>(20);

    FontCache() {}

    public static FontCache getInstance() {
        return INSTANCE;
    }

    public LottieComposition lookup(String fontFamily) {
        // LruCache rejects null keys, so a null family counts as a miss.
        if (fontFamily == null)
            return null;
        return cache.get(fontFamily);
    }

    public void store(String fontFamily, LottieComposition font) {
        if (fontFamily == null)
            return;
        cache.put(fontFamily, font);
    }
}
