/*
 * Picks which maze is shown, builds its sprite, and keeps a table of the two circle positions each
 * maze draws. The constructor loads the maze textures and, for every SBMazeEnum value, stores a
 * pair of Positions. Each pair is computed from that maze's width and height minus margins that
 * are doubled on retina screens. selectMaze chooses an index into SBMazeEnum.values(), builds an
 * SBMaze from that value's resource and reports the index through SBMazeGameNetworkRequests, whose
 * success callback asks the controller to show the maze. setMazeController must run before
 * selectMaze or nextMaze, since both paths reach the controller.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.valrotra.sensorybox.Games.GameLogic;
import com.valrotra.sensorybox.Games.GameMenu.SBMazeGameGameMenu;
import com.valrotra.sensorybox.Position;
import com.valrotra.sensorybox.actors.SBAssetManager;
import com.valrotra.sensorybox.actors.SBSprite;
import com.valrotra.sensorybox.assets.DeviceResolution;
import com.valrotra.sensorybox.screens.ChangeScreen;

import java.util.HashMap;

public class SBMazeGame extends GameLogic {

    /**
     * Two positions per maze, filled once in the constructor for all twenty SBMazeEnum values and
     * read by getCircleMazePosition; entry 0 is the first circle and entry 1 the second, as the
     * constructor's own comments label them.
     */
    private HashMap<SBMazeGameData.SBMazeEnum, Position[]> mazeCirclePosition;

    private SBMaze maze;
    private SBMazeController mazeController;
    private SBMazeGameNetworkRequests networkRequests;
    private SBMazeGameGameMenu mazeGameGameMenu;

    private SBAssetManager assetManager;
    private SBMazeTextures mazeTextures;

    /**
     * Index of the last maze chosen; starting at 2 makes the first no-argument selectMaze pick
     * index 3 (Maze4). It is also what getMazeID reports.
     */
    private int previousSelectedMaze;
    /**
     * Index into SBMazeEnum.values(), so its meaning follows the enum's declaration order; the
     * same number is sent over the network.
     */
    private int selectedMaze;
    private boolean isRetina;

    SBMazeGame(SBMazeGameGameMenu mazeGameGameMenu) {
        this.mazeGameGameMenu = mazeGameGameMenu;
        previousSelectedMaze = 2;

        assetManager = ChangeScreen.getInstance().getAssetManager();

        mazeTextures = new SBMazeTextures();
        mazeCirclePosition = new HashMap<>();
        // Textures are initialized before any position is computed, because every maze width,
        // height, circle size and stroke below is read from mazeTextures.
        mazeTextures.initializeMazeTextures();

        networkRequests = new SBMazeGameNetworkRequests(this);
        // isRetina must be set before the margins below, since getNumberBasedOnScreenResolution
        // reads it; read any later, the margins on a retina device would come out at half size.
        isRetina = DeviceResolution.getInstance().isRetina();

        // Both margins are 55 units, or 110 on a retina device, and are measured in from the maze
        // edges.
        float margin = getNumberBasedOnScreenResolution(55);
        float marginUpDown = getNumberBasedOnScreenResolution(55);

        // Default
        // 1 Circle to draw in map
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze1, new Position[] {
                new Position(margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze1) / 2f),
                // 2nd circle to draw in map
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze1) - margin,
                        mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze1) / 2f)
        });
        // Both circles share the horizontal centre of the maze, one marginUpDown in from the top
        // of its height and one marginUpDown up from the bottom.
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze2, new Position[] {
                // 1 Circle to draw in map
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze2) / 2, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze2) - marginUpDown),
                // 2nd circle to draw in map
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze2) / 2, marginUpDown)
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze3, new Position[] {
                new Position(getNumberBasedOnScreenResolution(56), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze3) - marginUpDown),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze3) - margin, getNumberBasedOnScreenResolution(56))
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze4, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze4) - margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze4) - getNumberBasedOnScreenResolution(43)),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze4) - margin, getNumberBasedOnScreenResolution(43))
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze5, new Position[] {
                new Position(getNumberBasedOnScreenResolution(57), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze5) - getNumberBasedOnScreenResolution(57)),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze5) - getNumberBasedOnScreenResolution(57), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze5) - getNumberBasedOnScreenResolution(57))
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze6, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze6) - margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze6) - getNumberBasedOnScreenResolution(26)),
                new Position(margin, getNumberBasedOnScreenResolution(26))
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze7, new Position[] {
                new Position(margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze7) - getNumberBasedOnScreenResolution(42)),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze7) - margin, getNumberBasedOnScreenResolution(42))
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze8, new Position[] {
                new Position(getNumberBasedOnScreenResolution(28), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze8) - marginUpDown),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze8) - getNumberBasedOnScreenResolution(28), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze8) - marginUpDown)

        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze9, new Position[] {
                new Position(getNumberBasedOnScreenResolution(57), marginUpDown),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze9) - getNumberBasedOnScreenResolution(57), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze9) - marginUpDown),
        });
        // Maze10 puts its first circle near the far corner, pulled in by one circle width less 6
        // scaled units and by one path stroke, and its second one circle width past the centre and
        // half a stroke past the middle of the height.
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze10, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze10) - mazeTextures.getMazeCircleWidth() + getNumberBasedOnScreenResolution(6), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze10) - mazeTextures.getPathStroke()),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze10) / 2 + mazeTextures.getMazeCircleWidth(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze10) / 2 + mazeTextures.getPathStroke() / 2)

        });

        // Maze Number
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number1, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number1) / 2, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number1) - marginUpDown),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number1) / 2, marginUpDown)
        });
        // From here the number mazes mostly offset their circles by the circle centre values and
        // path stroke from mazeTextures, which are used as returned rather than passed through
        // getNumberBasedOnScreenResolution.
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number2, new Position[] {
                new Position(margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number2) - mazeTextures.getCircleYCenter()),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number2) - margin, mazeTextures.getCircleYCenter())
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number3, new Position[] {
                new Position(margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number3) - mazeTextures.getCircleYCenter()),
                new Position(margin, mazeTextures.getCircleYCenter())
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number4, new Position[] {
                new Position(mazeTextures.getCircleXCenter(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number4) - mazeTextures.getCircleYCenter())            ,
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number4) - mazeTextures.getCircleXCenter(), mazeTextures.getCircleYCenter())
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number5, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number5) - margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number5) - mazeTextures.getCircleYCenter()),
                new Position(margin, mazeTextures.getCircleYCenter())
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number6, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number6) - margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number6) - mazeTextures.getCircleYCenter()),
                new Position(mazeTextures.getPathStroke(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number6) / 2)
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number7, new Position[] {
                new Position(margin, mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number7) - mazeTextures.getCircleYCenter()),
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number7) / 2 - mazeTextures.getCircleXCenter() - 20, marginUpDown)
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number8, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number8) - mazeTextures.getPathStroke(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number8) / 2),
                new Position(mazeTextures.getCircleXCenter(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number8) / 2 - mazeTextures.getMazeCircleHeight() - mazeTextures.getCircleYCenter())
        });
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number9, new Position[] {
                new Position(mazeTextures.getMazeWidthAccordingToMazeCircleWidth(SBMazeGameData.SBMazeEnum.Maze_Number9) - mazeTextures.getPathStroke(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number9) / 2),
                new Position(margin, mazeTextures.getCircleYCenter())
        });
        // Both circles of Number0 sit at the same height; the second is moved along the width from
        // the first by one circle width plus margin.
        mazeCirclePosition.put(SBMazeGameData.SBMazeEnum.Maze_Number0, new Position[] {
                new Position(mazeTextures.getCircleXCenter(), mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number0) - mazeTextures.getCircleYCenter()),
                new Position(mazeTextures.getCircleXCenter() + mazeTextures.getMazeCircleWidth() + margin,
                        mazeTextures.getMazeHeightAccordingToMazeCircleHeight(SBMazeGameData.SBMazeEnum.Maze_Number0) - mazeTextures.getCircleYCenter())
        });
    }

    /**
     * Scales a design-size value for the screen by doubling it on retina and leaving it unchanged
     * otherwise, so 57 becomes 114 on retina and stays 57 elsewhere.
     */
    private float getNumberBasedOnScreenResolution(float number) {
        if (isRetina)
            return number * 2;

        return number;
    }

    void selectMaze() {
        // With twenty enum values, the pre-increment advances the stored index and the modulo
        // wraps it: from 2 it gives 3, and from 19 it gives 20 % 20 = 0, starting over at Maze1.
        selectedMaze = ++previousSelectedMaze % SBMazeGameData.SBMazeEnum.values().length;
        // Writing the wrapped value back keeps previousSelectedMaze within 0 to 19, since the
        // increment above had already set it to the unwrapped number.
        previousSelectedMaze = selectedMaze;
        maze = new SBMaze(SBMazeGameData.SBMazeEnum.values()[selectedMaze].getMazeResource(), this);

        // The server is told the chosen index; its success callback calls the controller's
        // showMazeOnScreen, so the controller must already be set.
        networkRequests.sendCorrectItem(selectedMaze);
    }

    /**
     * Jumps straight to a given index, which must lie between 0 and the number of enum values
     * minus one or the array lookup throws. Both indices are set, so a later no-argument
     * selectMaze continues from here.
     */
    void selectMaze(int mazeToSelect) {
        previousSelectedMaze = mazeToSelect;
        selectedMaze = mazeToSelect;
        maze = new SBMaze(SBMazeGameData.SBMazeEnum.values()[mazeToSelect].getMazeResource(), this);
        networkRequests.sendCorrectItem(mazeToSelect);
    }

    /**
     * Reached from the timer in SBMazeGameNetworkRequests after a correct answer; the menu's
     * next-stage button is toggled before the controller moves on.
     */
    void nextMaze() {
        // Remove old button and add new Button + add new Position + change maze texture.
        mazeGameGameMenu.getNextStage().toggleButton();
        mazeController.nextMaze();
    }


    /**
     * Passes a chosen index straight to the controller without toggling the menu button.
     */
    public void nextMaze(int selectedMaze) {
        mazeController.nextMaze(selectedMaze);
    }

    /**
     * Every enum value has an entry, so this returns the pair for the current maze once
     * selectedMaze holds a valid index.
     */
    Position[] getCircleMazePosition() {
        return mazeCirclePosition.get(SBMazeGameData.SBMazeEnum.values()[selectedMaze]);
    }

    /**
     * Needs a maze built by a selectMaze call first, since maze starts out null.
     */
    Group addMazeToScreen() {
        return maze.addMazeGroupToStage();
    }

    /**
     * maze is still null if no selection has happened; mazeTextures is created in the constructor,
     * so it is always disposed.
     */
    public void dispose() {
        if (maze != null)
            maze.dispose();

        mazeTextures.dispose();
    }

    SBSprite getMaze() {
        return maze.getMaze();
    }

    void setMazeController(SBMazeController mazeController) {
        this.mazeController = mazeController;
    }

    SBMazeController getMazeController() {
        return mazeController;
    }

    /**
     * Returns previousSelectedMaze, which both selectMaze variants leave equal to selectedMaze.
     */
    int getMazeID() {
        return previousSelectedMaze;
    }

    SBMazeGameNetworkRequests getNetworkRequests() {
        return networkRequests;
    }
}
