/*
 * Loads one texture out of a zip archive through an AssetManager and shows it as a sprite. show
 * opens the archive and blocks until the texture is loaded. hide and dispose both call release,
 * which tears everything down; a second call does nothing because each field is nulled.
 */
package com.valrotra.sensorybox.Testing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.IrisScreen;

import java.io.IOException;
import java.util.zip.ZipFile;

public class ArchiveFileHandleResolverTest extends IrisScreen {
    private AssetManager assetManager;
    private ZipFile zip;
    SBSprite sprite;

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void show() {
        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();
        try {
            zip = new ZipFile(Gdx.files.internal("Test.zip").file());
            FileHandleResolver arhiveFileHandleResolver = new ArchiveFileHandleResolver(zip);
            assetManager = new AssetManager(arhiveFileHandleResolver);
            // The same resolver also goes to the TextureLoader, so the texture path is looked up
            // inside the zip rather than among internal files.
            assetManager.setLoader(Texture.class, new TextureLoader(arhiveFileHandleResolver));
            assetManager.load("ShapesGameResources/BlueCircle.png", Texture.class);
            // finishLoading blocks until the queue is empty, which is why get can be called on the
            // next line.
            assetManager.finishLoading();
            Texture image2X = assetManager.get("ShapesGameResources/BlueCircle.png");
            sprite = new SBSprite(image2X);
            stage.addActor(sprite);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void render (float delta) {
        super.render(delta);
    }

    @Override
    public void hide() {
        super.hide();
        release();
    }

    @Override
    public void dispose() {
        release();
        super.dispose();
    }

    /**
     * Order matters: the sprite leaves the stage before the AssetManager disposes its texture, and
     * the zip closes last, once no loader can read from it.
     */
    private void release() {
        if (sprite != null) {
            sprite.remove();
            sprite = null;
        }
        if (assetManager != null) {
            assetManager.dispose();
            assetManager = null;
        }
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            zip = null;
        }
    }

    public boolean needsGL20 () {
        return true;
    }
}
