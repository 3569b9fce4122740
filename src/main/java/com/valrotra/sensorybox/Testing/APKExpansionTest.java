/*
 * Shows a full-screen fallback image with one text button over it; clicking the button opens a
 * store page URI and then ends the process. The stage becomes the input processor in show, so the
 * button only reacts while this screen is shown. dispose releases the skin and, if show has run,
 * the sprite.
 */
package com.valrotra.sensorybox.Testing;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.IrisScreen;

public class APKExpansionTest extends IrisScreen {

    private static final String TAG = APKExpansionTest.class.getSimpleName();
    private SBSprite sprite;
    /**
     * The skin is loaded when the object is built, so this screen can only be constructed once
     * Gdx.files is available.
     */
    private Skin mySkin = new Skin(Gdx.files.internal("glassy/skin/glassy-ui.json"));
    Button button2;

    public APKExpansionTest() {
        super("empty");
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void resume() {
        Gdx.app.log(TAG, "resume");
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);

        // Both sizes come from the screen width. At width 1280 each is 64, so the button gets
        // 64*4-40 = 216 by 64-20 = 44 before scaling.
        final int buttonHeight = Gdx.graphics.getWidth() / 20;
        final int buttonWidth = Gdx.graphics.getWidth() / 20;
        Texture texture = new Texture(Gdx.files.internal("fileNotFound.png"));
        button2 = new TextButton("Go to play store ", mySkin, "small");
        button2.setSize(buttonWidth * 4 - 40, buttonHeight - 20);
        button2.setPosition(700, 150);
        // Transform must be on for the scale to affect how the button draws; scaleBy adds 0.5,
        // giving a scale of 1.5.
        button2.setTransform(true);
        button2.scaleBy(.5f);


        sprite = new SBSprite(texture);
        sprite.setPosition(0, 0);
        sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.addActor(sprite);
        stage.addActor(button2);

        button2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.valrotra.sensorybox.tablet.android");
                // The process exits right after openURI returns, so nothing else on this screen
                // runs after a click.
                System.exit(0);
            }
        });

    }


    @Override
    public void pause() {
        Gdx.app.log(TAG, "pause");
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    @Override
    public void dispose() {
        super.dispose();
        mySkin.dispose();
        if (sprite != null) {
            sprite.dispose();
        }

    }
}
