/*
 * Builds asset paths for the maze game by joining a fixed folder, the device's density string and
 * a file name. Its enum lists every maze with its maze image and its next-maze menu image.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.valrotra.sensorybox.assets.DeviceResolution;

public class SBMazeGameData {

    private static final String MazeGameResources = "MazeGameResources/";
    public final static Boolean isDebugMode = false;

    /**
     * Read once per instance from DeviceResolution; each enum constant creates its own instance
     * when the enum is first loaded, so DeviceResolution must be usable by then.
     */
    private String deviceDensityString;

    SBMazeGameData() {
        deviceDensityString = DeviceResolution.getInstance().getDeviceDensityString();
    }

    private String getMazeGameResources() {
        return MazeGameResources + deviceDensityString;
    }

    String getMazeCircle() {
        return getMazeGameResources() + "MazeCircle.png";
    }

    String getFinalMazeCircle() {
        return getMazeGameResources() + "MazeCircle_FinalCircle.png";
    }

    /**
     * Declaration order is the index SBMazeGame selects and sends over the network: the nine plain
     * mazes are 0 to 8, number mazes 0 to 9 are 9 to 18, and Maze10 is 19.
     */
    public enum SBMazeEnum {
        Maze1("Maze_Maze1", "GameMenu_Maze1Next"),
        Maze2("Maze_Maze2", "GameMenu_Maze2Next"),
        Maze3("Maze_Maze3", "GameMenu_Maze3Next"),
        Maze4("Maze_Maze4", "GameMenu_Maze4Next"),
        Maze5("Maze_Maze5", "GameMenu_Maze5Next"),
        Maze6("Maze_Maze6", "GameMenu_Maze6Next"),
        Maze7("Maze_Maze7", "GameMenu_Maze7Next"),
        Maze8("Maze_Maze8", "GameMenu_Maze8Next"),
        Maze9("Maze_Maze9", "GameMenu_Maze9Next"),

        Maze_Number0("Maze_Number0", "GameMenu-Number0MazeNext"),
        Maze_Number1("Maze_Number1", "GameMenu-Number1MazeNext"),
        Maze_Number2("Maze_Number2", "GameMenu-Number2MazeNext"),
        Maze_Number3("Maze_Number3", "GameMenu-Number3MazeNext"),
        Maze_Number4("Maze_Number4", "GameMenu-Number4MazeNext"),
        Maze_Number5("Maze_Number5", "GameMenu-Number5MazeNext"),
        Maze_Number6("Maze_Number6", "GameMenu-Number6MazeNext"),
        Maze_Number7("Maze_Number7", "GameMenu-Number7MazeNext"),
        Maze_Number8("Maze_Number8", "GameMenu-Number8MazeNext"),
        Maze_Number9("Maze_Number9", "GameMenu-Number9MazeNext"),

        Maze10("Maze_Maze10", "GameMenu_Maze10Next");

        private String maze;
        private String nextMazeGameMenu;
        private SBMazeGameData mazeGameData;

        SBMazeEnum(String resource, String nextMazeGameMenu) {
            this.maze = resource;
            this.nextMazeGameMenu = nextMazeGameMenu;
            this.mazeGameData = new SBMazeGameData();
        }

        /**
         * For Maze1 this yields the resource folder plus the density string, followed by
         * "Maze/Maze_Maze1.png".
         */
        public String getMazeResource() {
            return mazeGameData.getMazeGameResources() + "Maze/" + maze + ".png";
        }

        public String getNextMazeGameMenu() {
            return mazeGameData.getMazeGameResources() + "GameMenu_MazeNext/" + nextMazeGameMenu + ".png";

        }
    }
}
