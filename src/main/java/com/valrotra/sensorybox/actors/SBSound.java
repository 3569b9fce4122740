/*
 * Plays one named sound effect, looked up in the SBSoundsFiles singleton, at a stored volume that
 * starts at 0.3 and can be changed before playing.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class SBSound {

    private static final String TAG = SBSound.class.getName();
    private String soundToPlay;
    private float volume;

    public SBSound(String soundToPlay) {
        this.soundToPlay = soundToPlay;
        // 1 × 0.3 gives 0.3, or 30 percent of full volume.
        volume = 1 * 0.3f;
    }

    public void play() {

        if(SBSoundsFiles.getInstance() != null) {
            Sound sound = SBSoundsFiles.getInstance().getSound(soundToPlay);
            if (sound != null) {
                // play returns the new instance's id, and passing it to setLooping turns looping
                // off for that instance only.
                sound.setLooping(sound.play(volume), false);
            }
        }else{
            Gdx.app.error(TAG, "soundToPlay is null * NullPointerException *");
        }

    }

    /**
     * stop() without an id halts every playing instance of this sound. A missing sound is skipped.
     */
    public void dispose() {
        Sound sound = SBSoundsFiles.getInstance().getSound(soundToPlay);
        if (sound != null) {
            sound.stop();
        }
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

}
