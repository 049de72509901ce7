/*
 * Base class whose component-registration hook does nothing until a subclass overrides it.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class LibraryGlideModule {
    /**
     * No-op by default.
     */
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry){}
}
