package app.glide.config;

import android.content.Context;

/**
 * Base module with do-nothing defaults. Subclasses override only what they need.
 */
public abstract class CustomGlideModule extends LibraryGlideModule {

    /**
     * No-op by default.
     */
    public void applyOptions(Context appContext, com.bumptech.glide.GlideBuilder builder){}

    /**
     * Manifest parsing is enabled by default.
     */
    public boolean isManifestParsingEnabled(){
        return true;
    }
}
