package com.valrotra.sensorybox.stubs.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Not a stand-in: the host's eye on libGDX's Game.setScreen. It tells {@link AppHost} of every
 * screen the game is given, before its show() runs, so a screen that hands over to the next one
 * within its own show() (the splash without a stored box address) is seen too; then it does what
 * Game.setScreen does. Robolectric instruments Game because this shadow names it.
 */
@Implements(Game.class)
public class ShadowGameScreens {

    @RealObject
    private Game realGame;

    @Implementation
    protected void setScreen(Screen screen) {
        AppHost.screenSet(screen);
        reflector(GameReflector.class, realGame).setScreen(screen);
    }

    @ForType(Game.class)
    interface GameReflector {

        @Direct
        void setScreen(Screen screen);
    }
}
