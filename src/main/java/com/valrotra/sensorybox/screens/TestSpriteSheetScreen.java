/*
 * Test screen that builds four sprites from named regions of one texture atlas and places them by
 * percentage of the screen. It adds them to the stage on show and releases the atlas and sprites
 * on dispose. The atlas and sprites are all created in the constructor, before show is called.
 */
package com.valrotra.sensorybox.screens;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.valrotra.sensorybox.actors.SBSprite;

public class TestSpriteSheetScreen extends IrisScreen {


    //Sprite sheet description file
    public static final String FruitsTxt = "FruitsSprites/sprites.txt";
    private static final String FruitsSpritesFolderResource = "FruitsSprites/";


    private TextureAtlas textureAtlas;

    //Images
    private static final String FruitsPng = "sprites.png";
    private static final String Banana = "banana";
    private static final String Cherries = "cherries";
    private static final String Orange = "orange";
    private static final String Crate = "crate";

    private SBSprite bananaSprite, cherriesSprite, orangeSprite, crateSprite;

    TestSpriteSheetScreen() {
        // The atlas description file lists the regions and their page image; findRegion returns
        // null for a name the file lacks, and that null would be passed on to the SBSprite
        // constructor.
        textureAtlas = new TextureAtlas(FruitsTxt);

        bananaSprite = new SBSprite(textureAtlas.findRegion(Banana));

        // Positions are percentages of the screen: 40,50 here and 60,50 for the cherries put the
        // two side by side at mid height.
        bananaSprite.setPositionFromPercentagePosition(40d, 50d);

        cherriesSprite = new SBSprite(textureAtlas.findRegion(Cherries));
        cherriesSprite.setPositionFromPercentagePosition(60d, 50d);

        orangeSprite = new SBSprite(textureAtlas.findRegion(Orange));
        orangeSprite.setPositionFromPercentagePosition(30d, 30d);

        crateSprite = new SBSprite(textureAtlas.findRegion(Crate));
        crateSprite.setPositionFromPercentagePosition(20d, 20d);
    }

    @Override
    public void show() {
        super.show();

        stage.addActor(bananaSprite);
        stage.addActor(cherriesSprite);
        stage.addActor(orangeSprite);
        stage.addActor(crateSprite);
    }

    @Override
    public String getScreenName() {
        return "TestSpriteSheetScreen";
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    @Override
    public void dispose() {
        super.dispose();

        textureAtlas.dispose();
        bananaSprite.dispose();
        cherriesSprite.dispose();
        crateSprite.dispose();
        orangeSprite.dispose();
    }
}
