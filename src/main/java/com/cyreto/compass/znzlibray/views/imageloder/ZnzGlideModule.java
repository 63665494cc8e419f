/*
 * Registers the app's Glide module and turns off scanning the manifest for Glide modules declared
 * there.
 */
package com.cyreto.compass.znzlibray.views.imageloder;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide 配置，由注解处理器生成 GlideApp
 */
@GlideModule
public final class ZnzGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
