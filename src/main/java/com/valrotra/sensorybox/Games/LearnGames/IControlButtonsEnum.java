/*
 * Describes a control button: its textures, x and y screen percentages, operation and stepped
 * list.
 */
package com.valrotra.sensorybox.Games.LearnGames;

public interface IControlButtonsEnum {
    ControlButtonsLoopOperationsEnum getControlLoopOperation();
    String getButtonDefaultTexture();
    String getButtonSelectedTexture();
    int getXPercent();
    int getYPercent();
    int getOperation();
}
