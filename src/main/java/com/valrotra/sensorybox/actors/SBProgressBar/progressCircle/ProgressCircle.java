package com.valrotra.sensorybox.actors.SBProgressBar.progressCircle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.actors.ISBUIHandler;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.screens.ChangeScreen;

/*
                            How to work with Progress Circle
        1.Define your progress circle with the name of its texture atlas.
                ProgressCircle progressCircle = new ProgressCircle(textureAtlasName);

        2.Put your images to the atlas.
        (must have a background image and image for increase or decrease progress.)
        progressCircle by default needs these images:
                CenterLargeCircle for circle background image.
                CenterLargeCircle_Progress for circle progress image.
        <----------------------------------------------------------------------------->

        3.Then use these codes to define progress circle behavior.
                progressCircle.setProgressCircleBehaviour(ProgressCircleBehaviour.DECREASE);
                progressCircle.setProgressCircleBackgroundSprite("CenterCircle");
                progressCircle.setProgressCircleProgressImage("CenterCircle_Progress");

        4.Create progress circle and set its behavior as looping
                // set this to false if you don't want to loop
        progressCircle.createProgressCircle();
        progressCircle.setLooping(true);


        5.Add to stage
                stage.addActor(progressCircle.addProgressCircleToStage());

        6.If you want a hand to your progress circle, call this method
                progressCircle.addHandToProgressCircle();
        (Before this name of your circle hand must set to "circle_hand")

        7.Set your circle position in percent
                progressCircle.setPosition(x, y);


        8.Now make your circle progressByTime or progressByTask <<<see one of them for read more>>>

        If you want to change circle background image and circle progress image set these
        methods before createProgressCircle method
        setProgressCircleBackgroundSprite, setProgressCircleProgressImage
*/

public class ProgressCircle implements ISBUIHandler, IProgressCircle {
    /**
     * Region name looked up by addHandToProgressCircle; the atlas must contain a region with this
     * name.
     */
    private static final String ProgressCircleMovingHand = "circle_hand";
    private static final String TAG = ProgressCircle.class.getName();

    private SBAssetManager assetManager;
    private String textureAtlasName;
    private boolean looping;
    private ProgressCircleActor.ProgressCircleBehaviour progressCircleBehaviour;

    private ProgressCircleActor progressCircleActor;
    private SBSprite progressCircleBackgroundSprite;
    private SBSprite progressCircleHand;
    private Group progressCircleGroup;
    private String progressCircleBackgroundName;
    private String progressCircleProgressName;

    /**
     * Region names, behaviour and looping get defaults here. The name and behaviour setters only
     * take effect if they are called before createProgressCircle.
     */
    public ProgressCircle(String textureAtlasName) {
        this.textureAtlasName = textureAtlasName;
        assetManager = ChangeScreen.getInstance().getAssetManager();
        looping = true;
        progressCircleBehaviour = ProgressCircleActor.ProgressCircleBehaviour.INCREASE;
        progressCircleBackgroundName = "CenterLargeCircle";
        progressCircleProgressName = "CenterLargeCircle_Progress";
    }

    @Override
    public void loadAssetsToAssetManager() {
        assetManager.loadTextureAtlas(textureAtlasName);
        // finishLoading blocks until the atlas is loaded, so getTextureAtlas can be called right
        // after it.
        assetManager.finishLoading();
    }

    @Override
    public void createAssetsFromAssetManager() {
        // Creating the circle always loads the atlas synchronously first.
        loadAssetsToAssetManager();

        progressCircleGroup = new Group();
        // Transform is on, so any scale or rotation set on the group applies to every child.
        progressCircleGroup.setTransform(true);

        final TextureAtlas progressCircleTextureAtlas = assetManager.getTextureAtlas(textureAtlasName);
        progressCircleBackgroundSprite = new SBSprite(progressCircleTextureAtlas.findRegion(progressCircleBackgroundName));
        // The group takes the background's size, so getHeight reports the background height.
        progressCircleGroup.setSize(progressCircleBackgroundSprite.getWidth(), progressCircleBackgroundSprite.getHeight());
        progressCircleGroup.addActor(progressCircleBackgroundSprite);

        progressCircleActor = new ProgressCircleActor(progressCircleBehaviour,
                progressCircleTextureAtlas.findRegion(progressCircleProgressName));
        // Children draw in the order they are added. The progress image therefore sits over the
        // background, and a hand added later sits over both.
        progressCircleGroup.addActor(progressCircleActor);
    }

    public void createProgressCircle() {
        createAssetsFromAssetManager();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setProgressCircleBehaviour(ProgressCircleActor.ProgressCircleBehaviour progressCircleBehaviour) {
        this.progressCircleBehaviour = progressCircleBehaviour;
    }

    public void setProgressCircleBackgroundSprite(String progressCircleBackgroundName) {
        this.progressCircleBackgroundName = progressCircleBackgroundName;
    }

    public void setProgressCircleProgressImage(String progressCircleProgressName) {
        this.progressCircleProgressName = progressCircleProgressName;
    }

    /**
     * percent x and y
     */
    public void setPosition(float x, float y) {
        // x and y are percentages. Before createProgressCircle has run, this only logs an error
        // and moves nothing.
        if (progressCircleBackgroundSprite == null || progressCircleActor == null) {
            Gdx.app.error(TAG, "Actors are still not created. Call this after createProgressCircle method");
        } else {
            progressCircleBackgroundSprite.setPositionFromPercentagePosition(x, y);
            progressCircleActor.setPositionFromPercentagePosition(x, y);

            // The hand is moved only if it already exists. A hand added after this call keeps its
            // default position.
            if (progressCircleHand != null) {
                progressCircleHand.setPositionFromPercentagePosition(x, y);
            }
        }
    }

    @Override
    public ProgressCircleActor getProgressCircleActor() {
        return progressCircleActor;
    }

    @Override
    public SBSprite getProgressCircleHand() {
        return progressCircleHand;
    }


    /*
    Add a hand to progress circle
    name of the circle hand must set to "circle_hand"
     */
    public void addHandToProgressCircle() {
        // Needs createProgressCircle to have run first, because it reuses the loaded atlas and
        // adds the hand to the existing group.
        final TextureAtlas progressCircleTextureAtlas = assetManager.getTextureAtlas(textureAtlasName);
        progressCircleHand = new SBSprite(progressCircleTextureAtlas.findRegion(ProgressCircleMovingHand));
        progressCircleGroup.addActor(progressCircleHand);
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void dispose() {
        if (assetManager != null) {
            assetManager.unloadTexture(textureAtlasName);
        }

        // progressCircleGroup must exist, so createProgressCircle must have run. Every child this
        // class adds is an SBSprite (ProgressCircleActor extends it). Any other actor type placed
        // in the group would fail this cast.
        for (Actor actor : progressCircleGroup.getChildren()) {
            ((SBSprite) actor).dispose();
        }

        progressCircleGroup.clear();

        if (progressCircleBackgroundSprite != null) {
            progressCircleBackgroundSprite.dispose();
        }

        if (progressCircleActor != null) {
            progressCircleActor.dispose();
        }

        if (progressCircleHand != null) {
            progressCircleHand.dispose();
        }
    }

    /**
     * Returns the group itself; the caller adds it to the stage.
     */
    public Actor addProgressCircleToStage() {
        return progressCircleGroup;
    }

    /**
     * This is the unscaled group height, which equals the background sprite's height.
     */
    public float getHeight() {
        return progressCircleGroup.getHeight();
    }
}
