/*
 * Loads the maze game's textures through the shared asset manager and derives sizes and offsets
 * from them to place a circle on a maze path. The constructor fetches the circle texture and reads
 * the retina flag. initializeMazeTextures must run before any maze size query, because those
 * queries look a texture up in the map and dereference the result. The path stroke width doubles
 * on retina devices, and the circle offsets center the circle within that stroke. dispose releases
 * the circle and whichever maze textures were loaded.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.HashMap;

class SBMazeTextures {

    /**
     * Base path stroke in texture pixels for non-retina devices; getPathStroke doubles it on
     * retina.
     */
    private static final int PathStroke = 128;
    /**
     * Taken from the ChangeScreen singleton when the instance is created, so that singleton's
     * asset manager must already exist; every texture here is loaded through it.
     */
    private final SBAssetManager assetManager = ChangeScreen.getInstance().getAssetManager();
    private boolean isRetina;

    private Texture mazeCircleTexture;

    /**
     * Filled only by initializeMazeTextures and keyed by maze enum constant. Until then get
     * returns null, and any width or height lookup throws NullPointerException.
     */
    private HashMap<SBMazeGameData.SBMazeEnum, Texture> mazeTextures = new HashMap<>();
    /**
     * Returns 128, or 256 when the device was reported as retina at construction time.
     */
    int getPathStroke(){
        if (isRetina)
            return  PathStroke * 2;
        return PathStroke;
    }

    void calculateCirclesPosition(){

    }



    SBMazeTextures(){
        // The circle size and center getters dereference this texture with no null check, so it
        // has to be loaded here.
        mazeCircleTexture = assetManager.getTexture(new SBMazeGameData().getMazeCircle());
        isRetina = DeviceResolution.getInstance().isRetina();
    }

    /**
     * Puts one texture per listed constant, each loaded from that constant's own resource path. A
     * constant left out of this list has no entry, and size lookups for it fail.
     */
    void initializeMazeTextures(){


        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze1, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze1.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze2, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze2.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze3, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze3.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze4, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze4.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze5, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze5.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze6, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze6.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze7, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze7.getMazeResource()));

        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze8, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze8.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze9, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze9.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze10, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze10.getMazeResource()));

        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number0, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number0.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number1, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number1.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number2, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number2.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number3, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number3.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number4, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number4.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number5, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number5.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number6, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number6.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number7, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number7.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number8, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number8.getMazeResource()));
        mazeTextures.put(SBMazeGameData.SBMazeEnum.Maze_Number9, assetManager.getTexture(SBMazeGameData.SBMazeEnum.Maze_Number9.getMazeResource()));
    }

    private int getMazeWidth(SBMazeGameData.SBMazeEnum sbMazeEnum){
        return mazeTextures.get(sbMazeEnum).getWidth();
    }

    private int getMazeHeight(SBMazeGameData.SBMazeEnum sbMazeEnum){
        return mazeTextures.get(sbMazeEnum).getHeight();
    }

    int getMazeCircleWidth(){
        return mazeCircleTexture.getWidth();
    }

    int getMazeCircleHeight(){
        return mazeCircleTexture.getHeight();
    }

    /**
     * Subtracts the circle width from the maze width in int arithmetic, then widens the result to
     * float. For example, a 1000-pixel maze and a 60-pixel circle give 940.0.
     */
    float getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum sbMazeEnum){
        return getMazeWidth(sbMazeEnum) - getMazeCircleWidth();
    }

    float getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum sbMazeEnum){
        return getMazeHeight(sbMazeEnum) - getMazeCircleHeight();
    }

    /**
     * Offset that centers the circle across the path stroke, using integer division. With stroke
     * 128 and a 60-pixel circle, 64 - 30 = 34. A circle wider than the stroke gives a negative
     * offset.
     */
    int getCircleXCenter(){
        return getPathStroke() / 2 - mazeCircleTexture.getWidth() / 2;
    }

    /**
     * Same as the X offset but uses the circle height. On retina, a 60-pixel circle gives 128 - 30
     * = 98.
     */
    int getCircleYCenter(){
        return getPathStroke() / 2 - mazeCircleTexture.getHeight() / 2;
    }

    /**
     * Walks every maze enum constant and calls dispose on the circle texture in each pass. The
     * containsKey check skips constants that were never put in the map.
     */
    void dispose(){
        for (SBMazeGameData.SBMazeEnum me :
                SBMazeGameData.SBMazeEnum.values()) {
            mazeCircleTexture.dispose();

            if (mazeTextures.containsKey(me))
                mazeTextures.get(me).dispose();
        }
    }
}
