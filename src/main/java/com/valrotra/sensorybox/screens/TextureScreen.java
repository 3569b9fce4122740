/*
 * Tool screen that packs images from a folder into a texture atlas: a text field and a Create
 * Texture Atlas button are placed on a stage, and touching the button logs the field's text and
 * hands the supplied folder methods to SBTexturePacker. It implements Screen directly, so it owns
 * its stage, registers it with ChangeScreen and takes input itself in the constructor. show builds
 * the widgets after a blocking load of the UI textures. render clears to sky blue and runs act and
 * draw, each guarded so an exception is printed instead of ending the frame loop.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.valrotra.sensorybox.ErrorMsgs.ErrorMsgsConstants;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.assets.texture_packer.ITextureFolderMethods;
import com.valrotra.sensorybox.assets.texture_packer.SBTexturePacker;
import com.valrotra.sensorybox.uielements.SBTextButton;
import com.valrotra.sensorybox.uielements.SBTextField;

//This Screen is going to help us create Textures from different resources located in given Folders
public class TextureScreen implements Screen, ISBUIHandler{

    private static final String TAG = TextureScreen.class.getName();

    private Stage stage;

    private SBAssetManager sbAssetManager;

    private SBTextButton createTextureAtlasButton;

    private SBTextField textField;

    private ITextureFolderMethods textureFolderMethods;

    private final SBTexturePacker sbTexturePacker;

    public TextureScreen(ITextureFolderMethods textureFolderMethods){
        this.textureFolderMethods = textureFolderMethods;

        stage = new Stage();

        ChangeScreen.getInstance().setStage(stage);

        sbAssetManager = ChangeScreen.getInstance().getAssetManager();
        sbTexturePacker = new SBTexturePacker();

        // Set in the constructor, not in show, so the stage receives touches from construction
        // onward.
        Gdx.input.setInputProcessor(stage);

    }

    @Override
    public void loadAssetsToAssetManager() {
        sbAssetManager.loadUIElementsTexture();
        sbAssetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        // Loading first, with finishLoading blocking, ensures the UI element textures exist before
        // the button and text field are built from them.
        loadAssetsToAssetManager();
        createTextureAtlasButton = new SBTextButton("Create Texture\nAtlas");
        //Changing button's background
        createTextureAtlasButton.changeButtonBackground(new ErrorMsgsConstants().getResumeRestartButton());
        //Changing button's scale
        createTextureAtlasButton.setScale(0.8f);
        //Centering the text inside the button
        createTextureAtlasButton.setAlignment(Align.center);
        createTextureAtlasButton.setDefaultButtonBehaviour();
        createTextureAtlasButton.setPositionFromPercentagePosition(45.0, 30.0);

        textField = new SBTextField();
        textField.setPositionFromPercentagePosition(50.0, 70.0);
    }

    private void showKeyboard(){
        textField.showKeyboard();
    }

    @Override
    public void show() {
        createAssetsFromAssetManager();
        stage.addActor(createTextureAtlasButton.getActor());

        stage.addActor(textField.getActor());
        textField.addInputListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                showKeyboard();
                // Returning false leaves the touch unhandled, so this listener gets no touchUp and
                // the event can still reach other listeners; it only opens the keyboard.
                return false;
            }
        });

        createTextureAtlasButton.addInputListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                createTextureAtlasButton.touchDownButtonAction(true);

                Gdx.app.log(TAG, textField.getText());
                sbTexturePacker.packTextureFromFolder(textureFolderMethods);
                // Returning true claims the touch so that the touchUp below is delivered to this
                // listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                createTextureAtlasButton.touchUpButtonAction(false);
            }
        });
    }

    @Override
    public void render(float delta) {

        setBackgroundColor(Color.SKY);
        try{
            // Uses the graphics delta rather than the delta argument of render.
            stage.act(Gdx.graphics.getDeltaTime());
        }
        catch (Exception e){
            //Ending the batch if the error left it drawing
            if(stage.getBatch().isDrawing()){
                // A SpriteBatch left drawing would make the next begin throw, so every frame after
                // the failure would fail as well.
                stage.getBatch().end();
            }
            e.printStackTrace();
        }

        try {
            stage.draw();
        }
        catch (Exception e){
            //Ending the batch if the error left it drawing
            if(stage.getBatch().isDrawing()){
                stage.getBatch().end();
            }
            e.printStackTrace();
        }

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        createTextureAtlasButton.dispose();
    }

    public void setBackgroundColor(Color color) {
        Gdx.gl.glClearColor(color.r, color.g, color.b, color.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }
}
