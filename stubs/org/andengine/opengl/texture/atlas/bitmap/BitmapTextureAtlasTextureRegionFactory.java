// Stand-in for AndEngine's atlas region factory: reads an asset image's size.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads only image bounds and stores nothing in the atlas, where AndEngine's adds the image for
 * upload.
 */
public class BitmapTextureAtlasTextureRegionFactory {

    public static org.andengine.opengl.texture.region.TextureRegion a(BitmapTextureAtlas atlas, Context context, String assetPath, int x, int y) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException ex) {
            throw new IllegalArgumentException("Cannot read asset " + assetPath, ex);
        }
        if (x + options.outWidth > atlas.width || y + options.outHeight > atlas.height) {
            throw new IllegalArgumentException(assetPath + " does not fit its texture");
        }
        return new org.andengine.opengl.texture.region.TextureRegion(options.outWidth, options.outHeight);
    }
}
