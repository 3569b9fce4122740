/*
 * Builds a sprite with the success spinner texture and places it at a 50, 50 offset from the given
 * sprite.
 */
package com.valrotra.sensorybox;

import com.badlogic.gdx.graphics.Texture;
import com.valrotra.sensorybox.actors.SBSprite;

public class NetworkSpinnerTEST {

    private SBSprite networkStatus;


    public NetworkSpinnerTEST(SBSprite position) {
        networkStatus = new SBSprite(new Texture("Spinner/Spinner_0001_Sucess.png"));
        networkStatus.addRelativeToActor(position, 50, 50);
    }



}
