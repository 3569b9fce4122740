/*
 * Thin wrapper over a scene2d Stage supplied at construction: groups are added with Stage.addActor
 * and removed with Actor.remove, which detaches them from whatever parent holds them.
 */
package com.valrotra.sensorybox.Games.MazeGame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

class SBMazeUIHandler {

    private Stage stage;
    SBMazeUIHandler(Stage stage){
        this.stage = stage;
    }

    void addActorToStage(Group actor) {
        stage.addActor(actor);
    }

    void removeActorFromStage(Group actor){
        actor.remove();
    }

    public void addGameMenuToStage(Group gameMenuScreen) {
        stage.addActor(gameMenuScreen);
    }
}
