/*
 * getSound builds a full path, for example Sound1 gives GameMenu/Sounds/hi.mp3.
 */
package com.valrotra.sensorybox.actors;

public enum SBSoundEnum {

    Sound1("hi"),
    Sound2("mid"),
    Sound3("low"),
    SelectSound("Kids Play Remove"),
    StartGame("start_game");


    private String soundFile;

    SBSoundEnum(String soundFile) {
        this.soundFile = soundFile;
    }

    public String getSound() {
        return "GameMenu/Sounds/" + soundFile + ".mp3";
    }
}
