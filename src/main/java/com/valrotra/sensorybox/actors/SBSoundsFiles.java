/*
 * Keeps one shared cache of libGDX Sound objects keyed by their internal asset path. init() must
 * run before getInstance() is used: it creates the single instance and loads the path of every
 * SBSoundEnum value. Until init() runs, and after dispose(), getInstance() returns null. dispose()
 * frees every cached sound and drops the instance, so a later init() loads everything again.
 */
package com.valrotra.sensorybox.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Binding all sounds files only once
 * Use SBSoundsFiles.getInstance().getSound("sound")
 */
public class SBSoundsFiles {

    private static SBSoundsFiles ourInstance;
    private static final String TAG = SBSoundsFiles.class.getName();
    private ConcurrentHashMap<String, Sound> soundConcurrentHashMap = new ConcurrentHashMap<>(10);

    private SBSoundsFiles() {
        soundConcurrentHashMap = new ConcurrentHashMap<String, Sound>();
    }

    public static SBSoundsFiles getInstance() {
        return ourInstance;
    }

    /**
     * Returns null for a path that was never loaded. Package-private, so only actors in this
     * package read sounds.
     */
    Sound getSound(String sound) {
        return soundConcurrentHashMap.get(sound);
    }

    /**
     * bind sound only once
     */
    private void addSound(final String soundPath){
        // The key check means several enum values that share one path load a single Sound, which
        // they then share.
        if(!soundConcurrentHashMap.containsKey(soundPath)){
            FileHandle sound1File = Gdx.files.internal(soundPath);
            Sound sound = Gdx.audio.newSound(sound1File);
           soundConcurrentHashMap.put(soundPath, sound);
        }
    }

    public static void init(){
            // A second init() only logs; it never reloads or adds sounds.
            if(ourInstance == null){ //If not loaded yet, load them!
                ourInstance = new SBSoundsFiles();
                for (SBSoundEnum sbSoundEnum : SBSoundEnum.values()) {
                    getInstance().addSound(sbSoundEnum.getSound());
                }
            } else{
                Gdx.app.log(TAG, "bindListeners: loaded already");
            }
    }

    public static void dispose(){
        if (ourInstance != null){
            // Each Sound is disposed before the map is cleared, so the native audio is released
            // and not just dropped from the map.
            for (Map.Entry<String, Sound> soundEntry : ourInstance.soundConcurrentHashMap.entrySet()) {
                soundEntry.getValue().dispose();
            }
            ourInstance.soundConcurrentHashMap.clear();
            ourInstance.soundConcurrentHashMap = null;
            ourInstance = null;
        } else{
            Gdx.app.log(TAG, "dispose: ourInstance is already null");
        }
    }

}
