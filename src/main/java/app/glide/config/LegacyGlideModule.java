/*
 * Deprecated contract that pairs option setup on a Glide builder with component registration into
 * a Glide registry.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyGlideModule {
    void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder);
    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
