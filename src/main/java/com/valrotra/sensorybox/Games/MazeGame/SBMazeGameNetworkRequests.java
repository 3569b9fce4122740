/*
 * Sends the maze game's messages through SBNetworkWrapper and builds the callbacks that run when
 * the server answers. Each request carries the game's APK name, a message name and one string
 * argument. Callbacks move onto the libGDX render thread with Gdx.app.postRunnable before touching
 * the controller or game. A correct answer leads, 1.5 seconds later, to SBMazeGame.nextMaze.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.valrotra.sensorybox.Games.GameCategories.GamesNames;
import com.valrotra.sensorybox.network.newmethods.ISBRequestRunnable;
import com.valrotra.sensorybox.network.newmethods.RequestParameters;
import com.valrotra.sensorybox.network.newmethods.SBNetworkWrapper;
import com.valrotra.sensorybox.network.newmethods.SBRunnable;

 class SBMazeGameNetworkRequests {

    /**
     * Seconds between the correct-answer reply and the switch to the next maze.
     */
    private static final float TIME_TO_WAIT_Before_SHOW_NEXT_MAZE = 1.5f;
    private static final String MSendCorrectItem = "CorrectItem";
    private static final String MUserSelection = "UserSelect";

    private SBMazeGame mazeGame;

    SBMazeGameNetworkRequests(SBMazeGame mazeGame) {
        this.mazeGame = mazeGame;
    }

    /**
     * Reports the chosen maze index as text, for example "3"; the wrapper object is not kept, and
     * its success callback shows the maze.
     */
    void sendCorrectItem(int selectedMaze) {
        RequestParameters requestParameters = new RequestParameters(GamesNames.MazeGame.getApkName(),
                MSendCorrectItem,
                new String[] {selectedMaze + ""});
        new SBNetworkWrapper(requestParameters, selectNextMazeOnSuccess());

    }

    /**
     * Method to send notif
     */
    void userSelectWrongAnswer(ISBRequestRunnable isbRequestRunnable) {
        // A wrong choice is sent as "-1" under the same UserSelect message used for correct
        // answers, so it cannot match a real maze index of 0 to 19.
        RequestParameters requestParameters = new RequestParameters(GamesNames.MazeGame.getApkName(),
                MUserSelection,
                new String[] {"-1"});
        new SBNetworkWrapper(requestParameters, isbRequestRunnable);
    }

    /**
     * Method to send notif
     */
    void userSelectCorrectAnswer(int selectedMaze, ISBRequestRunnable isbRequestRunnable) {
        RequestParameters requestParameters = new RequestParameters(GamesNames.MazeGame.getApkName(),
                MUserSelection,
                new String[] {selectedMaze + ""});
        new SBNetworkWrapper(requestParameters, isbRequestRunnable);
    }

    /**
     * Server response to Maze Notif
     */
    ISBRequestRunnable receivedUserMazeIsSentRequestOnSuccess(final boolean userSelect) {
        return new SBRunnable() {
            public void run()
            {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {

                        // Show new maze
                        if (userSelect) {
                            // The timer is scheduled from a second posted runnable, so scheduling
                            // happens on the render thread one posting after the first.
                            Gdx.app.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    final Timer.Task changeButtonTimer = new Timer.Task() {
                                        @Override
                                        public void run() {
                                            mazeGame.nextMaze();
                                        }
                                    };

                                    Timer.schedule(changeButtonTimer, TIME_TO_WAIT_Before_SHOW_NEXT_MAZE);
                                }
                            });

                        }
                    }
                });


            }
        };
    }

    ///////////////////////////////////////////////////////////////////////////
    // Send Requests Runnables
    ///////////////////////////////////////////////////////////////////////////
    private ISBRequestRunnable selectNextMazeOnSuccess() {
        return new SBRunnable() {
            public void run()
            {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the render thread after the CorrectItem reply; this is how a
                        // maze chosen in SBMazeGame appears on screen.
                        mazeGame.getMazeController().showMazeOnScreen();
                    }
                });

            }
        };
    }

}
