package app.glide.config;

import android.content.Context;

import com.bumptech.glide.j_2;

/**
 * Deprecated contract that combines option setup and component registration in one interface.
 */
@Deprecated
public interface LegacyGlideModule {
    void applyOptions(Context context, com.bumptech.glide.d_2 builder);
    void registerComponents(Context context, com.bumptech.glide.c_2 glide, j_2 registry);
}
