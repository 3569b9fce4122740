/*
 * Singleton that shows the state of network requests as one sprite, swapping its texture between
 * success, failed and waiting images. The instance is created when the class loads, and that also
 * loads the success texture, so the class must first be used where libGDX textures can be created.
 * The request methods post each texture change to the libGDX application thread with postRunnable,
 * so network threads can call them. Callers place the sprite with setPosition and get it for their
 * stage from addToStage.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.valrotra.sensorybox.actors.SBSprite;

public class NetworkSpinner {
    private static final int FRAME_COLS = 3, FRAME_ROWS = 6;

    Animation walkAnimation;
    SpriteBatch spriteBatch;

    TextureRegion[] walkFrames;
    TextureRegion currentFrame;

    float stateTime;

    private static NetworkSpinner ourInstance = new NetworkSpinner();

    public static NetworkSpinner getInstance() {
        return ourInstance;
    }

    private SBSprite networkStatus;

    private NetworkSpinner() {
        networkStatus = new SBSprite(new Texture("Spinner/Spinner_0001_Sucess.png"));
    }

    /**
     * Passes the given sprite and a 50, 50 offset to addRelativeToActor.
     */
    public void setPosition(SBSprite position){
        networkStatus.addRelativeToActor(position, 50, 50);
    }

    public void requestFailed(){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                networkStatus.changeTexture(new Texture("Spinner/Spinner_0002_failed.png"));
            }
        });



    }

    public void addListener(ActorGestureListener actorGestureListener) {
        networkStatus.addListener(actorGestureListener);
    }

    public void requestSuccess(){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {

                networkStatus.changeTexture(new Texture("Spinner/Spinner_0001_Sucess.png"));
            }
        });

    }


    public void requestWait(){
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                Gdx.app.log("REQUEST: ", "WAITING");
                networkStatus.changeTexture(new Texture("Spinner/Spinner_0003_Waiting.png"));
            }
        });

    }

    public SBSprite addToStage(){
        return networkStatus;
    }
}
